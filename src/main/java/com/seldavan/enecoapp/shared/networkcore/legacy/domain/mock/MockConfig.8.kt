package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeekNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import kotlinx.serialization.Serializable

/**
 * MockConfig declares no properties, so it serializes to an empty object. The nested settings
 * classes are separate serializable types, not fields of it.
 */
@Serializable
class MockConfig {
    companion object {
        /**
         * This is one shared instance. That is harmless only while MockConfig has no state.
         */
        val default: MockConfig = MockConfig()
    }

    /**
     * dongleAgreementStatus is a var, so unlike the other fields it can change after construction.
     */
    @Serializable
    data class RealtimeThuisSettings(
        val pairCallSucceeds: Boolean = true,
        val isMockingBluetoothConnectivity: Boolean = false,
        var dongleAgreementStatus: DongleAgreementStatus = DongleAgreementStatus.IN_SUPPLY
    )

    /**
     * Every property has a default, so decoding accepts partial input and missing keys take these
     * values. The schedules default indexes DayOfWeekNetworkModel.entries with 0..6, so that enum
     * must keep at least seven entries.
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
        // One schedule per day of the week, each switching from direct to smart charging
        val schedules: List<TormeVikScheduleNetworkModel> = (0..6).map { day ->
            TormeVikScheduleNetworkModel(
                DayOfWeekNetworkModel.entries[day],
                "07:00",
                listOf(
                    TormeVikChargeModeNetworkModel(
                        30,
                        TormeVikChargeModeTypeNetworkModel.DIRECT
                    ),
                    TormeVikChargeModeNetworkModel(
                        90,
                        TormeVikChargeModeTypeNetworkModel.SMART
                    )
                )
            )
        },
        val successRewardFetchCall: Boolean = true
    )
}
