/*
 * Entry composable for mandate onboarding. It obtains the view model from Koin, passing the Isma
 * and insights availability flags as parameters, and hands the seen flags on to the content.
 * View-model actions are routed to callbacks: GotoMandate navigates to the chosen mandate type
 * without clearing the mandate stack, and Close calls finish.
 */
package com.seldavan.enecoapp.ui.screens.mandate.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun OnboardingMandateScreen(
    hasIsma: Boolean,
    hasInsights: Boolean,
    insightsSeen: Boolean?,
    ismaSeen: Boolean?,
    model: MandateOnboardingViewModel = koinViewModel { parametersOf(hasIsma, hasInsights) },
    finish: () -> Unit,
    navigateToMandate: (Mandate.MandateType, shouldClearMandateStack: Boolean) -> Unit,
) {
    // Remembered on both callbacks, so ScreenLayout receives the same router lambda until either
    // navigateToMandate or finish changes.
    val mandateActionRouter = remember(navigateToMandate, finish) {
        { action: MandateOnboardingViewModel.Action -> onActionTaken(navigateToMandate, finish, action) }
    }
    ScreenLayout(
        model = model,
        onAction = mandateActionRouter,
        content = { OnboardingContent(insightsSeen, model, ismaSeen)(it) },
    )
}

private fun onActionTaken(
    navigateToMandate: (Mandate.MandateType, Boolean) -> Unit,
    finish: () -> Unit,
    action: MandateOnboardingViewModel.Action
) {
    when (action) {
        is MandateOnboardingViewModel.Action.GotoMandate -> navigateToMandate(action.type, false)
        MandateOnboardingViewModel.Action.Close -> finish()
    }
}
