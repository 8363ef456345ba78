/*
 * Holds the settings that shape mock network responses: statuses, product and mandate lists,
 * reading age, order state and feature flags, each with a default. Constructing it with no
 * arguments gives the baseline, and the companion object exposes one shared baseline instance. The
 * list defaults come from companion lists, so the companion's declaration order matters. A private
 * extension, afcoProduct, turns a product name into a mock AfcoProduct. It reads the configured
 * energyProducts to decide whether redelivery rates are included, and derives monthly costs from
 * those rates.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.EnergyTaxDetails
import com.seldavan.enecoapp.shared.network.domain.afco.MonthlyCostsWithPriceCap
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.Vat
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate.MandateType
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so callers override only the fields a scenario needs.
 * The products default lists eight product names.
 */
@Serializable
class MockConfig(
    val adviceStatus: AdviceStatus = AdviceStatus.ACTIVE,
    val advancePaymentUpdateStatus: AdvancePaymentUpdateStatusType = AdvancePaymentUpdateStatusType.COMPLETED,
    val advanceStatusToggleError: AdviceStatus? = AdviceStatus.PENDING,
    val forceToggleError: Boolean = false,
    val energyProducts: List<EnergyProduct> = defaultProducts,
    val products: List<Product> = listOf(
        Product(ProductNameEnum.DYNAMIC_ALL_IN),
        Product(ProductNameEnum.KIDDY_FIRST_GREEN),
        Product(ProductNameEnum.FIXED_SMART),
        Product(ProductNameEnum.FIXED_ORDERSTATE_MODEL_REQUIRED),
        Product(ProductNameEnum.FIXED_ORDERSTATE_MODEL_OPTIONAL),
        Product(ProductNameEnum.FIXED_TETHEREDPRICECAP),
        Product(ProductNameEnum.GREEN_MIX_GOLD_ALL_IN_FIX),
        Product(ProductNameEnum.FIXED_20_023)
    ),
    val mandates: List<Mandate> = defaultMandates,
    val various: List<Various> = defaultVarious,
    val latestReading: LatestReading = LatestReading.TODAY,
    val nbaAction: NbaAction = NbaAction.PROFILE_DETAILS,
    val nbaActionGroup: String = "",
    val showUnsupportedNbaBanner: Boolean = false,
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(MitaNexConfiguration.fromString("green-moment-config")),
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.MONTHLY,
    val customerProfileType: CustomerProfileType = CustomerProfileType.INDIVIDUAL,
    val smartHeatOverride: TeldaDorConfigurationRequest = TeldaDorConfigurationRequest(),
    val teldaDorOptions: List<TeldaDorOption> = emptyList(),
    val summaryLastReadingDaysAgo: Int = 0,
    val orderState: OrderState = OrderState.NO_ORDER,
    val activeOrderStep: StepType = StepType.GAS,
    val showPriceCapServiceMessage: Boolean = false,
    val hasDynamicPricing: Boolean = false,
    val hasEndedFixedCostsContract: Boolean = false,
    val hasOnboardedDongle: Boolean = false,
) {
    // Declared in the body rather than the constructor, so it cannot be passed at construction and
    // starts empty. It stays mutable afterwards, so a change made through the shared default
    // instance is seen by every reader of default.
    var mitaNexProducts: List<MitaNexConfiguration> = emptyList()

    @Serializable
    enum class LatestReading {
        TODAY,
        YESTERDAY,
        FIVE_DAYS_AGO,
        MONTH_AGO,
        TWO_MONTHS_AGO
    }

    // The lists are declared before default_ because companion properties initialize top to
    // bottom, and MockConfig() reads them as parameter defaults.
    companion object {
        /**
         * Every access returns the same shared instance, so the mutable mitaNexProducts on it
         * is shared too.
         */
        val default get() = default_
        /**
         * Contains no REDELIVERY entry, so afcoProduct leaves redelivery out of the rates unless a
         * caller supplies energyProducts that include it.
         */
        private val defaultProducts = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS)
        )
        /**
         * Default for mandates: one entry per listed MandateType, five in all.
         */
        private val defaultMandates = listOf(
            Mandate(MandateType.BREAKDOWN),
            Mandate(MandateType.INSIGHTS),
            Mandate(MandateType.ISMA),
            Mandate(MandateType.DP_INSIGHTS),
            Mandate(MandateType.DP_ISMA),
        )

        /**
         * Each default Various entry is created with its flag set to true.
         */
        private val defaultVarious = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER)
        )

        /**
         * Must stay below the three lists; moved above them, MockConfig() would run before they
         * are assigned and read null.
         */
        private val default_ = MockConfig()
    }

    // Builds a mock AFCO product whose monthly costs are derived from the mock product rates.
    private fun ProductNameEnum.afcoProduct(
        code: String,
        description: String,
        normalYearUsage: Int,
        lowYearUsage: Int,
    ): AfcoProduct {
        // Throws NullPointerException when the enum value has no product type, so call this only
        // on names that map to one.
        val productType = productType!!
        // Redelivery rates are requested only when at least one configured energy product is
        // REDELIVERY.
        val isRedelivery = energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY }
        val productRateDetails = productType.productRate(includeRedelivery = isRedelivery).productRateDetails

        // Fixed part of the cost: every non-variable rate is converted to a monthly amount, and
        // the VAT values of those amounts are summed. Both !! operators throw if a conversion or
        // the sum yields null.
        val monthlyNoCost = productRateDetails
            .filterNot { it.isVariable }
            .map { it.convert(targetPeriod = PeriodEnum.MONTH)!! }
            .map { it.vat }
            .sum()!!

        // Normal-usage cost: the summed VAT of TARIFF-type rates times average monthly usage. The
        // division is by 12.0, so it is in floating point; for example, normalYearUsage 3000 gives
        // DecimalAmount(250.0), and 2900 gives about 241.67.
        val normalTariff = productRateDetails
            .filter { it.productRateTypeEnum == ProductRateTypeEnum.TARIFF }
            .map { it.vat }
            .sum()!!
            .times(DecimalAmount(normalYearUsage / 12.0))

        // Low-usage cost works the same way, but over rates flagged isVariable and scaled by
        // lowYearUsage / 12.0. A rate that is both TARIFF-type and variable is counted in both
        // sums.
        val lowTariff = productRateDetails
            .filter { it.isVariable }
            .map { it.vat }
            .sum()!!
            .times(DecimalAmount(lowYearUsage / 12.0))

        // The usage cost passed on is normalTariff + lowTariff, and the VAT is zero in both
        // positions. The price cap and the four energy-tax tariff steps are fixed values that do
        // not depend on the rates. copy(marketingProductCode = null) clears the detail's code
        // after construction, while the outer product still reports REQUIRED as its code type.
        return AfcoProduct(
            productDetails = listOf(
                ProductDetails(
                    code,
                    description,
                    listOf(
                        Label(label = "productname", description)
                    ),
                    monthlyNoCost,
                    normalTariff + lowTariff,
                    Vat(CurrencyAmount(0, 2), CurrencyAmount(0, 2)),
                    productRateDetails,
                    priceCap = MonthlyCostsWithPriceCap(
                        monthlyCostsWithPriceCapForLowUsage = CurrencyAmount(10000, 2),
                        monthlyCostsWithPriceCapForNormalUsage = CurrencyAmount(8000, 2),
                        monthlyCostsWithoutUsage = CurrencyAmount(2000, 2),
                    ),
                    energyTaxDetails = EnergyTaxDetails(
                        tariffs = listOf(
                            EnergyTaxDetails.Tariffs(
                                numberOfTariffSteps = 1,
                                amountOfTariffSteps = 2900,
                                amountOfTariffStepsForDewor = 0,
                                percentageOfTariffSteps = 2900,
                                vat = Vat(CurrencyAmount(1088, 5), CurrencyAmount(13165, 5), CurrencyAmount(2285, 5))
                            ),
                            EnergyTaxDetails.Tariffs(
                                numberOfTariffSteps = 2,
                                amountOfTariffSteps = 7100,
                                amountOfTariffStepsForDewor = 2900,
                                percentageOfTariffSteps = 10000,
                                vat = Vat(CurrencyAmount(1088, 5), CurrencyAmount(13165, 5), CurrencyAmount(2285, 5))
                            ),
                            EnergyTaxDetails.Tariffs(
                                numberOfTariffSteps = 3,
                                amountOfTariffSteps = 40000,
                                amountOfTariffStepsForDewor = 10000,
                                percentageOfTariffSteps = 50000,
                                vat = Vat(CurrencyAmount(1088, 5), CurrencyAmount(13165, 5), CurrencyAmount(2285, 5))
                            ),
                            EnergyTaxDetails.Tariffs(
                                numberOfTariffSteps = 4,
                                amountOfTariffSteps = 278,
                                amountOfTariffStepsForDewor = 50000,
                                percentageOfTariffSteps = 10000000,
                                vat = Vat(CurrencyAmount(1088, 5), CurrencyAmount(13165, 5), CurrencyAmount(2285, 5))
                            ),
                        )
                    )
                ).copy(marketingProductCode = null)
            ),
            marketingProductCodeType = AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED,
            productNameEnum = this,
            discounts = emptyList(),
        )
    }

}
