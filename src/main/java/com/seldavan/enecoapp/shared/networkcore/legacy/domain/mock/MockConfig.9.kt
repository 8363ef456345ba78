package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeekNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import kotlinx.serialization.Serializable

@Serializable
class MockConfig {

    /**
     * Defaults describe the success path: every call succeeds, a car is onboarded and connected in
     * SMART mode, and no intervention or notification is set. Keys missing from serialized input
     * take these defaults.
     */
    @Serializable
    data class TormeVikSettings(
        val hasTormeVikFeature: Boolean = true,
        val hasOnboardedACar: Boolean = true,
        val successStatePolling: Boolean = true,
        val successScheduleFetchCall: Boolean = true,
        val successStateTransitionInto: Boolean = true,
        val hasIntervention: Boolean = false,
        val notificationType: TormeVikChargeStateNotificationType? = null,
        val chargeMode: TormeVikChargeModeTypeNetworkModel = TormeVikChargeModeTypeNetworkModel.SMART,
        val chargeState: TormeVikStateTypeNetworkModel = TormeVikStateTypeNetworkModel.CONNECTED,
        val acceptChargingCommands: Boolean = true,
        val chargingLevel: Int = 40,
        val contractType: ContractType = ContractType.FIXED,
        // One default schedule per day of the week
        val schedules: List<TormeVikScheduleNetworkModel> = (0..6).map {
            /**
             * Days are taken by position in DayOfWeekNetworkModel.entries, so reordering that enum
             * changes each schedule's day, and fewer than seven entries makes this default throw.
             * Every day gets the same start time and mode list.
             */
            TormeVikScheduleNetworkModel(
                DayOfWeekNetworkModel.entries[it],
                "07:00",
                listOf(
                    TormeVikChargeModeNetworkModel(30, TormeVikChargeModeTypeNetworkModel.DIRECT),
                    TormeVikChargeModeNetworkModel(90, TormeVikChargeModeTypeNetworkModel.SMART)
                )
            )
        },
        val successRewardFetchCall: Boolean = true
    )

}
