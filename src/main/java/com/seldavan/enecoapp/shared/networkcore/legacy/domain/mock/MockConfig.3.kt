package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.Serializable
import java.time.DayOfWeek

/**
 * Defaults computed from earlier parameters (customerProfileTypeNetworkModel, hasDynamicPricing)
 * apply only when that field is omitted; an explicit value is kept even if it contradicts its
 * source.
 */
@Serializable
public data class MockConfig(
    public val adviceStatus: AdviceStatus = AdviceStatus.OK,
    public val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.CAN_UPDATE,
    public val advanceStatusToggleError: AdviceStatus? = null,
    public val forceToggleError: Boolean = false,

    public val energyProducts: List<EnergyProduct> = defaultProducts,

    public val products: List<Product> = emptyList(),
    public val mandates: List<Mandate> = defaultMandates,
    public val various: List<Various> = defaultVarious,
    public val latestReading: LatestReading = LatestReading.TODAY,
    public val nbaAction: NbaAction = NbaAction.AFCO,
    public val nbaActionGroup: String = "",
    public val showUnsupportedNbaBanner: Boolean = false,
    public val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(DayOfWeek.SUNDAY, 15),
    public val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN,
    public val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    public val customerProfileTypeNetworkModel: CustomerProfileTypeNetworkModel = when (customerProfileType) {
        /**
         * This when has no else branch, so adding a CustomerProfileType value will not compile
         * until it is mapped here. The mapping covers only the default; passing both fields
         * explicitly can set them out of step.
         */
        CustomerProfileType.NON_ENERGY -> CustomerProfileTypeNetworkModel.NON_ENERGY
        CustomerProfileType.NON_ACTIVE -> CustomerProfileTypeNetworkModel.NON_ACTIVE
        CustomerProfileType.ACTIVE_ENERGY -> CustomerProfileTypeNetworkModel.ACTIVE_ENERGY
        CustomerProfileType.ONBOARDING_ENERGY -> CustomerProfileTypeNetworkModel.ONBOARDING_ENERGY
        CustomerProfileType.OFFBOARDING -> CustomerProfileTypeNetworkModel.OFFBOARDING
        CustomerProfileType.UNKNOWN -> CustomerProfileTypeNetworkModel.UNKNOWN
    },
    @Suppress("MagicNumber")
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(maxSetpointApplianceAmount = DecimalAmount(200L, 1)),
    val teldaDorOptions: List<TeldaDorOption> = emptyList(),
    public val summaryLastReadingDaysAgo: Int = 1,
    public val orderState: OrderState = OrderState.OPEN,
    public val activeOrderStep: StepType = StepType.START,
    public val showPriceCapServiceMessage: Boolean = false,
    public val hasDynamicPricing: Boolean = energyProducts.any { it.meterType.isDp },
    public val hasEndedFixedCostsContract: Boolean = true,
    public val realtimeThuisSettings: RealtimeThuisSettings = RealtimeThuisSettings(),
    public val tormeVikSettings: TormeVikSettings = TormeVikSettings(),
) {

    // These lists are shared by every instance that omits the matching field, so they must stay
    // read-only.
    public companion object {
        /**
         * Used when energyProducts is omitted: one electricity and one gas product.
         * hasDynamicPricing is derived from whichever list is in effect.
         */
        private val defaultProducts = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS),
        )

        /**
         * A supplied various list replaces these three entries entirely, so any still wanted must
         * be listed again.
         */
        private val defaultVarious = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER),
        )
    }
}
