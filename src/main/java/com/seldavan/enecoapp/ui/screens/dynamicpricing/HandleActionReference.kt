/*
 * Wraps the dismiss and refresh callbacks and the date picker state holder into an (Action) ->
 * Unit value, so it can be handed to code that expects a plain action function.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.MutableState
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel

/**
 * Function reference wrapper that forwards actions to handleAction.
 */
internal class HandleActionReference(
    private val dismissCallback: () -> Unit,
    private val refreshCallback: () -> Unit,
    private val stateHolder: MutableState<PlatformDatePickerDefinition<*>?>,
) : (TeldeLixOverviewViewModel.Action) -> Unit {

    override fun invoke(action: TeldeLixOverviewViewModel.Action) {
        // All four arguments go to handleAction unchanged, in this order.
        handleAction(dismissCallback, refreshCallback, stateHolder, action)
    }
}
