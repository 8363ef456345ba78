/*
 * Maps a dongle setup step id to its view model and layout within one composable call. The flow
 * screen builds DongleFlowStepContent with an action callback, then calls it with the current step
 * id. The matching branch resolves a view model through Koin and hands it, with that callback, to
 * a flow step layout. The Bluetooth step also gives the connectivity platform the hosting activity
 * and resets its view model before drawing.
 */
package com.seldavan.enecoapp.ui.screens.dongle

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform
import com.seldavan.enecoapp.shared.common.flow.FlowViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleBluetoothErrorDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectBluetoothViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleErrorViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleIntroViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleWifiPasswordViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleWifiSelectionViewModel
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiPasswordFlowStepLayout
import com.seldavan.enecoapp.ui.components.layout.flow.DongleWifiSelectionFlowStepLayout
import com.seldavan.enecoapp.ui.components.layout.flow.MultipleChoiceFlowStepLayout
import com.seldavan.enecoapp.ui.components.layout.flow.DefaultFlowStepLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Renders the screen for one dongle flow step. Every step gets the same action handler from the
 * flow screen, so all steps share one navigation and dismissal path.
 */
class DongleFlowStepContent(
    private val onAction: (FlowViewModel.Action) -> Unit
) {

    @Composable
    operator fun invoke(id: DongleFlowStepProvider.DongleStepID) {
        when (id) {
            DongleFlowStepProvider.DongleStepID.INTRO -> {
                // koinViewModel scopes the instance to the nearest ViewModelStoreOwner, so it
                // survives recomposition and configuration changes within that owner.
                koinViewModel<DongleIntroViewModel>().also {
                    DefaultFlowStepLayout(viewModel = it, onAction = onAction)
                }
            }

            DongleFlowStepProvider.DongleStepID.CONNECT_BLUETOOTH -> {
                // Both casts below throw ClassCastException unless this context is a
                // ComponentActivity and the platform is the Android implementation.
                val context = LocalContext.current
                koinViewModel<DongleConnectBluetoothViewModel>().also {
                    // The Bluetooth platform needs the hosting activity
                    (it.dongleConnectivityService.connectivityPlatform as AndroidDongleConnectivityPlatform).activity =
                        context as ComponentActivity
                    // This runs on every composition of this branch, after the activity is
                    // assigned, so whatever reset does can already use the activity.
                    it.reset()
                    DefaultFlowStepLayout(viewModel = it, onAction = onAction)
                }
            }

            DongleFlowStepProvider.DongleStepID.BLUETOOTH_ERROR_DETAILS -> {
                koinViewModel<DongleBluetoothErrorDetailViewModel>().also {
                    DefaultFlowStepLayout(viewModel = it, onAction = onAction)
                }
            }

            DongleFlowStepProvider.DongleStepID.ERROR -> {
                // Unlike the koinViewModel steps, koinInject resolves straight from the Koin
                // container, so this instance's lifetime follows its Koin definition rather than a
                // ViewModelStoreOwner.
                koinInject<DongleErrorViewModel>().also {
                    MultipleChoiceFlowStepLayout(
                        viewModel = it,
                        onAction = onAction
                    )
                }
            }

            DongleFlowStepProvider.DongleStepID.WIFI -> {
                koinInject<DongleWifiSelectionViewModel>().also {
                    DongleWifiSelectionFlowStepLayout(
                        viewModel = it,
                        onAction = onAction
                    )
                }
            }

            DongleFlowStepProvider.DongleStepID.WIFI_PASSWORD -> {
                koinInject<DongleWifiPasswordViewModel>().also {
                    DongleWifiPasswordFlowStepLayout(
                        viewModel = it,
                        onAction = onAction
                    )
                }
            }

            DongleFlowStepProvider.DongleStepID.CONNECTED -> {
                // Like the intro step, this step uses an owner-scoped view model and the default
                // layout.
                koinViewModel<DongleConnectedViewModel>().also {
                    DefaultFlowStepLayout(viewModel = it, onAction = onAction)
                }
            }
        }
    }
}
