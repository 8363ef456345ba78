/*
 * Builds the advance-check info screen: it logs a screen-view analytics event once, then hands the
 * view model to the navigation-bar layout, which renders outputs through the output renderer and
 * forwards actions here. Each action becomes a call to one of the navigation callbacks supplied by
 * the caller, after which the view model is told the action was handled.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AdvanceCheckInfoScreen(
    scaffoldStateManager: ScaffoldStateManager,
    model: AdvanceCheckInfoViewModel = koinViewModel(),
    sendEventUseCase: SendEventUseCase = koinInject(),
    navigateToAdvanceCheck: () -> Unit,
    navigateToMeterEntries: () -> Unit,
    navigateToMandate: (type: Mandate.MandateType) -> Unit,
    onNavigateUp: () -> Unit
) {
    // Keyed on Unit, so the event is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sendEventUseCase.execute(Analytics.Screen.ADVANCE_CHECK.screenName.asScreenEvent())
    }

    NavigationBarLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = { action ->
            handleScreenAction(
                navigateToAdvanceCheck = navigateToAdvanceCheck,
                navigateToMandate = navigateToMandate,
                navigateToMeterEntries = navigateToMeterEntries,
                model = model,
                action
            )
        },
        onBack = onNavigateUp,
    ) { output -> AdvanceCheckInfoOutputRenderer(output) }
}

/**
 * Performs the navigation for one action and then acknowledges it to the view model.
 */
private fun handleScreenAction(
    navigateToAdvanceCheck: () -> Unit,
    navigateToMandate: (type: Mandate.MandateType) -> Unit,
    navigateToMeterEntries: () -> Unit,
    model: AdvanceCheckInfoViewModel, action: AdvanceCheckInfoViewModel.Action
) {
    when (action) {
        AdvanceCheckInfoViewModel.Action.OpenAdvanceCheck -> {
            navigateToAdvanceCheck.invoke()
        }
        is AdvanceCheckInfoViewModel.Action.OpenMandate -> {
            navigateToMandate.invoke(action.mandateType)
        }
        AdvanceCheckInfoViewModel.Action.OpenMeterEntries -> {
            navigateToMeterEntries.invoke()
        }
    }
    // Runs after every branch, so each action is acknowledged only after its navigation callback
    // has been invoked.
    model.handledAction()
}
