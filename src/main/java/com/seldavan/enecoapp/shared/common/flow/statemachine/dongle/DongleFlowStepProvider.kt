/*
 * Defines the dongle onboarding flow as steps for the shared step state machine, starting at
 * INTRO. On each step, nextStep turns the reported FlowResult into the next step id, and
 * previousStep names the back target. Progress labels come from CMS content read once at
 * construction. Leaving the WIFI or WIFI_PASSWORD step clears onboarding session data in the
 * repository, and closing the flow clears the session and resets dongle connectivity.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine.dongle

import com.seldavan.enecoapp.shared.common.di.qualifierName
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider.DongleStepID.*
import com.seldavan.enecoapp.shared.common.model.content.ContentService
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.repository.dongle.DongleOnboardingSessionRepository
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class DongleFlowStepProvider(
    private val dongleConnectivityService: DongleConnectivityService,
    private val dongleOnboardingSessionRepository: DongleOnboardingSessionRepository,
    contentService: ContentService,
) : FlowStepProvider<DongleFlowStepProvider.DongleStepID> {

    /**
     * Fetched once when the provider is built; provideSteps reads its progress labels every time
     * it builds the step list.
     */
    private val _contentState = contentService.getDefault(DongleOnboardingCmsContent)

    enum class DongleStepID {
        INTRO,
        CONNECT_BLUETOOTH,
        ERROR,
        BLUETOOTH_ERROR_DETAILS,
        WIFI,
        WIFI_PASSWORD,
        CONNECTED;

        // Computed on each access by wrapping qualifierName in a Koin named qualifier for this
        // step id.
        val qualifier: Qualifier
            get() = named(qualifierName)
    }

    enum class DongleError {
        LIGHT_OFF,
        LIGHT_BLINK,
    }

    override val initialStep: DongleStepID = INTRO

    /**
     * Step order here does not decide navigation; nextStep picks the next id and previousStep
     * the back target.
     */
    override fun provideSteps(): List<FlowStepManager.Step<DongleStepID>> = listOf(
        FlowStepManager.Step(
            id = INTRO,
            previousStep = null,
            nextStep = ::connectBluetoothStep,
            canGoBack = false,
            navigationBarTitle = "Intro",
        ),
        FlowStepManager.Step(
            id = CONNECT_BLUETOOTH,
            name = _contentState.progressStart,
            nextStep = ::wifiResultStep,
            previousStep = INTRO,
            navigationBarTitle = "Bluetooth",
        ),
        FlowStepManager.Step(
            id = ERROR,
            nextStep = ::bluetoothErrorDetailsStep,
            determineCanGoBack = ::isConnectBluetooth,
            previousStep = CONNECT_BLUETOOTH,
        ),
        FlowStepManager.Step(
            id = BLUETOOTH_ERROR_DETAILS,
            nextStep = ::bluetoothResultStep,
            previousStep = ERROR,
        ),
        FlowStepManager.Step(
            id = WIFI,
            nextStep = ::wifiPasswordResultStep,
            name = _contentState.progressConnect,
            previousStep = CONNECT_BLUETOOTH,
            canGoBack = false,
        ),
        FlowStepManager.Step(
            id = WIFI_PASSWORD,
            nextStep = ::connectedResultStep,
            name = _contentState.progressConnect,
            previousStep = WIFI,
        ),
        FlowStepManager.Step(
            id = CONNECTED,
            nextStep = ::nullStep,
            name = _contentState.progressDone,
            canGoBack = false,
        )
    )

    /**
     * Runs for the step being left. Leaving WIFI clears the whole onboarding session, and leaving
     * WIFI_PASSWORD only sets the stored password to null. All other steps keep their data.
     */
    override fun willMoveLeaveStep(step: FlowStepManager.Step<DongleStepID>) {
        when (step.id) {
            WIFI -> {
                dongleOnboardingSessionRepository.clear()
            }

            WIFI_PASSWORD -> {
                dongleOnboardingSessionRepository.storePassword(null)
            }

            else -> { /* no op */ }
        }
    }

    /**
     * Clears session data and then resets dongle connectivity. There is no condition, so both
     * calls run whichever step is current.
     */
    override suspend fun willCloseFlow() {
        dongleOnboardingSessionRepository.clear()
        dongleConnectivityService.reset()
    }

    companion object {
        private fun nullStep(result: FlowResult): DongleStepID? = null
        private fun bluetoothErrorDetailsStep(result: FlowResult): DongleStepID = BLUETOOTH_ERROR_DETAILS

        /**
         * From WIFI_PASSWORD, a success reaches CONNECTED. Any other result returns to
         * CONNECT_BLUETOOTH rather than to WIFI.
         */
        private fun connectedResultStep(result: FlowResult): DongleStepID {
            return when (result) {
                is FlowResult.Success -> CONNECTED
                else -> CONNECT_BLUETOOTH
            }
        }

        /**
         * From WIFI, a success goes to WIFI_PASSWORD, and anything else falls back to
         * CONNECT_BLUETOOTH.
         */
        private fun wifiPasswordResultStep(result: FlowResult): DongleStepID {
            return when (result) {
                is FlowResult.Success -> WIFI_PASSWORD
                else -> CONNECT_BLUETOOTH
            }
        }

        /**
         * Used as ERROR's determineCanGoBack. It is true only for CONNECT_BLUETOOTH, so a null id
         * gives false.
         */
        private fun isConnectBluetooth(id: DongleStepID?): Boolean = id == CONNECT_BLUETOOTH

        /**
         * From CONNECT_BLUETOOTH the test is inverted. Only FlowResult.Error leads to ERROR, and
         * every other result advances to WIFI.
         */
        private fun wifiResultStep(result: FlowResult): DongleStepID {
            return when (result) {
                is FlowResult.Error -> ERROR
                else -> WIFI
            }
        }

        /**
         * From BLUETOOTH_ERROR_DETAILS every result loops back to CONNECT_BLUETOOTH.
         */
        private fun bluetoothResultStep(result: FlowResult): DongleStepID = CONNECT_BLUETOOTH

        /**
         * From INTRO, a Success opens CONNECT_BLUETOOTH and any other result routes to ERROR.
         * ERROR leads to the details step, which then loops back to CONNECT_BLUETOOTH.
         */
        private fun connectBluetoothStep(result: FlowResult): DongleStepID {
            return when (result) {
                is FlowResult.Success -> CONNECT_BLUETOOTH
                else -> ERROR
            }
        }
    }
}
