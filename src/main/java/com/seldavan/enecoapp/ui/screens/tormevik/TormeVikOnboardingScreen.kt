/*
 * Hosts an onboarding flow that runs in another activity and feeds its outcome back to the view
 * model. A launcher is registered first. When that activity returns, its result becomes a
 * completion or failure event on the model. View-model actions go to the caller's callbacks:
 * StartOnboarding hands over the launcher and token, and both close actions navigate up with a
 * result code. The launcher has to exist before onAction is built, because onAction captures it.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelAction
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelEvent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TormeVikOnboardingScreen(
    model: TormeVikOnboardingViewModel = koinViewModel(),
    onStartOnboarding: (ManagedActivityResultLauncher<Intent, ActivityResult>, token: String) -> Unit,
    onNavigateUp: (resultCode: Int?) -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(
        StartActivityForResult(),
        onResult = remember(model) {
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    model.emitEvent(TormeVikOnboardingViewModelEvent.OnEnodeFlowCompletion)
                } else {
                    model.emitEvent(TormeVikOnboardingViewModelEvent.OnEnodeFlowFailure)
                }
            }
        },
    )
    val onAction: (TormeVikOnboardingViewModelAction) -> Unit =
        remember(onStartOnboarding, launcher, onNavigateUp) {
            { action: TormeVikOnboardingViewModelAction ->
                when (action) {
                    is TormeVikOnboardingViewModelAction.StartOnboarding -> onStartOnboarding(launcher, action.token)
                    is TormeVikOnboardingViewModelAction.Close -> onNavigateUp(
                        UnsuccessfulOnboardingResultCode
                    )

                    is TormeVikOnboardingViewModelAction.CloseAfterSuccessfulOnboard -> onNavigateUp(
                        SuccessfulOnboardingResultCode
                    )
                }
            }
        }
    NavigationBarLayout(
        model = model,
        navigationBar = { TormeVikOnboardingNavigationBar(it) },
        onAction = onAction,
    ) { TormeVikOnboardingContent(it) }
}

/**
 * Close navigates up with 1921 and CloseAfterSuccessfulOnboard with 1920, so whoever receives the
 * result can tell the two exits apart.
 */
const val SuccessfulOnboardingResultCode = 1920
const val UnsuccessfulOnboardingResultCode = 1921
