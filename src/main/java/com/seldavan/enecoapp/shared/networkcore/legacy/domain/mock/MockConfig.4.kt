package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.Serializable

/**
 * Each enum property defaults to the first constant of its enum, so reordering an enum's constants
 * changes the default mock state. An enum with no constants would make construction throw. With
 * kotlinx.serialization, any field missing from the input takes its default here, so a partial
 * config still decodes.
 */
@Serializable
data class MockConfig(
    val adviceStatus: AdviceStatus = AdviceStatus.entries.first(),
    val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.entries.first(),
    val advanceStatusToggleError: AdviceStatus? = null,
    val forceToggleError: Boolean = false,
    val energyProducts: List<String> = emptyList(),
    val products: List<String> = emptyList(),
    val mandatesV2: List<String> = emptyList(),
    val various: List<String> = emptyList(),
    val latestReading: LatestReading = LatestReading.entries.first(),
    val nbaAction: NbaAction = NbaAction.entries.first(),
    val nbaActionGroup: String = "",
    val showUnsupportedNbaBanner: Boolean = false,
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(),
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType =
        BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.entries.first(),
    val customerProfileType: CustomerProfileType = CustomerProfileType.entries.first(),
    val customerProfileTypeNetworkModel: CustomerProfileTypeNetworkModel = CustomerProfileTypeNetworkModel.entries.first(),
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(),
    val teldaDorOptions: List<String> = emptyList(),
    val summaryLastReadingDaysAgo: Int = 0,
    val orderState: OrderState = OrderState.entries.first(),
    val activeOrderStep: StepType = StepType.entries.first(),
    val showPriceCapServiceMessage: Boolean = false,
    val hasDynamicPricing: Boolean = false,
    val hasEndedFixedCostsContract: Boolean = false,
    val realtimeThuisSettings: RealtimeThuisSettings = RealtimeThuisSettings(),
    val tormeVikSettings: TormeVikSettings = TormeVikSettings(),
) {
    // Serialized like the constructor properties, but not settable through the constructor
    val mitaNexProducts: List<String> = emptyList()

    companion object {
        // Built once from the defaults alone. All properties are read-only, so this one instance
        // can be shared, and variants are made with copy().
        val default: MockConfig = MockConfig()
    }
}
