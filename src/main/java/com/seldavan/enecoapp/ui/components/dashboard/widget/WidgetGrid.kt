/*
 * Shows the dashboard widgets from WidgetsViewModel as a two-column grid of square cells and turns
 * widget actions into navigation calls. WidgetGrid builds one action handler, passes it with the
 * model to ActionAwareEventHandler, and splits the output's widgets into pairs. RenderRow lays out
 * each pair, and Render reports a widget's loading analytics and shows it through LoadableContent.
 * With no view model, nothing is drawn.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.BreakdownWidgetsProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.ProductUsagesWidgetsProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.TotalUsageCostsWidgetProvider
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.androidx.compose.koinViewModel

@Composable
fun WidgetGrid(
    model: WidgetsViewModel? = koinViewModel<WidgetsViewModel>(),
    navigateToUsageOverview: (type: UsageOverviewType, period: Period) -> Unit,
    navigateToBreakdown: (type: EnergyType, date: LocalDate?) -> Unit,
) {
    val spacing = SpacingToken.X_4.toDp()

    // The remember is keyed on both navigation callbacks, so the same handler is reused across
    // recompositions and rebuilt only when a callback changes.
    val onAction: (WidgetsViewModel.Action) -> Unit = remember(navigateToUsageOverview, navigateToBreakdown) {
        { action ->
            when (action) {
                is ProductUsagesWidgetsProvider.Action.OpenDetails -> {
                    // Product usage actions carry a type that is mapped to a UsageOverviewType
                    // through the usageOverviewType extension; total cost actions already carry
                    // one.
                    navigateToUsageOverview(
                        action.type
                            .usageOverviewType,
                        action.period,
                    )
                }

                is TotalUsageCostsWidgetProvider.Action.OpenDetails -> {
                    navigateToUsageOverview(action.type, action.period)
                }

                is BreakdownWidgetsProvider.Action.OpenDetails -> {
                    // The date may be null and is passed on unchanged.
                    navigateToBreakdown(action.type, action.date)
                }
            }
        }
    }

    // A null model ends the composable here, before any layout is emitted.
    ActionAwareEventHandler(
        model = model ?: return,
        onAction = onAction,
    ) { output ->
        Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
            // The widgets fill the grid two to a row, in the order the providers give them; an odd
            // last widget keeps half the row.
            output.widgets.chunked(2).forEach { row ->
                RenderRow(row[0], row.getOrNull(1))
            }
        }
    }
}

@Composable
private fun Render(
    modifier: Modifier,
    contentModifier: Modifier,
    widget: Loadable<WidgetDefinition<WidgetsViewModel.Event>, WidgetsViewModel.Event>,
) {
    val analyticsHandler = LocalAnalytics.current
    // This value is read outside the effect so it can key LaunchedEffect. The effect runs on first
    // composition and after each change, and does nothing while the widget has no data or no
    // loading event.
    val onLoading = widget.data?.analytics?.onLoading

    // Reports the loading view again whenever the widget's loading component changes
    LaunchedEffect(onLoading) {
        widget.data?.analytics?.onLoading?.let { analyticsHandler.handle(it) }
    }

    Box(
        modifier = modifier,
    ) {
        // The loaded definition goes to the content built from contentModifier, while the outer
        // modifier sizes the Box.
        LoadableContent(loadable = widget) {
            WidgetContent(contentModifier)(it)
        }
    }
}

@Composable
internal fun RenderRow(
    widgetA: Loadable<WidgetDefinition<WidgetsViewModel.Event>, WidgetsViewModel.Event>,
    widgetB: Loadable<WidgetDefinition<WidgetsViewModel.Event>, WidgetsViewModel.Event>?,
) {
    val spacing = SpacingToken.X_4.toDp()

    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Weight 1 with aspect ratio 1 makes each cell square. For a row width W and spacing S,
        // each cell is (W - S) / 2 on both sides; for example, W = 300 and S = 16 give 142 by 142.
        Render(
            modifier = Modifier.weight(1f).aspectRatio(1f),
            contentModifier = Modifier.fillMaxWidth().fillMaxHeight(),
            widget = widgetA,
        )

        if (widgetB != null) {
            Render(
                modifier = Modifier.weight(1f).aspectRatio(1f),
                contentModifier = Modifier.fillMaxWidth().fillMaxHeight(),
                widget = widgetB,
            )
        } else {
            // The spacer takes the second weight share but has no aspect ratio, so the row's
            // height comes from the first cell alone.
            Spacer(
                modifier = Modifier.weight(1f),
            )
        }
    }
}
