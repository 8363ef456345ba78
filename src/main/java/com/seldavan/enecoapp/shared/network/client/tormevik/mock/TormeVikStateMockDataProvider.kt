/*
 * Simulates the device-state polling endpoint for a charging car, returning a fixed vehicle built
 * from the mock settings. Each call to provide waits briefly, fails outright when polling success
 * is switched off, and otherwise lets determineUpdatedConfig decide whether a pending transition
 * into smart, direct or stopped charging is applied. The pending transition and a poll counter
 * live in companion-object fields, so every instance shares them and they persist between calls.
 * Any changed settings go back through the updateConfig callback before the response is returned,
 * so the next poll starts from them.
 */
package com.seldavan.enecoapp.shared.network.client.tormevik.mock

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceInformationNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponseNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceStateNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikInterventionNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Holds no instance state. Everything carried between polls is either in the companion object or
 * in the MockConfig passed in.
 */
public class TormeVikStateMockDataProvider :
    MockDataProvider<TormeVikDeviceResponseNetworkModel> {

    // Applies the pending transition once it has been polled more than four times.
    private fun determineUpdatedConfig(mockConfig: MockConfig): MockConfig{
        debug("\uD83C\uDFCE\uFE0F StateMock- $transitioningInto - amount $amountOfTimesProvided")
        // With no pending transition, the config passes through untouched and the counter does not
        // advance.
        return when (transitioningInto) {
            null -> mockConfig
            else -> when(amountOfTimesProvided > 4 && mockConfig.tormeVikSettings.successStateTransitionInto){
                true -> {
                    debug("\uD83C\uDFCE\uFE0F StateMock- Updating with $transitioningInto")

                    // transitioningInto is a mutable companion property, so it is re-read with a
                    // safe call rather than smart cast. If it is null here, the config is returned
                    // unchanged.
                    val updatedConfig = transitioningInto?.let {
                        when (it) {
                            // Smart and direct both leave the car charging and differ only in
                            // mode.
                            MockConfig.TormeVikSettings.TransitionState.INTO_SMART -> {
                                mockConfig.copy(tormeVikSettings = mockConfig.tormeVikSettings.copy(
                                    chargeState = TormeVikStateTypeNetworkModel.CHARGING,
                                    chargeMode = TormeVikChargeModeTypeNetworkModel.SMART
                                ))
                            }

                            MockConfig.TormeVikSettings.TransitionState.INTO_DIRECT -> {
                                mockConfig.copy(tormeVikSettings = mockConfig.tormeVikSettings.copy(
                                    chargeState = TormeVikStateTypeNetworkModel.CHARGING,
                                    chargeMode = TormeVikChargeModeTypeNetworkModel.DIRECT
                                ))
                            }

                            // Stopping returns the car to connected rather than charging, and sets
                            // the mode to DIRECT.
                            MockConfig.TormeVikSettings.TransitionState.INTO_STOP -> {
                                mockConfig.copy(tormeVikSettings = mockConfig.tormeVikSettings.copy(
                                    chargeState = TormeVikStateTypeNetworkModel.CONNECTED,
                                    chargeMode = TormeVikChargeModeTypeNetworkModel.DIRECT
                                ))
                            }
                        }
                    } ?: mockConfig

                    debug("\uD83C\uDFCE\uFE0F StateMock- putting back to 0 and transitioninfo($transitioningInto) to null")
                    // Clearing both fields sends later polls down the null branch, which returns
                    // the new config as is, and makes the next transition count from zero again.
                    amountOfTimesProvided = 0
                    transitioningInto = null
                    updatedConfig
                }
                false -> {
                    // When transitions are not set to succeed, the counter stays put and the
                    // pending transition is kept, so it can still land once the setting is turned
                    // on.
                    when(mockConfig.tormeVikSettings.successStateTransitionInto){
                        true -> {
                            amountOfTimesProvided++
                            mockConfig
                        }
                        false -> mockConfig
                    }
                }
            }
        }
    }

    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (updatedConfig: MockConfig) -> Unit,
    ): ApiResponse<TormeVikDeviceResponseNetworkModel> {

        // Waits half a second on every call, failing ones included, before answering.
        delay(500)
        // When polling is set to fail, no transition logic runs, the counter is untouched and
        // updateConfig is not called.
        return when (mockConfig.tormeVikSettings.successStatePolling) {
            true -> {
                val updatedMockConfig = determineUpdatedConfig(mockConfig)

                // Every field of the response is read from the updated settings, so a transition
                // applied during this call already shows in this response.
                with(updatedMockConfig.tormeVikSettings) {

                    // Each notification type maps to fixed English text, and a null type means no
                    // notification.
                    val notification: TormeVikChargeStateNotificationNetworkModel? = when (notificationType) {
                        TormeVikChargeStateNotificationType.ERROR -> {
                            TormeVikChargeStateNotificationNetworkModel(
                                title = "Error",
                                description = "Connection with your car is lost.",
                                notificationType = TormeVikChargeStateNotificationTypeNetworkModel.ERROR
                            )
                        }

                        TormeVikChargeStateNotificationType.WARNING -> {
                            TormeVikChargeStateNotificationNetworkModel(
                                title = "Warning",
                                description = "You need to update your car firmware soon.",
                                notificationType = TormeVikChargeStateNotificationTypeNetworkModel.WARNING
                            )
                        }

                        TormeVikChargeStateNotificationType.INFO -> {
                            TormeVikChargeStateNotificationNetworkModel(
                                title = "Info",
                                description = "Smart charging has been recently activated.",
                                notificationType = TormeVikChargeStateNotificationTypeNetworkModel.INFO
                            )
                        }
                        null -> null
                    }

                    // hasIntervention only toggles one fixed intervention, whose description is
                    // Markdown text.
                    val intervention = when (hasIntervention) {
                        true -> {
                            TormeVikInterventionNetworkModel(
                                id = "intervention",
                                title = "Accept the car terms and conditions",
                                description =
                                    "### **Enable Mobile Access in vehicle for vehicle communication** \n\n" +
                                    "To communicate with your car, it's essential to have mobile app access enabled. Here's how to do it: " +
                                    "\n\n**Access Infotainment System**\n" +
                                    "Start by accessing your vehicle's infotainment system.\n\n" +
                                    "**Safety Settings**\n" +
                                    "Within the control menu, navigate to the \"Safety\" section.\n\n" +
                                    "**Allow Mobile Access**\n" +
                                    "Find and select the option to \"Allow Mobile Access\"."
                            )
                        }
                        false -> null
                    }

                    // One timestamp drives the schedule lookup, lastUpdate (five minutes ahead)
                    // and targetEndDate (one hour back), so they agree within a response.
                    val now = Clock.System.now()

                    // Schedules are indexed by day-of-week ordinal, with Monday at 0 and Sunday at
                    // 6. When the list has fewer entries than that index, getOrNull yields null.
                    val currentScheduleModel = schedules
                        .getOrNull(getLocalDate(now).dayOfWeek.ordinal)

                    // stateOfCharge is chargingLevel as a double, and range scales it linearly, so
                    // a level of 50 gives 368.5. targetStateOfCharge comes from the first SMART
                    // entry in today's schedule, and is 0.0 when today has no schedule.
                    val tormeVikDeviceResponseNetworkModel =  TormeVikDeviceResponseNetworkModel(
                        deviceType = TormeVikDeviceTypeNetworkModel.ELECTRICCAR,
                        deviceStateInfo = TormeVikStateNetworkModel(
                            vehicleId = "my-mock-device-id",
                            deviceInfo = TormeVikDeviceInformationNetworkModel("Tesla", "Model Y", 2023),
                            deviceState = TormeVikDeviceStateNetworkModel(
                                    stateOfCharge = chargingLevel.toDouble(),
                                    range = chargingLevel * 7.37,
                                    lastUpdate = now + 5.minutes,
                                    intervention = intervention,
                            ),
                            chargeState = TormeVikChargeStateNetworkModel(
                                mode = chargeMode,
                                targetStateOfCharge = (currentScheduleModel
                                    ?.chargeModeSettings
                                    ?.first { it.chargeMode == TormeVikChargeModeTypeNetworkModel.SMART }
                                    ?.targetStateOfCharge
                                    ?: 0.0).toDouble(),
                                targetEndDate = now - 1.hours,
                                state = chargeState,
                                notification = notification
                            ),
                            schedules = schedules
                        ))

                    // Passing the config back is what keeps an applied transition. The counter and
                    // pending state were already cleared, so without this call the new charge
                    // state and mode would be lost on the next poll.
                    updateConfig(updatedMockConfig)
                    Success(tormeVikDeviceResponseNetworkModel)
                }
            }

            // Returns a failure with code 500 instead of a device response.
            false -> Failure.create(500)
        }
    }

    /**
     * Companion fields are shared by all instances of the provider, so transition progress carries
     * over between provider objects.
     */
    companion object {
        /**
         * Counts polls made while a transition is pending and allowed to succeed. It is reset to 0
         * when the transition is applied.
         */
        var amountOfTimesProvided = 0
        /**
         * The transition waiting to be applied, where null means none is pending.
         * determineUpdatedConfig sets it back to null once the transition is applied.
         */
        var transitioningInto: MockConfig.TormeVikSettings.TransitionState? = null
    }
}
