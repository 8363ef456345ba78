package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockConfig(
    val experimentalRegister: Boolean,
    val currentServerTime: Long?
) {
    companion object {
        /**
         * A null currentServerTime means no server time is set.
         */
        val default = MockConfig(experimentalRegister = false, currentServerTime = null)
    }

    @Serializable
    class TormeVikSettings(
        val hasTormeVikFeature: Boolean = false,
        val hasOnboardedACar: Boolean = false,
        val successStatePolling: Boolean = true,
        val successScheduleFetchCall: Boolean = true,
        val successStateTransitionInto: Boolean = true,
        val hasIntervention: Boolean = false,
        val notificationType: TormeVikChargeStateNotificationType? = null,
        val chargeMode: TormeVikChargeModeTypeNetworkModel = TormeVikChargeModeTypeNetworkModel.entries.first(),
        val chargeState: TormeVikStateTypeNetworkModel = TormeVikStateTypeNetworkModel.entries.first(),
        val acceptChargingCommands: Boolean = true,
        val chargingLevel: Int = 0,
        val contractType: ContractType = ContractType.entries.first(),
        val schedules: List<String> = emptyList(),
        val successRewardFetchCall: Boolean = true
    ) {
        enum class TransitionState {
            INTO_SMART,

            INTO_DIRECT,

            INTO_STOP
        }
    }

    @Serializable
    enum class TeldaDorOnboardingPhase(val value: Int?) {
        /**
         * Maps to a null value, kept apart from ZERO.
         */
        NULL(null),

        ZERO(0),

        ONE(1),

        TWO(2),

        THREE(3)
    }

    @Serializable
    data class TeldaDorOption(
        val enabled: Boolean,
        @SerialName("type")
        val typeString: String
    ) {
        /**
         * Derived on every read, so typeString stays the serialized value. A name matching no
         * entry gives null instead of failing, and a config with an unrecognised "type" still
         * decodes.
         */
        val type get() = TeldaDorOptionType.Companion.create(typeString)

        /**
         * Stores the entry's exact name, which create maps back to the same entry.
         */
        constructor(enabled: Boolean, type: TeldaDorOptionType) : this(enabled, type.name)

        enum class TeldaDorOptionType {
            HAS_SMART_HEATING,
            ACTIVE,
            ONBOARDING_FINISHED,
            HOLIDAY_MODE;

            companion object {
                fun create(
                    name: String
                ): TeldaDorOptionType? =
                    TeldaDorOptionType.entries.firstOrNull { it.name == name }
            }
        }
    }

}
