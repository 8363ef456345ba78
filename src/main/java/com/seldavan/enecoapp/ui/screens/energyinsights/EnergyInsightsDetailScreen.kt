/*
 * Renders an energy insights detail screen from the view model's output: a card list, a chart
 * title and subtitle, a selectable horizontal chart and a description. NavigationBarLayout ties
 * the model to the navigation bar, routes actions and back presses to onNavigateUp, and passes
 * each output into Content. Content keeps the chart's current selection in remembered local state,
 * and SelectGraph events raised through ActionAwareEventHandler update that state. The whole body
 * sits in a vertically scrolling column.
 */
package com.seldavan.enecoapp.ui.screens.energyinsights

import com.seldavan.enecoapp.ui.extensions.token.toDp
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponent
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.CardListComponent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.androidx.compose.koinViewModel

@Composable
fun EnergyInsightsDetailScreen(
    model: EnergyInsightsDetailViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
    scaffoldStateManager: ScaffoldStateManager
) {
    // The theme colors are copied with only the background swapped for the primary background
    // token. Of all actions, only CloseScreen leads to navigation, and every other action is
    // ignored.
    NavigationBarLayout(
        model = model,
        colors = MaterialThemeProvider.provideColors().copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
        scaffoldStateManager = scaffoldStateManager,
        navigationBar = { EnergyInsightsDetailNavigationBar(it) },
        onAction = { if (it == EnergyInsightsDetailViewModel.Action.CloseScreen) onNavigateUp() },
        onBack = onNavigateUp,
    ) { output ->
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Content(output = output)
        }
    }
}

@Composable
private fun Content(
    output: EnergyInsightsDetailViewModel.Output,
    style: EnergyInsightsDetailViewModel.Style = appStyling.viewModelStyleProvider.energyInsightsDetailStyle
) {
    val padding = style.contentPadding
    // The same padding values are applied here and again to the title column below, so the title
    // block is inset twice.
    Column(modifier = paddingModifier(padding.bottom, padding.leading, padding.top, padding.trailing, Modifier)) {

        LoadableContent(loadable = output.usageCardList, token = ErrorToken.SMALL) { loadedCardList ->
            CardListComponent(definition = loadedCardList)
        }

        Column(modifier = paddingModifier(padding.bottom, padding.leading, padding.top, padding.trailing, Modifier)) {
            TextComponent(text = output.chartTitle, style = style.titleStyle)
            TextComponent(text = output.chartSubtitle, style = style.subtitleStyle)
        }

        Spacer(modifier = Modifier.height(style.verticalPadding.dp))
        LoadableContent(
            loadable = output.chart, token = ErrorToken.SMALL
        ) { loadedChart ->
            // Reset the selection whenever the chart items change
            var graphProperties by remember(key1 = (output.chart.data as StaticHorizontalChartDefinition<EnergyInsightsDetailViewModel.Event>?)?.items) {
                mutableStateOf(loadedChart)
            }
            // The chart below emits its events through this handler, and only SelectGraph changes
            // anything.
            ActionAwareEventHandler(object : ActionAware<EnergyInsightsDetailViewModel.Event> {
                override fun emitEvent(event: EnergyInsightsDetailViewModel.Event, input: Any?) {
                    when (event) {
                        is EnergyInsightsDetailViewModel.Event.SelectGraph -> {
                            // If no item has the selected id, chartItem is null and fails the
                            // LineSegment check, so the unknown id is still stored as the
                            // selection.
                            val chartItem =
                                loadedChart.items.firstOrNull { it.id == event.selectedItemId }
                            // Empty line segments cannot be selected
                            if (chartItem is BaseHorizontalChartDefinition.ChartItem.LineSegment) {
                                // Returning here leaves emitEvent without touching
                                // graphProperties, so the previous selection stays visible.
                                if (chartItem.isEmpty) return
                            }
                            // Assigning a copy with only selectedItem changed updates the
                            // remembered state and triggers recomposition of the chart.
                            graphProperties = graphProperties.copy(selectedItem = event.selectedItemId)
                        }

                        else -> {}
                    }
                }
            }
            ) {
                // The chart draws graphProperties rather than loadedChart so that the selected
                // item is shown.
                StaticHorizontalChartComponent(graphProperties, HorizontalChartToken.STATIC_LINE_WITH_DATA.style)
            }
        }
        // The X_8 spacing token and the style's verticalPadding below add up to the gap above the
        // description.
        Spacer(modifier = Modifier.height(SpacingToken.X_8.toDp()))

        Spacer(modifier = Modifier.height(style.verticalPadding.dp))
        TextComponent(text = output.description, style = style.descriptionStyle)
    }
}

/**
 * The preview passes the given output to Content, which then uses its default style from
 * appStyling.
 */
@Preview
@Composable
fun ContentPreview(output: EnergyInsightsDetailViewModel.Output) {
    Content(output)
}
