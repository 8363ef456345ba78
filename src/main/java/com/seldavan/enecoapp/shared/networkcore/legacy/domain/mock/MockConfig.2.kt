package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.Serializable
import java.time.DayOfWeek

/**
 * Constructor defaults apply whenever a field is absent from the serialized mock. Two defaults
 * derive from earlier parameters: customerProfileTypeNetworkModel from customerProfileType, and
 * hasDynamicPricing from energyProducts. Those parameters must stay declared first. An explicit
 * value overrides the derivation, so it can disagree with its source.
 */
@Serializable
data class MockConfig(
    private val adviceStatus: AdviceStatus = AdviceStatus.OK,
    private val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.CAN_UPDATE,
    private val advanceStatusToggleError: AdviceStatus? = null,
    private val forceToggleError: Boolean = false,
    private val energyProducts: List<EnergyProduct> = defaultProducts,
    private val products: List<Product> = emptyList(),
    private val mandates: List<Mandate> = defaultMandates,
    private val various: List<Various> = defaultVarious,
    private val latestReading: LatestReading = LatestReading.TODAY,
    private val nbaAction: NbaAction = NbaAction.AFCO,
    private val nbaActionGroup: String = "",
    private val showUnsupportedNbaBanner: Boolean = false,
    private val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(DayOfWeek.SUNDAY, 15),
    private val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN,
    private val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    private val customerProfileTypeNetworkModel: CustomerProfileTypeNetworkModel = when (customerProfileType) {
        /**
         * This when is an expression, so it must stay exhaustive. A new CustomerProfileType value
         * will not compile until it is mapped here.
         */
        CustomerProfileType.ACTIVE_ENERGY -> CustomerProfileTypeNetworkModel.ACTIVE_ENERGY
        CustomerProfileType.NON_ACTIVE -> CustomerProfileTypeNetworkModel.NON_ACTIVE
        CustomerProfileType.OFFBOARDING -> CustomerProfileTypeNetworkModel.OFFBOARDING
        CustomerProfileType.ONBOARDING_ENERGY -> CustomerProfileTypeNetworkModel.ONBOARDING_ENERGY
        CustomerProfileType.NON_ENERGY -> CustomerProfileTypeNetworkModel.NON_ENERGY
        CustomerProfileType.UNKNOWN -> CustomerProfileTypeNetworkModel.UNKNOWN
    },
    private val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(DecimalAmount(200L, 1)),
    private val teldaDorOptions: List<TeldaDorOption> = emptyList(),
    private val summaryLastReadingDaysAgo: Int = 1,
    private val orderState: OrderState = OrderState.OPEN,
    private val activeOrderStep: StepType = StepType.START,
    private val showPriceCapServiceMessage: Boolean = false,
    private val hasDynamicPricing: Boolean = energyProducts.any { it.meterType.isDp() },
    private val hasEndedFixedCostsContract: Boolean = true,
    private val realtimeThuisSettings: RealtimeThuisSettings = RealtimeThuisSettings(),
    private val tormeVikSettings: TormeVikSettings = TormeVikSettings(),
) {

    // Declared in the body, so equals, hashCode, copy and toString ignore it. It is computed once
    // from products at construction. Reassigning it leaves products unchanged.
    var mitaNexProducts: List<MitaNexConfiguration> = MitaNexProducts.defaultMitaNexProducts(products)

    // True only if some entry has this type and is enabled. With duplicates, one enabled entry is
    // enough. An empty list always gives false.
    fun hasVariousEnabled(type: Various.VariousType): Boolean = various.any { it.type == type && it.enabled }

    // Lists every constructor property but not mitaNexProducts. A new constructor property must
    // be added here by hand.
    override fun toString(): String = "MockConfig(adviceStatus=" + adviceStatus + ", advancePaymentUpdateStatus=" + advancePaymentUpdateStatus + ", advanceStatusToggleError=" + advanceStatusToggleError + ", forceToggleError=" + forceToggleError + ", energyProducts=" + energyProducts + ", products=" + products + ", mandates=" + mandates + ", various=" + various + ", latestReading=" + latestReading + ", nbaAction=" + nbaAction + ", nbaActionGroup=" + nbaActionGroup + ", showUnsupportedNbaBanner=" + showUnsupportedNbaBanner + ", mitaNexMoment=" + mitaNexMoment + ", boilerComfortUpcomingAppointmentType=" + boilerComfortUpcomingAppointmentType + ", customerProfileType=" + customerProfileType + ", customerProfileTypeNetworkModel=" + customerProfileTypeNetworkModel + ", smartHeatOverride=" + smartHeatOverride + ", teldaDorOptions=" + teldaDorOptions + ", summaryLastReadingDaysAgo=" + summaryLastReadingDaysAgo + ", orderState=" + orderState + ", activeOrderStep=" + activeOrderStep + ", showPriceCapServiceMessage=" + showPriceCapServiceMessage + ", hasDynamicPricing=" + hasDynamicPricing + ", hasEndedFixedCostsContract=" + hasEndedFixedCostsContract + ", realtimeThuisSettings=" + realtimeThuisSettings + ", tormeVikSettings=" + tormeVikSettings + ")"

    companion object {
        // Defaults used when a mock configuration leaves these lists out.
        private val defaultProducts: List<EnergyProduct> = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS),
        )

        /**
         * Passing any various list replaces all three entries, so types left out read as disabled
         * in hasVariousEnabled.
         */
        private val defaultVarious: List<Various> = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER),
        )
    }
}
