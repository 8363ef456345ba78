/*
 * Shows the usage overview for a TeldeLixUsageViewModel that Koin resolves from the type and
 * period. ScreenLayout passes the model's actions to handleUsageAction, which can call the
 * caller's navigation callbacks, start the mandate activity through ActivityBridge, or store a
 * date picker in a remembered dialogState. UsageDatePickerDialog reads dialogState back in the
 * layout's content slot. Content and its list-scope helpers turn an overview output into rows in
 * this order: the dropdown, an optional tab switch, graph or error rows depending on the output
 * kind, and finally a loadable row.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlinx.datetime.LocalDateTime
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default only runs when no model is passed, so a supplied model skips the Koin lookup
 * entirely.
 */
@Composable
fun TeldeLixUsageScreen(
    type: UsageOverviewType?,
    period: Period?,
    navigateToUsageHistory: (UsageOverviewType, Interval, LocalDateTime) -> Unit,
    navigateToExplanation: (UsageOverviewType) -> Unit,
    model: TeldeLixUsageViewModel = resolveUsageModel(type, period)
) {
    val context = LocalContext.current
    val bridge = koinInject<ActivityBridge>()

    Box(modifier = Modifier.background(ColorToken.BACKGROUND_PRIMARY.toColor()).fillMaxSize()) {
        // Holds the picker chosen by an OpenDatePicker action, and null means no dialog. Because
        // it uses remember, the value survives recomposition but not a configuration change.
        val dialogState = remember { mutableStateOf<PlatformDatePickerDefinition<*>?>(null) }

        ScreenLayout(
            model = model,
            onAction = { action: TeldeLixUsageViewModel.Action ->
                handleUsageAction(
                    navigateToExplanation = navigateToExplanation,
                    context = context,
                    bridge = bridge,
                    navigateToUsageHistory = navigateToUsageHistory,
                    dialogState = dialogState,
                    action = action
                )
            }
        ) { output ->
            // The requested date picker is drawn over the content; Loading draws nothing and every
            // overview output goes to the list.
            UsageDatePickerDialog(output, dialogState)
        }
    }
}

@Composable
private fun resolveUsageModel(type: UsageOverviewType?, period: Period?): TeldeLixUsageViewModel {
    // parametersOf hands over the type and then the period, in that order, to the view model's
    // Koin definition.
    return koinViewModel<TeldeLixUsageViewModel> { parametersOf(type, period) }
}

private fun handleUsageAction(
    navigateToExplanation: (UsageOverviewType) -> Unit,
    context: Context,
    bridge: ActivityBridge,
    navigateToUsageHistory: (UsageOverviewType, Interval, LocalDateTime) -> Unit,
    dialogState: MutableState<PlatformDatePickerDefinition<*>?>,
    action: TeldeLixUsageViewModel.Action
) {
    // OpenDatePicker only writes state. The dialog appears on the next recomposition that reads
    // dialogState.
    when (action) {
        is TeldeLixUsageViewModel.Action.OpenExplanation -> navigateToExplanation(action.type)
        is TeldeLixUsageViewModel.Action.GoToMandate ->
            context.startActivity(bridge.getMandateIntent(context, Mandate.MandateType.INSIGHTS))
        is TeldeLixUsageViewModel.Action.GoToUsageHistory ->
            navigateToUsageHistory(action.type, action.interval, action.dateTime)
        is TeldeLixUsageViewModel.Action.OpenDatePicker -> dialogState.value = action.picker
    }
}

@Composable
internal fun Content(
    output: TeldeLixUsageViewModel.Output.OverviewOutput
) {
    LazyColumn(modifier = Modifier.background(ColorToken.BACKGROUND_PRIMARY.toColor())) {
        contentItems(output)
    }
}

private fun LazyListScope.contentItems(output: TeldeLixUsageViewModel.Output.OverviewOutput) {
    item { UsageDropdownItem(output) }

    output.tabSwitchDefinition?.let { definition ->
        item { TabSwitchItem(definition) }
    }

    // Only Overview gets graph rows, and only Error gets the error row. Any other overview output
    // gets just the dropdown, the optional tab switch and the loadable row.
    when (output) {
        is TeldeLixUsageViewModel.Output.Overview -> {
            graphContent(output)
        }
        is TeldeLixUsageViewModel.Output.Error -> {
            item { UsageErrorItem(output) }
        }
        else -> {}
    }

    // This row is added last for every output kind, so it always sits below the graph or error
    // rows.
    item { UsageLoadableItem(output) }
}

private fun LazyListScope.graphContent(
    output: TeldeLixUsageViewModel.Output.Overview
) {
    // ConsentCardItem(card) returns a function, which is invoked with this item scope to draw it.
    output.consentCard?.let { card ->
        item { ConsentCardItem(card)(this) }
    }

    // The chart row appears only when chartData is non-null, and it receives the whole output
    // along with the loadable.
    output.chartData?.let { loadable ->
        item { OverviewLoadableItem(loadable, output)(this) }
    }
}
