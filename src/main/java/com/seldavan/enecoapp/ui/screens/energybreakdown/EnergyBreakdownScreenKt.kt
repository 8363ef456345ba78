/*
 * Builds the energy breakdown screen. A view model from Koin, keyed by energy type and an optional
 * date, supplies a style and outputs, and NavigationBarLayout hands each output to the content
 * lambda. Each output kind picks one of three lazy lists (Content, Empty or Error), and all three
 * share the style's background color and row gap. Each list row is an item object built from the
 * output and style, then invoked inside its row's LazyItemScope. The Close action and the back
 * handler both call the same close callback.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import kotlinx.datetime.LocalDate

/**
 * The graph section comes first, followed by one row for each loadable in output.items, and only
 * this list adds the style's bottom padding.
 */
@Composable
internal fun Content(
    output: EnergyBreakdownDetailsViewModel.Output.Default,
    style: EnergyBreakdownDetailsViewModel.Style,
) {
    val analyticsHandler: AnalyticsHandler = LocalAnalytics.current
    // Background is applied before padding, so the background color also fills the bottom padding
    // area.
    LazyColumn(
        modifier =
            Modifier
                .background(style.backgroundColor.toColor())
                .padding(bottom = style.bottomListPadding.dp),
        verticalArrangement = Arrangement.spacedBy(space = style.rowGap.dp),
    ) {
        item { GraphSectionItem(style, output).Render() }

        // These rows get no keys, so Compose tells them apart by their position in the list.
        for (loadable in output.items) {
            item { LoadableItem(loadable, style)(this) }
        }
    }
}

@Composable
internal fun Empty(
    empty: EnergyBreakdownDetailsViewModel.Output.Empty,
    style: EnergyBreakdownDetailsViewModel.Style,
) {
    LazyColumn(
        modifier = Modifier.background(style.backgroundColor.toColor()),
        verticalArrangement = Arrangement.spacedBy(space = style.rowGap.dp),
    ) {
        // The message row comes first, followed by a spacer row built from the style.
        item(content = { EmptyOutputItem(style, empty)(this) })
        item(content = { SpacerItem(style)(this) })
    }
}

@Composable
internal fun Error(
    error: EnergyBreakdownDetailsViewModel.Output.Error,
    style: EnergyBreakdownDetailsViewModel.Style,
) {
    LazyColumn(
        modifier = Modifier.background(style.backgroundColor.toColor()),
        verticalArrangement = Arrangement.spacedBy(space = style.rowGap.dp),
    ) {
        item(content = { ErrorOutputItem(style, error)(this) })
        item(content = { EmptyPlaceholderItem(style)(this) })
    }
}

/**
 * The default model is resolved through Koin, with energyType and the optional date as parameters,
 * and a caller can pass its own model instead.
 */
@Composable
fun EnergyBreakdownScreen(
    energyType: EnergyType,
    parameters: LocalDate? = null,
    model: EnergyBreakdownDetailsViewModel =
        koinViewModel(parameters = { parametersOf(energyType, parameters) }),
    close: () -> Unit,
) {
    val style: EnergyBreakdownDetailsViewModel.Style = model.provideStyle()

    NavigationBarLayout(
        model = model,
        colors = MaterialThemeProvider.provideColors().copy(background = ColorToken.BACKGROUND_PRIMARY.toColor()),
        onAction = { action ->
            when (action) {
                is EnergyBreakdownDetailsViewModel.Action.Close -> close()
            }
        },
        onBack = close,
    ) { output ->
        when (output) {
            is EnergyBreakdownDetailsViewModel.Output.Default -> Content(output, style)
            is EnergyBreakdownDetailsViewModel.Output.Empty -> Empty(output, style)
            is EnergyBreakdownDetailsViewModel.Output.Error -> Error(output, style)
        }
    }
}
