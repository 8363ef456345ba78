package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate.MandateType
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
 * Defaults that read other parameters must come after those parameters, because Kotlin defaults
 * can only refer to parameters declared earlier.
 */
@Serializable
class MockConfig(
    val adviceStatus: AdviceStatus = AdviceStatus.OK,
    val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.CAN_UPDATE,
    val advanceStatusToggleError: AdviceStatus? = null,
    val forceToggleError: Boolean = false,
    val energyProducts: List<EnergyProduct> = defaultProducts,
    val products: List<Product> = emptyList(),
    val mandates: List<Mandate> = defaultMandates,
    val various: List<Various> = defaultVarious,
    val latestReading: LatestReading = LatestReading.TODAY,
    val nbaAction: NbaAction = NbaAction.AFCO,
    val nbaActionGroup: String = "",
    val showUnsupportedNbaBanner: Boolean = false,
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(
        DayOfWeek.SUNDAY,
        15,
    ),
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN,
    val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    // Defaults to the network model matching the chosen profile type
    val customerProfileTypeNetworkModel: CustomerProfileTypeNetworkModel = when (customerProfileType) {
        /**
         * This when has no else branch, so adding a CustomerProfileType value stops compilation
         * until it is mapped here.
         */
        CustomerProfileType.ACTIVE_ENERGY -> CustomerProfileTypeNetworkModel.ACTIVE_ENERGY
        CustomerProfileType.NON_ACTIVE -> CustomerProfileTypeNetworkModel.NON_ACTIVE
        CustomerProfileType.OFFBOARDING -> CustomerProfileTypeNetworkModel.OFFBOARDING
        CustomerProfileType.ONBOARDING_ENERGY -> CustomerProfileTypeNetworkModel.ONBOARDING_ENERGY
        CustomerProfileType.NON_ENERGY -> CustomerProfileTypeNetworkModel.NON_ENERGY
        CustomerProfileType.UNKNOWN -> CustomerProfileTypeNetworkModel.UNKNOWN
    },
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(DecimalAmount(200, 1)),
    val teldaDorOptions: List<TeldaDorOption> = emptyList(),
    val summaryLastReadingDaysAgo: Int = 1,
    val orderState: OrderState = OrderState.OPEN,
    val activeOrderStep: StepType = StepType.START,
    val showPriceCapServiceMessage: Boolean = false,
    // Dynamic pricing is on by default when any energy product has a dynamic-pricing meter
    val hasDynamicPricing: Boolean = energyProducts.any { it.meterType.isDp },
    val hasEndedFixedCostsContract: Boolean = true,
    val realtimeThuisSettings: RealtimeThuisSettings = RealtimeThuisSettings(),
    val tormeVikSettings: TormeVikSettings = TormeVikSettings(),
) {

    // Built once from products at construction. Being a var, it can later be replaced and then no
    // longer follows products.
    var mitaNexProducts: List<MitaNexConfiguration> = MitaNexProducts.defaultMitaNexProducts(products)

    // Re-evaluated on each read, and only IN_SUPPLY counts as having insights.
    val hasEnergyInsights: Boolean
        get() = realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.IN_SUPPLY

    // Returns the first product of that type, or null when none matches. Later duplicates of the
    // same type are ignored.
    fun getEnergyProduct(productType: ProductTypeEnum): EnergyProduct? = energyProducts.find { energyProduct ->
        energyProduct.productType == productType
    }

    // False for an empty list. With duplicate entries of one type, a single enabled entry is
    // enough.
    fun hasTeldaDorOptionEnabled(type: TeldaDorOption.TeldaDorOptionType): Boolean =
        teldaDorOptions.any {
            it.type == type && it.enabled
        }

    // Serialised by constant name, so renaming or removing a constant breaks configs already
    // encoded with the old name.
    @Serializable
    enum class LatestReading {
        TODAY,
        CONNECTED_THIS_MONTH,
        CONNECTED_LONGER_THAN_THREE_MONTHS_AGO,
        FIRST_READING_THIS_MONTH,
        P1_TODAY,
        P1_CONNECTED_THIS_MONTH,
        P1_CONNECTED_LONGER_THAN_THREE_MONTHS_AGO,
        P1_FIRST_READING_THIS_MONTH,
        NO_SMART_METER,
    }

    // Serialised by constant name, so renaming or removing a constant breaks configs already
    // encoded with the old name.
    @Serializable
    enum class NbaAction {
        AFCO,
        ISMA,
        P1,
        PLACEHOLDER,
        PLANNING,
        SAVE_SWITCH,
        SHARE_DEALS,
        SMART_THERMOSTAT,
        SWITCH,
        UNKNOWN,
        INSIGHTS_CALLOUT,
        INSIGHTS_WELCOME,
        INSIGHTS_ENERGY_INSIGHTS,
        INSIGHTS_ADVICE_NOT_AVAILABLE,
        INSIGHTS_ENERGY_INSIGHTS_P1_CONNECTED,
        INSIGHTS_ENERGY_INSIGHTS_REFRESH_UPDATED,
        INSIGHTS_ENERGY_INSIGHTS_REFRESH_NOT_UPDATED,
        INSIGHTS_ANNUAL_INSIGHTS,
        SMART_HEATING_FEED,
        SMART_HEATING_PREHEAT,
        SMART_HEATING_SWITCH,
        SMART_HEATING_HOLIDAY,
        SMART_HEATING_HAS_POST_HEAT_SWITCH_OFF,
        SMART_HEATING_BOILER_COMFORT,
        SMART_HEATING_THERMOSTAT_MISSING,
        SMART_HEATING_THERMOSTAT_ZIGBEE,
        SMART_HEATING_ADAPTIVE_HEATING,
        SMART_HEATING_MY_RUNNING_ORDER,
        LATEST_READING_P1_TODAY,
        LATEST_READING_P1_THIS_MONTH,
        LATEST_READING_P1_LONGER_3_MONTHS,
        LATEST_READING_P1_FIRST_READING,
        PROMOTIONAL_DONGLE_ISMA,
    }

    companion object {
        private val defaultProducts = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS),
        )

        private val defaultMandates = listOf(
            Mandate(MandateType.P1),
            Mandate(MandateType.BREAKDOWN),
            Mandate(MandateType.INSIGHTS),
            Mandate(MandateType.ISMA),
            Mandate(MandateType.DP_INSIGHTS),
            Mandate(MandateType.DP_ISMA),
            Mandate(MandateType.HEMSCAR),
        )

        private val defaultVarious = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER),
        )

        /**
         * This must stay below defaultProducts, defaultMandates and defaultVarious. Companion
         * properties initialise in declaration order, so moving it up would build MockConfig while
         * those lists are still null.
         */
        private val default = MockConfig()

        /**
         * Every call returns the same instance. Because mitaNexProducts is a var, reassigning
         * it here changes it for all callers.
         */
        fun getDefault() = default
    }
}
