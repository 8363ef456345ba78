/*
 * Holds the settings that shape mock network data, such as advice and order status, energy
 * products, meter readings and next-best-action choices, with a default for every constructor
 * value. Because Kotlin evaluates default arguments left to right, hasDynamicPricing is computed
 * from whichever energyProducts list the caller passes. The MitaNex product list is built from
 * products each time an instance is constructed. An extension function builds AFCO renewal
 * products for electricity or gas.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import java.time.DayOfWeek
import kotlinx.serialization.Serializable

@Serializable
data class MockConfig(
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
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(DayOfWeek.SUNDAY, 15),
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType =
        BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN,
    val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(
        DecimalAmount(200, 1),
    ),
    val teldaDorOptions: List<TeldaDorOption> = emptyList(),
    val summaryLastReadingDaysAgo: Int = 1,
    val orderState: OrderState = OrderState.OPEN,
    val activeOrderStep: StepType = StepType.START,
    val showPriceCapServiceMessage: Boolean = false,
    // Dynamic pricing is assumed when any energy product has a dynamic-pricing meter
    val hasDynamicPricing: Boolean = energyProducts.any { it.meterType.isDp() },
    val hasEndedFixedCostsContract: Boolean = true,
    val hasOnboardedDongle: Boolean = true
) {
    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // toString and copy. Calling copy with a new products list builds a new instance, which
    // rebuilds this list from it.
    private var mitaNexProducts: List<MitaNexConfiguration> = MitaNexProducts
        .defaultMitaNexProducts(products)

    // Gives the age of the latest meter reading, ordered from newest to oldest.
    @Serializable
    enum class LatestReading {
        TODAY,
        YESTERDAY,
        FIVE_DAYS_AGO,
        MONTH_AGO,
        TWO_MONTHS_AGO
    }

    companion object {
        /**
         * Default energy products: one electricity product and one gas product.
         */
        private val defaultProducts = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS)
        )
        /**
         * Default various flags: the energy profile, annual invoice and happy power offer types,
         * each enabled.
         */
        private val defaultVarious = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER)
        )
    }

    // Declared inside the class, so callers need a MockConfig in scope, for example through
    // with(config).
    fun ProductNameEnum.afcoProduct(
        years: Int,
        normalYearUsage: Int,
        lowYearUsage: Int
    ): AfcoProduct {
        // The years value goes into both the product code and the name. For example, ELECTRICITY
        // with years 3 gives code "POAF3", and GAS with years 5 gives "PAAF5". Any other product
        // name throws a RuntimeException.
        return when (this) {
            ProductNameEnum.ELECTRICITY -> {
                afcoProduct("POAF$years", "Voltaro HollandseWind & Zon Verlenging $years jaar", normalYearUsage, lowYearUsage)
            }
            ProductNameEnum.GAS -> {
                afcoProduct("PAAF$years", "Voltaro Gas Verlenging $years jaar", normalYearUsage, lowYearUsage)
            }
            else -> throw RuntimeException("Can't create afco product mock for this type: $this")
        }
    }
}
