/*
 * Holds a serializable set of switches and canned data: product and meter lists, mandates with
 * consent texts, feature toggles, dongle and charging settings, MitaNex configurations and
 * per-product rate tables built from fixed numbers. Constructor defaults come from private lists
 * in the companion, and some defaults are derived from earlier parameters in the same call. Nested
 * wrappers keep enum choices as plain strings, so any string value decodes, and turn them back
 * into constants on each read. MitaNex data is parsed from embedded JSON and re-dated against the
 * current clock each time a MockConfig is built. Debug holds process-wide mutable flags that
 * belong to no instance.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock

import com.seldavan.enecoapp.shared.core.formatting.withDayOfWeek
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate.MandateType
import com.seldavan.enecoapp.shared.core.model.profile.CustomerProfileTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeekNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotificationType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.ProductRate
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Its constructor properties make up equals, hashCode, copy and the hand-written toString. Every
 * parameter has a default, so MockConfig() gives the baseline that the companion's default holds.
 * Default expressions run on each construction, so each instance gets its own
 * RealtimeThuisSettings and TormeVikSettings unless one is passed in. hasDynamicPricing is
 * computed from the energyProducts argument of the same call. Example: defaultProducts are both
 * SMART, isDp is false for each, so the flag defaults to false. A SMART_DP product turns it true
 * unless the flag is passed explicitly.
 */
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
    val mitaNexMoment: MitaNexMomentSelection = MitaNexMomentSelection(
        DayOfWeek.SUNDAY,
        15,
    ),
    val boilerComfortUpcomingAppointmentType: BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType = BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType.PLAN,
    val customerProfileType: CustomerProfileType = CustomerProfileType.ACTIVE_ENERGY,
    // Defaults to the network model matching the chosen profile type
    val customerProfileTypeNetworkModel: CustomerProfileTypeNetworkModel = when (customerProfileType) {
        /**
         * This when has no else branch, so a new CustomerProfileType constant stops compilation
         * here until it gets a mapping. Passing customerProfileTypeNetworkModel explicitly
         * replaces the mapping, and the two values can then disagree.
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

    // It is declared in the body, so it is outside equals, hashCode, copy and toString. It is
    // computed once, at construction, from products. copy() recomputes it from the copied products
    // and drops any value assigned in the meantime. With the default empty products it is an empty
    // list. Because it is a var, callers may replace it after construction.
    var mitaNexProducts: List<MitaNexConfiguration> = MitaNexProducts.defaultMitaNexProducts(products)

    // Evaluated on each access, and dongleAgreementStatus is a var, so the result follows later
    // changes to the nested settings. That includes changes made through another MockConfig that
    // shares the same RealtimeThuisSettings after a shallow copy().
    val hasEnergyInsights: Boolean
        get() = realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.IN_SUPPLY

    // True only when at least one entry has this type and is enabled. With duplicates, one enabled
    // entry is enough even if another of the same type is disabled. An entry whose typeString
    // names no constant resolves to null and never matches. Example: defaultVarious enables
    // ENERGY_PROFILE, so that type gives true, while AFCO_AVAILABLE, absent from the list, gives
    // false.
    fun hasVariousEnabled(type: Various.VariousType): Boolean = various.any { it.type == type && it.enabled }

    // Lists every constructor property but not mitaNexProducts. A new constructor property must
    // be added here by hand.
    override fun toString(): String = "MockConfig(adviceStatus=" + adviceStatus + ", advancePaymentUpdateStatus=" + advancePaymentUpdateStatus + ", advanceStatusToggleError=" + advanceStatusToggleError + ", forceToggleError=" + forceToggleError + ", energyProducts=" + energyProducts + ", products=" + products + ", mandates=" + mandates + ", various=" + various + ", latestReading=" + latestReading + ", nbaAction=" + nbaAction + ", nbaActionGroup=" + nbaActionGroup + ", showUnsupportedNbaBanner=" + showUnsupportedNbaBanner + ", mitaNexMoment=" + mitaNexMoment + ", boilerComfortUpcomingAppointmentType=" + boilerComfortUpcomingAppointmentType + ", customerProfileType=" + customerProfileType + ", customerProfileTypeNetworkModel=" + customerProfileTypeNetworkModel + ", smartHeatOverride=" + smartHeatOverride + ", teldaDorOptions=" + teldaDorOptions + ", summaryLastReadingDaysAgo=" + summaryLastReadingDaysAgo + ", orderState=" + orderState + ", activeOrderStep=" + activeOrderStep + ", showPriceCapServiceMessage=" + showPriceCapServiceMessage + ", hasDynamicPricing=" + hasDynamicPricing + ", hasEndedFixedCostsContract=" + hasEndedFixedCostsContract + ", realtimeThuisSettings=" + realtimeThuisSettings + ", tormeVikSettings=" + tormeVikSettings + ")"

    // Returns the first energy product whose resolved type equals productType, or null when none
    // matches. Each comparison converts productTypeString again through ProductTypeEnum.create.
    // With the defaults, ELECTRICITY and GAS are found and other types give null.
    fun getEnergyProduct(productType: ProductTypeEnum): EnergyProduct? = energyProducts.find { energyProduct ->
        energyProduct.productType == productType
    }

    // Follows the same rule as hasVariousEnabled, applied to TeldaDor options. teldaDorOptions
    // defaults to an empty list, so this returns false for every type unless options are passed
    // in.
    fun hasTeldaDorOptionEnabled(type: TeldaDorOption.TeldaDorOptionType): Boolean =
        teldaDorOptions.any {
            it.type == type && it.enabled
        }

    // Selects the latestReading setting, which defaults to TODAY. Like the other @Serializable
    // enums here without @SerialName, it is encoded by constant name, so renaming a constant
    // changes the JSON value it accepts.
    @Serializable
    enum class LatestReading {
        TODAY,
        YESTERDAY,
        FIVE_DAYS_AGO,
        MONTH_AGO,
        TWO_MONTHS_AGO,
    }

    // Selects the nbaAction setting, which defaults to AFCO. OFF is one of the choices, alongside
    // the named actions.
    @Serializable
    enum class NbaAction {
        OFF,
        ACCOUNTMETERREADING,
        AFCO,
        AFCO_ALERT,
        BANKACCOUNTNUMBER,
        CUSTOMERFIRSTNAME,
        CUSTOMERPHONENUMBER,
        DYNAMIC_SALE_A,
        DYNAMIC_SALE_B,
        MITANEX,
        HEATPUMP,
        ISMA,
        KETELCOMFORT,
        OMSCHAKELAAR,
        SOLARPANELS,
        SOLARMONITORING,
        STUKJEZON,
        TOONREACTIVATION,
        USERNAME,
        ENERGY_POVERTY_1,
        ENERGY_POVERTY_2,
        BOILER,
        BOILER_SERVICE,
        EMAIL_OPT_IN_1,
        EMAIL_OPT_IN_2,
        NEWSLETTER_OPT_IN_1,
        NEWSLETTER_OPT_IN_2,
        EMAIL_CHECK,
        AFCO_SIGN_UP,
        INSULATION,
        PRICE_CAP_80_PERCENT,
        CYNEVIA,
        ENERGIE_SLURPERS,
        NEW_SOLAR_PANELS,
        REGISTER_SOLAR_PANELS_1,
        REGISTER_SOLAR_PANELS_2,
        SAVING_TIPS,
        CUSTOMER_SERVICE
    }

    // The private constructor blocks instances, so these flags live only in the companion: one
    // copy per process, independent of any MockConfig instance, its constructor, equals, toString
    // or copies. They are plain vars, and this code does no synchronization on them. A value set
    // anywhere stays in effect until something sets it again, because nothing here resets it.
    class Debug private constructor() {
        /**
         * Initialized on first access to any flag, with the starting values written below.
         */
        companion object {
            var forceSmartEnergyProduct = false
            /**
             * Starts true, unlike most flags here, so readers see true until something sets it
             * false. moneyhubHasAnyChangeLinkedThroughDeeplink below also starts true.
             */
            var shouldShowMoneyHub = true
            var showEMSLoggedInState = false
            var moneyhubHasAnyChangeUnderReview = false
            var moneyhubHasAnyChangeLinkedThroughDeeplink = true

            var hasTormeVikDisruption = false
            var shouldShowExchangeUnitsWithoutTile = false
            /**
             * Nullable, so null is a starting state distinct from true and false, and code that
             * reads it has to handle all three.
             */
            var showDispatchChart: Boolean? = null
            var showDispatchChartWithoutTile = false

            /**
             * Has the same three-state shape as showDispatchChart and also starts at null.
             */
            var isLoggedIn: Boolean? = null

        }
    }

    // Keeps the option type as a string under the JSON key "type", so a value that matches no
    // constant still decodes. The typed view comes from the type getter.
    @Serializable
    data class DynamicPricingOption(
        val enabled: Boolean,
        @SerialName("type") val typeString: String
    ) {
        /**
         * Stores the constant's name. DynamicPricingOption(true, HAS_DYNAMIC_PRICING) holds
         * "HAS_DYNAMIC_PRICING" and reads that constant back through type.
         */
        constructor(enabled: Boolean, type: DynamicPricingOptionType)
                : this(enabled, type.name)

        /**
         * Resolved on each read and not cached. It is null when typeString names no constant; a
         * lowercase "has_dynamic_pricing" also gives null, because matching is exact and
         * case-sensitive.
         */
        val type: DynamicPricingOptionType?
            get() = DynamicPricingOptionType.create(this.typeString)

        /**
         * Has a single constant, so title's when has one branch, and create returns that constant
         * or null.
         */
        enum class DynamicPricingOptionType {
            HAS_DYNAMIC_PRICING;

            // Gives the display title for each constant. The when lists each constant with no
            // else, so a new constant must get a title before this compiles.
            val title: String
                get() {
                    return when (this) {
                        HAS_DYNAMIC_PRICING -> "Dynamic Pricing actief"
                    }
                }

            companion object {
                /**
                 * Scans entries in declaration order, comparing each name exactly, and returns the
                 * first match. After the loop it returns null when nothing matched.
                 */
                fun create(name: String): DynamicPricingOptionType? {
                    for (r in entries) {
                        if (r.name == name) {
                            return r
                        }
                    }

                    return null
                }
            }
        }
    }

    // Stores the product type in string form under the JSON key "productType", with a meter type
    // that defaults to SMART. Typed access goes through productType, and meter checks go through
    // isDp and isSmart.
    @Serializable
    data class EnergyProduct(
        @SerialName("productType") val productTypeString: String,
        val meterType: EnergyProductMeterType = EnergyProductMeterType.SMART
    ) {
        /**
         * Builds the stored string from productType.type, so the value written here is whatever
         * that property yields, not the constant name.
         */
        constructor(
            productType: ProductTypeEnum,
            meterType: EnergyProductMeterType = EnergyProductMeterType.SMART
        )
                : this(productType.type, meterType)

        /**
         * Converted through ProductTypeEnum.create on every read. getEnergyProduct triggers one
         * conversion for each product it checks.
         */
        val productType: ProductTypeEnum
            get() = ProductTypeEnum.create(this.productTypeString)

        /**
         * Gives the same result as meterType.isDp: true only for SMART_DP and
         * SMART_DP_WITH_DISRUPTION. The two are written separately, so a new DP meter type has to
         * be added in both places.
         */
        val isDp: Boolean
            get() = this.meterType == EnergyProductMeterType.SMART_DP
                    ||
                    this.meterType == EnergyProductMeterType.SMART_DP_WITH_DISRUPTION

        /**
         * Matches meterType.isSmart case by case. This when has no else, so a new meter type fails
         * compilation here until it is classified. The enum's isDp uses else and would put such a
         * type among the non-DP ones without any error.
         */
        val isSmart: Boolean
            get() = when (this.meterType) {
                EnergyProductMeterType.SMART -> true
                EnergyProductMeterType.SMART_WITH_DISRUPTION -> true
                EnergyProductMeterType.SMART_DP -> true
                EnergyProductMeterType.SMART_DP_WITH_DISRUPTION -> true
                EnergyProductMeterType.CONVENTIONAL -> false
                EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC -> false
                EnergyProductMeterType.CONVENTIONAL_WITH_TME -> false
            }

        /**
         * The four SMART variants count as smart and the three CONVENTIONAL ones do not. The two
         * WITH_DISRUPTION variants set hasDisruption and the two DP variants set isDp, so
         * SMART_DP_WITH_DISRUPTION has both.
         */
        @Serializable
        enum class EnergyProductMeterType {
            /**
             * SMART is the meter type EnergyProduct uses when none is passed.
             */
            SMART,
            SMART_WITH_DISRUPTION,
            SMART_DP,
            SMART_DP_WITH_DISRUPTION,
            CONVENTIONAL,
            CONVENTIONAL_WITH_PERIODIC,
            CONVENTIONAL_WITH_TME;

            /**
             * True for SMART_WITH_DISRUPTION and SMART_DP_WITH_DISRUPTION.
             */
            val hasDisruption: Boolean
                get() = this == SMART_WITH_DISRUPTION || this == SMART_DP_WITH_DISRUPTION

            /**
             * Lists the two DP constants and sends the rest to else, so adding a non-DP constant
             * needs no change here.
             */
            val isDp: Boolean
                get() = when (this) {
                    SMART_DP -> true
                    SMART_DP_WITH_DISRUPTION -> true
                    else -> false
                }

            /**
             * An exhaustive when with no else: each constant is classified explicitly, so a new
             * one must be placed here before the code compiles.
             */
            val isSmart: Boolean
                get() {
                    return when (this) {
                        SMART -> true
                        SMART_WITH_DISRUPTION -> true
                        SMART_DP -> true
                        SMART_DP_WITH_DISRUPTION -> true
                        CONVENTIONAL -> false
                        CONVENTIONAL_WITH_PERIODIC -> false
                        CONVENTIONAL_WITH_TME -> false
                    }
                }
        }
    }

    // Builds the MitaNex configuration list that MockConfig stores in mitaNexProducts. It parses a
    // fixed JSON payload and then replaces each entry's dates and timeslots with values computed
    // from the current clock. The result therefore changes from run to run and depends on the
    // system default time zone.
    object MitaNexProducts {
        // Moves the current instant i1 days ahead and then onto the given weekday.
        private fun getTimeslot(i1: Int, week: DayOfWeek) =
            Clock.System.now().plus(i1.days).withDayOfWeek(week)

        /**
         * Returns an empty list, without parsing anything, unless products holds a HAPPY_POWER
         * product with hasOffer false. Otherwise it decodes four entries and returns them in JSON
         * order with shifted dates. Every other field, such as configurationId, the hour counts,
         * editable and content, is kept from the JSON as is.
         */
        fun defaultMitaNexProducts(products: List<Product>): List<MitaNexConfiguration> {
            // Only the first match is used, and later HAPPY_POWER entries are ignored. Because
            // hasOffer is already false here, product.isActive below reduces to !hasExpired. An
            // expired product still yields four entries, but with both timeslots null in each.
            val product = products
                .firstOrNull { it.name == ProductNameEnum.HAPPY_POWER && it.hasOffer == false }
                ?: return emptyList()

            // Base configurations; their dates and timeslots are shifted relative to now below.
            val defaultJson = """
            {
                "data": [
                    {
                        "configurationId": 350,
                        "startDate": "2021-09-06T00:00:00Z",
                        "endDate": "2021-10-18T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 5,
                        "hoursRemaining": 4,
                        "editable": true,
                        "mitanexType": "MitaNex5",
                        "currentTimeslot": {
                            "startDate": "2021-09-22T19:00:00Z",
                            "endDate": "2021-09-22T20:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-29T19:00:00Z",
                            "endDate": "2021-09-29T20:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "leaf_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 5 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 5 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 1 uur van je 5 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 249,
                        "startDate": "2021-07-15T00:00:00Z",
                        "endDate": "2021-08-23T00:00:00Z",
                        "isActive": false,
                        "hoursTotal": 5,
                        "hoursRemaining": 0,
                        "editable": false,
                        "mitanexType": "MitaNex5",
                        "currentTimeslot": null,
                        "nextTimeslot": null,
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "happy_with_you_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 5 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 5 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 5 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 5 uur van je 5 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 213,
                        "startDate": "2021-06-16T00:00:00Z",
                        "endDate": "2022-06-20T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 52,
                        "hoursRemaining": 38,
                        "editable": true,
                        "mitanexType": "MitaNex52",
                        "currentTimeslot": {
                            "startDate": "2021-09-20T08:00:00Z",
                            "endDate": "2021-09-20T09:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-27T08:00:00Z",
                            "endDate": "2021-09-27T09:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "gift_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 52 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 52 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 14 uur van je 52 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    },
                    {
                        "configurationId": 613,
                        "startDate": "2021-06-16T00:00:00Z",
                        "endDate": "2022-06-20T00:00:00Z",
                        "isActive": true,
                        "hoursTotal": 52,
                        "hoursRemaining": 38,
                        "editable": true,
                        "mitanexType": "MitaNex52",
                        "currentTimeslot": {
                            "startDate": "2021-09-20T08:00:00Z",
                            "endDate": "2021-09-20T09:00:00Z"
                        },
                        "nextTimeslot": {
                            "startDate": "2021-09-27T08:00:00Z",
                            "endDate": "2021-09-27T09:00:00Z"
                        },
                        "content": [
                            {
                                "key": "mitanex.configuration.tooltip.image",
                                "language": "Dutch",
                                "value": "event_24",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.image",
                                "language": "Dutch",
                                "value": "happy_power_confetti",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.title",
                                "language": "Dutch",
                                "value": "Je hebt 52 uur extra MitaNex ontvangen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.reason",
                                "language": "Dutch",
                                "value": "We vinden het leuk om af en toe iets extra's te doen voor onze klanten. Daarom geven we je graag de komende 52 weken een uur MitaNex cadeau. Voor jou, van Voltaria.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.explanation",
                                "language": "Dutch",
                                "value": "We hebben onderstaand moment voor je gekozen omdat je de afgelopen twee weken op dit tijdstip het meeste stroom hebt verbruikt.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.active.moment.change",
                                "language": "Dutch",
                                "value": "Wil je liever een ander tijdstip? Je kunt het moment zelf aanpassen in je MitaNex dashboard.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.image",
                                "language": "Dutch",
                                "value": "happy_power_unfortunate",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.title",
                                "language": "Dutch",
                                "value": "Helaas",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.landingpage.expired.body",
                                "language": "Dutch",
                                "value": "Het MitaNex moment is helaas verlopen.",
                                "type": "Text"
                            },
                            {
                                "key": "mitanex.configuration.tooltip.body",
                                "language": "Dutch",
                                "value": "Bij je aanmelding voor MitaNex heb je 52 uur HappyPowercadeau gekregen. Je hebt dit tijdstip gekozen om deze MitaNex uren te ontvangen. Je kunt dit tijdstip zelf wijzigen. Tot nu toe heb je 14 uur van je 52 uur gebruikt.",
                                "type": "Text"
                            }
                        ]
                    }
                ]
            }
            """.trimIndent()

            // Decodes the payload as an ApiSuccessHolder around a list of MitaNexConfiguration and
            // keeps its data list. Anything jsonParser rejects throws here, and with it the
            // MockConfig constructor. The copies below index data[0] through data[3], so the
            // payload must keep at least four entries in this order.
            return jsonParser
                .decodeFromString(
                    ApiSuccessHolder.serializer(ListSerializer(MitaNexConfiguration.serializer())),
                    defaultJson
                ).data
                .let { data ->
                    mutableListOf<MitaNexConfiguration>().also {
                        // The first entry gets a window from 14 days ago to 7 days ago. When the
                        // product is active, its current slot falls on the Sunday reached from 14
                        // days back and its next slot on the one reached from 7 days back, each
                        // from 12:00 to 13:00. Each end is found by turning the start into an
                        // instant in the system zone, adding one hour and turning it back, so the
                        // hour is elapsed time even across an offset change.
                        it.add(
                            data[0].copy(
                                startDateAsString = Clock.System.now().minus(14.days).toString(),
                                endDateAsString = Clock.System.now().minus(7.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-14, DayOfWeek.SUNDAY)
                                    .atTime(12, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(-7, DayOfWeek.SUNDAY)
                                    .atTime(12, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )

                        // The second entry gets the same window, 14 to 7 days ago, but its slots
                        // lie ahead: Mondays reached from 7 and 14 days on, 13:00 to 14:00. Each
                        // Clock.System.now() call is a separate read, so the gap between two
                        // values includes the short time between the calls as well as the whole
                        // days.
                        it.add(
                            data[1].copy(
                                startDateAsString = Clock.System.now().minus(14.days).toString(),
                                endDateAsString = Clock.System.now().minus(7.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(7, DayOfWeek.MONDAY)
                                    .atTime(13, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(14, DayOfWeek.MONDAY)
                                    .atTime(13, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                        // The third entry gets a window from 5 days ago to 9 days ahead, so the
                        // current moment falls inside it. Its slots are the Wednesdays reached
                        // from 5 days back and 7 days ahead, 14:00 to 15:00.
                        it.add(
                            data[2].copy(
                                startDateAsString = Clock.System.now().minus(5.days).toString(),
                                endDateAsString = Clock.System.now().plus(9.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-5, DayOfWeek.WEDNESDAY)
                                    .atTime(14, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(7, DayOfWeek.WEDNESDAY)
                                    .atTime(14, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                        // The fourth entry gets a window from 3 days ago to 11 days ahead, with
                        // slots on the Thursdays reached from 3 days back and 4 days ahead, 16:00
                        // to 17:00. Together the four entries cover a past window, a past window
                        // with future slots, and two windows that contain the current moment.
                        it.add(
                            data[3].copy(
                                startDateAsString = Clock.System.now().minus(3.days).toString(),
                                endDateAsString = Clock.System.now().plus(11.days).toString(),
                                currentTimeslot = if (product.isActive) getTimeslot(-3, DayOfWeek.THURSDAY)
                                    .atTime(16, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null,
                                nextTimeslot = if (product.isActive) getTimeslot(4, DayOfWeek.THURSDAY)
                                    .atTime(16, 0, 0, 0).let { startDate ->
                                        TimeSlot(
                                            startDate = startDate,
                                            endDate = startDate.toInstant(TimeZone.currentSystemDefault())
                                                .plus(1.hours).toLocalDateTime(TimeZone.currentSystemDefault())
                                        )
                                    } else null
                            )
                        )
                    }
                }
        }
    }

    // Holds fixed values behind an enabled flag set to false. All are vals in an object, so
    // changing them means editing this code; nothing here changes them at runtime. The strings are
    // held as written, and nothing in this object interprets them.
    @Serializable
    object BudgetPageMock {

        /**
         * A fixed false, so any check against it stays false until this line is edited.
         */
        val enabled: Boolean = false

        val budgetSubscriptionStatus = "active".toString()
        /**
         * Each of these four is an opaque identifier string, one per property name. This object
         * only stores them.
         */
        val errorMonthlyCosts = "898D6BA8-59D2-4BE5-987D-85DDC6EAD0BE".toString()
        val errorModel = "138F5DC5-4F6C-4450-95CA-B3CE05A4304B".toString()
        val errorInvoices = "212AE0BE-7575-46EB-8BC2-1E694B71426A".toString()
        val errorPaymentSchemes = "5EB5F7C0-1816-48BD-8FD8-DA8A554018C2".toString()
    }

    // Follows the same pattern as BudgetPageMock: a disabled flag and a fixed day count, both
    // vals.
    @Serializable
    object ExpectedDurationDifferenceMock {

        val enabled: Boolean = false

        /**
         * A count of days as an Int. Nothing in this file adds it to a date.
         */
        val addDays = 11.toInt()
    }

    // A nested type separate from the imported core Mandate; only its MandateType is borrowed.
    // Each entry pairs a type with a status that defaults to NOT_AVAILABLE, and every entry in
    // defaultMandates keeps that default.
    @Serializable
    data class Mandate(
        val type: MandateType,
        val status: Status = Status.NOT_AVAILABLE,
    ) {
        /**
         * JSON values are matched against these four constant names.
         */
        @Serializable
        enum class Status { NOT_AVAILABLE, AVAILABLE, DECLINED, ACTIVE }

        /**
         * The consent text shown for this mandate, selected by its type.
         */
        val text: String
            get() = when (type) {
                // The when has no else, so each MandateType needs a branch, and a new type fails
                // compilation until one is added. This branch is one literal using \r\n line
                // breaks and #### headings. Its Dutch text asks for consent to fetch smart meter
                // data for an overview service.
                MandateType.BREAKDOWN -> "#### Mogen we je inzicht geven?\r\nOm gebruik te maken van `Voltara Overzicht?, waarmee inzicht wordt geboden in je energieverbruik en ?kosten per (verbruiks)categorie, hebben we enkele gegevens van je nodig. Door op 'ja' te klikken, geef je ons hiervoor toestemming.\r\n#### Wat doet Voltara met jouw gegevens?\r\nMet jouw akkoord vraagt Voltara dagelijks je slimme meter meetgegevens op bij je netbeheerder t.b.v. de verbruik- en inzichtdienst `Voltara Overzicht?. We krijgen dan jouw dagstanden, verbruik per kwartier voor stroom en je verbruik per uur voor gas. Met die meetgegevens kunnen we je, met jouw toestemming inzicht geven in je energieverbruik, eventuele terug levering en (indicatieve) kosten per (verbruiks)categorie.\r\nWe berekenen en tonen ook jouw energieprofiel, aan de hand van enkele vragen over jouw woonsituatie (grootte van je huishouden, aantal slaapkamers) en huishouden (hoe verwarm je je huis en je water, hoe kook je) en vergelijken jouw verbruik met soortgelijke (groepen) huishoudens, zodat jij kan zien hoe je het doet. We vermelden daarbij niet jouw persoonlijke verbruik, kosten of andere persoonlijke gegevens.\r\nMet je akkoord bevestig je dat jij ook degene bent van wie de slimme meter gegevens zijn.\r\n#### We gaan netjes om met jouw slimme meter gegevens\r\nWe delen uw gegevens alleen met dienstverleners, die wij inschakelen voor de uitvoering van onze inzichtdiensten en die daarbij in onze opdracht persoonsgegevens verwerken. Voltara zal uw gegevens niet met derden delen voor commerci\\u00EBle doeleinden.\r\nVoltara beschermt je privacy. Samen met andere (energie)leveranciers hebben we hier afspraken over gemaakt in de `Gedragscode Leveranciers Slimme Meters 2012?. In ons privacy statement staat meer informatie over hoe we omgaan met de verwerking van je persoonsgegevens.\r\n#### Hoe komen we aan jouw slimme meter gegevens?\r\nMet je akkoord vragen we dagelijks je meterstanden op bij je netbeheerder. De netbeheerder leest de standen uit en levert ons deze op dag-, uur- en kwartierbasis aan. Met je akkoord geef je hier toestemming voor en kun je je eigen verbruik, eventuele terug levering en kosten per (verbruiks)categorie inzien in de Voltara App. Je kunt de toestemming, wanneer je maar wilt, be\\u00EBindigen via de Voltara App. Dan stoppen we met het opvragen van de slimme meter gegevens t.b.v. `Voltara Overzicht?. Het mandaat eindigt automatisch als je overeenkomst (energiecontract en/of je ?Voltara Overzicht? abonnement) eindigt.\r\nAls u zowel stroom als gas afneemt, hoeft u uw akkoord maar \\u00E9\\u00E9n keer te geven.\r\nGa je hiermee akkoord?"
                // The INSIGHTS text is concatenated from fragments that mix "\r\n" and "\n". Each
                // heading and paragraph ends with \r\n followed by an extra \n, which leaves a
                // blank line between blocks.
                MandateType.INSIGHTS -> "#### Mogen we uw slimme meter(s) gegevens verzamelen en gebruiken?\r\n" +
                        "\n" +
                        "Bij Voltara kunnen we u volledig inzicht geven in uw energieverbruik en -kosten. Op basis van dit inzicht kunnen wij u tevens advies geven en relevante aanbiedingen sturen. " +
                        "Hiermee kunt u duurzame stappen zetten die uw energieverbruik en -kosten kunnen be\ufffdnvloeden. Om gebruik te maken van deze inzicht- en adviesdiensten hebben we enkele gegevens van u nodig. " +
                        "U geeft ons hiervoor toestemming door te klikken op 'akkoord'.\r\n" +
                        "\n" +
                        "#### Wat doet Voltara met uw gegevens?\r\n" +
                        "\n" +
                        "Als u een slimme meter heeft, vraagt Voltara met uw akkoord dagelijks uw meetgegevens op bij uw netbeheerder. Uw netbeheerder leest op afstand uw meterstanden uit. Heeft u warmte van Voltara? In dat geval is uw netbeheerder Voltara Warmte B.V. " +
                        "en uw energieleverancier Voltara. " +
                        "Wij krijgen met uw akkoord uw dagstanden, uw verbruik per kwartier voor stroom en warmte en/of uw verbruik per uur voor gas. Zodat u zelfs van uur tot uur uw verbruik en eventuele teruglevering kunt inzien.\r\n" +
                        "\n" +
                        "We bieden u deze inzicht- en adviesdiensten op verschillende manieren, bijvoorbeeld in Voltara Online, de Voltara app en op mogelijk toekomstige andere manieren.\r\n" +
                        "\n" +
                        "Met uw akkoord bevestigt u dat u ook degene bent van wie de slimme meter gegevens zijn.\r\n" +
                        "\n" +
                        "#### Uw gegevens zijn veilig\r\n" +
                        "\n" +
                        "We delen uw gegevens alleen met dienstverleners, die wij inschakelen voor de uitvoering van onze inzichtdiensten en die daarbij in onze opdracht persoonsgegevens verwerken.\r\n" +
                        "\n" +
                        "#### We gaan netjes om met uw slimme meter gegevens.\r\n" +
                        "\n" +
                        "Voltara beschermt uw privacy. In ons 'Privacystatement' staat meer informatie over hoe wij omgaan met de verwerking van uw persoonsgegevens.\r\n" +
                        "\n" +
                        "#### Hoe komen we aan uw slimme meter gegevens?\r\n" +
                        "\n" +
                        "Met uw akkoord vragen we dagelijks uw standen op bij uw netbeheerder. De netbeheerder leest de standen uit en levert ons deze op dag-, uur- en kwartierbasis aan. Met uw akkoord geeft u hier toestemming voor en kan u uw eigen verbruik en teruglevering heel precies blijven volgen in bijvoorbeeld Voltara Online of de Voltara app. " +
                        "U kunt de toestemming, wanneer u maar wilt, be\ufffdindigen via 'Voltara Online' of de Voltara app. Dan stoppen wij met het opvragen en tonen van de slimme meter gegevens. Het mandaat eindigt automatisch als uw overeenkomst eindigt.\r\n" +
                        "\n" +
                        "Als u zowel stroom als gas of warmte afneemt, hoeft u uw akkoord maar \ufffd\ufffdn keer te geven."
                // The ISMA text uses \r\n\r\n pairs between its two #### sections and the
                // paragraphs under them.
                MandateType.ISMA -> "#### Help je ons om slimmer je energie in te kopen? \r\n\r\nBij Voltara houden we de inkoopkosten graag laag zodat je zo voordelig mogelijk groene energie bij ons kunt afnemen. " +
                        "Om slimmer te kunnen inkopen, hebben we je anoniem gemaakte stroomverbruik per kwartier nodig. Je geeft ons toestemming om dit van je netbeheerder te ontvangen en voor de inkoopdoeleinden te gebruiken door te klikken op 'akkoord'. " +
                        "\r\n\r\n#### Wat doen we met je akkoord? \r\n\r\n" +
                        "Met jouw akkoord kunnen we je geanonimiseerde meterstanden per kwartier voor stroom door je netbeheerder laten doorgeven aan Voltara's inkooporganisatie Voltara Inkoop(programmaverantwoordelijke)"
                // A one-sentence text, far shorter than the consent texts around it, with no
                // heading or line breaks.
                MandateType.MONTHLY_ENERGY_REPORT -> "Bij voorkeur geen MER"
                // The DP_INSIGHTS text is joined from fragments with no \r\n breaks; its only line
                // break is the trailing \n.
                MandateType.DP_INSIGHTS ->"Voor het uitvoeren van een dynamisch contract is het noodzakelijk voor Voltara om je slimme meter uit te lezen. " +
                        "Aan de hand van de gegevens vanuit de slimme meter ontvangt Voltara jouw kwartierwaarden stroom en uurwaarden gas. Op basis van deze informatie, " +
                        "ontvang je inzicht en advies over je energieverbruik en de facturatie." +
                        " Handig! Zo kan je in de Voltara app, Voltara Online en Voltara Thermostaat precies zien wat je per dag verbruikt." +
                        " Ook krijg je advies en relevante aanbiedingen waarmee je duurzame stappen kan zetten." +
                        " Omdat deze gegevens uit de slimme meter noodzakelijk zijn voor het uitvoeren van de overeenkomst" +
                        " hebben wij gedurende de looptijd van dit dynamische contract geen aparte toestemming voor het opvragen van die gegevens bij de netbeheerder nodig.\n"
                // DP_INSIGHTS_ELECTRICITY, DP_INSIGHTS_GAS and DP_ISMA each open with a ## heading
                // instead of the #### used by the earlier branches.
                MandateType.DP_INSIGHTS_ELECTRICITY ->"## Uitlezen van je slimme stroommeter\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Dat betekent dat je in de Voltara app en Voltara Online precies kan zien wat je per dag verbruikt voor stroom. Ook krijg je advies over je energieverbruik en over duurzame stappen. Om dit te kunnen doen, en om de jaarnota te kunnen maken, hebben we de kwartierwaarden stroom uit je slimme meter nodig. We vragen deze gegevens op bij je netbeheerder. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig, want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."
                MandateType.DP_INSIGHTS_GAS ->"## Uitlezen van je slimme gasmeter\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Dat betekent dat je in de Voltara app en Voltara Online precies kan zien wat je per dag verbruikt voor gas. Ook krijg je advies over je energieverbruik en over duurzame stappen. Om dit te kunnen doen, en om de jaarnota te kunnen maken, hebben we de uurwaarden gas uit je slimme meter nodig. We vragen deze gegevens op bij je netbeheerder. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig, want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."
                MandateType.DP_ISMA ->"## Individuele slimme meter allocatie (iSMA)\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Bij dit contract hoort dat we jou je verbruik en de actuele tarieven kunnen laten zien en dat we je hierover advies en inzicht kunnen geven.\\r\\n\\r\\nOm dat te kunnen doen, is het nodig dat je netbeheerder de gegevens uit je slimme stroommeter gebruikt volgens individuele Slimme Meter Allocatie. Dit betekent dat hij dagelijks je meterstanden per kwartier ophaalt in plaats van jaarlijks. Op deze manier kan je netbeheerder precies je verbruik berekenen en controleren of wij de inkoop van stroom hebben afgestemd op het gebruik voor jouw aansluiting. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."
                // No consent text for these types stands in the tree.
                MandateType.HEMSCAR, MandateType.P1 -> ""
            }
    }

    // Stores the product name as its code string under the JSON key "name", plus two flags that
    // decide isActive. Rates and product-type records are derived from the resolved name on each
    // read.
    @Serializable
    data class Product(
        @SerialName("name")
        val nameString: String,
        val hasOffer: Boolean,
        val hasExpired: Boolean,
    ) {
        /**
         * Stores name.code, so the JSON string is the enum's code rather than its constant name.
         * The name getter converts it back through ProductNameEnum.create.
         */
        constructor(name: ProductNameEnum, hasOffer: Boolean, hasExpired: Boolean) : this(name.code, hasOffer, hasExpired)

        val name: ProductNameEnum get() = ProductNameEnum.create(nameString)

        /**
         * Active only when neither flag is set. hasOffer=false and hasExpired=false gives true;
         * either flag true gives false. MitaNexProducts uses this to decide whether to fill in
         * timeslots.
         */
        val isActive get() = !hasOffer && !hasExpired

        /**
         * Builds a new ProductRate on each read, chosen by name. TOON and STUKJEZON get fixed
         * single-entry rates, HAPPY_POWER gets null, and every other name gets one shared "tariff"
         * entry. The result is therefore nullable, and it is null only for HAPPY_POWER.
         */
        val productRateDetails
            get() = when (name) {
                ProductNameEnum.TOON -> ProductRate(
                    false,
                    listOf(
                        ProductRateDetails(
                            "toon",
                            false,
                            Vat(
                                CurrencyAmount(372),
                                CurrencyAmount(450),
                                CurrencyAmount(600),
                            ),
                            "",
                            null
                        )
                    )
                )

                // The STUKJEZON branch is the only one among these products with negative amounts,
                // and the only one with a non-empty label.
                ProductNameEnum.STUKJEZON -> ProductRate(
                    false,
                    listOf(
                        ProductRateDetails(
                            "stukjezon",
                            false,
                            Vat(
                                CurrencyAmount(-22),
                                CurrencyAmount(-125),
                                CurrencyAmount(-103),
                            ),
                            "Korting op je energierekening",
                            null
                        )
                    )
                )

                // HAPPY_POWER gets no rate object at all, which is why this getter's type is
                // nullable.
                ProductNameEnum.HAPPY_POWER -> null

                else -> ProductRate(
                    false,
                    listOf(
                        ProductRateDetails(
                            "tariff",
                            true,
                            Vat(
                                CurrencyAmount(200),
                                CurrencyAmount(200),
                                CurrencyAmount(200),
                            ),
                            "",
                            null
                        )
                    )
                )
            }


        /**
         * Returns a ProductType of four strings for each name. Names without their own branch get
         * four empty strings. TOON is the only one whose fourth string is not empty.
         */
        val productType
            get() = when (name) {
                ProductNameEnum.TOON -> ProductType(
                    "toonservice",
                    "service",
                    "LUTO",
                    "DISPLAY",
                )

                ProductNameEnum.KETELCOMFORT -> ProductType(
                    "ketelcomfort",
                    "service",
                    "kc",
                    "",
                )

                ProductNameEnum.STUKJEZON -> ProductType(
                    "stukjezon",
                    "stukjezon",
                    "sz",
                    "",
                )

                ProductNameEnum.HAPPY_POWER -> ProductType(
                    "Mitanex",
                    "mitanex",
                    "hp",
                    "",
                )

                ProductNameEnum.HUURAPPARAAT -> ProductType(
                    "huurapparaat",
                    "service",
                    "ha",
                    "",
                )

                else -> ProductType(
                    "",
                    "",
                    "",
                    "",
                )
            }
    }

    // A plain holder for realtime settings. dongleAgreementStatus is a var inside a data class, so
    // changing it changes this object's equals and hashCode. MockConfig.copy() shares the same
    // instance, so a change is visible through the original and each copy.
    @Serializable
    data class RealtimeThuisSettings(
        val pairCallSucceeds: Boolean = true,
        val isMockingBluetoothConnectivity: Boolean = false,
        var dongleAgreementStatus: DongleAgreementStatus = DongleAgreementStatus.IN_SUPPLY
    )

    // Every field has a default, so TormeVikSettings() gives a full setup: the feature present, a
    // car onboarded, each call succeeding, SMART mode, CONNECTED state, level 40 and a FIXED
    // contract. The schedules default indexes DayOfWeekNetworkModel.entries with 0 to 6, so that
    // enum needs at least seven constants, and schedule n uses the nth constant in declaration
    // order. Each schedule starts at "07:00".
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
    ) {
        enum class TransitionState {
            INTO_SMART,

            INTO_DIRECT,

            INTO_STOP
        }
    }

    // Each constant carries an optional Int. NULL carries null, and ZERO through THREE carry 0
    // through 3, so value is not the ordinal: ZERO.ordinal is 1 while ZERO.value is 0.
    // Serialization uses the constant name, not value.
    @Serializable
    enum class TeldaDorOnboardingPhase(val value: Int?) {
        /**
         * The constant itself is non-null even though its value is null, so "no number" can be
         * passed as an ordinary constant.
         */
        NULL(null),

        ZERO(0),

        ONE(1),

        TWO(2),

        THREE(3)
    }

    // Follows the same string-backed pattern as Various: typeString is stored under the JSON key
    // "type", typed access goes through type, and type is null when nothing matches.
    @Serializable
    data class TeldaDorOption(
        val enabled: Boolean,
        @SerialName("type")
        val typeString: String
    ) {
        /**
         * Calls the companion's create on each read. The explicit Companion qualifier changes
         * nothing compared with a plain call.
         */
        val type get() = TeldaDorOptionType.Companion.create(typeString)

        /**
         * Stores type.name, so TeldaDorOption(true, HOLIDAY_MODE) holds "HOLIDAY_MODE" and reads
         * back HOLIDAY_MODE.
         */
        constructor(enabled: Boolean, type: TeldaDorOptionType) : this(enabled, type.name)

        enum class TeldaDorOptionType {
            // Four constants. typeString must spell one of these names exactly, case included, for
            // type to be non-null.
            HAS_SMART_HEATING,
            ACTIVE,
            ONBOARDING_FINISHED,
            HOLIDAY_MODE;

            companion object {
                /**
                 * firstOrNull over entries with exact, case-sensitive name matching. Enum names
                 * are unique, so at most one constant can match.
                 */
                fun create(
                    name: String
                ): TeldaDorOptionType? =
                    TeldaDorOptionType.entries.firstOrNull { it.name == name }
            }
        }
    }

    // A string-backed toggle read by MockConfig.hasVariousEnabled; typeString is stored under the
    // JSON key "type".
    @Serializable
    data class Various(
        val enabled: Boolean,
        @SerialName("type") val typeString: String,
    ) {
        /**
         * Resolved on each read through create. It is null when nothing matches, and
         * hasVariousEnabled treats that as no match.
         */
        val type: VariousType?
            get() = VariousType.create(typeString)

        /**
         * Stores the constant name, the inverse of create: Various(true, AFCO_AVAILABLE).type
         * returns AFCO_AVAILABLE.
         */
        constructor(enabled: Boolean, type: VariousType) : this(enabled, type.name)

        enum class VariousType {
            // Seven constants. A JSON typeString must spell one exactly for hasVariousEnabled to
            // see the entry.
            ENERGY_PROFILE,
            ANNUAL_INVOICE_AVAILABLE,
            PAYMENT_ARRANGEMENT_ACTIVE,
            PAYMENT_ARRANGEMENT_POSSIBLE,
            AFCO_AVAILABLE,
            SHOW_HAPPY_POWER_OFFER,
            HAS_REDELIVERY_COSTS;

            companion object {
                // Returns null when no constant has exactly this name.
                fun create(name: String): VariousType? {
                    // entries.find gives the same result as the loop in
                    // DynamicPricingOptionType.create and the firstOrNull in
                    // TeldaDorOptionType.create.
                    return entries.find { it.name == name }
                }
            }
        }
    }

    // Companion values are initialized in declaration order. default calls MockConfig(), whose
    // parameter defaults read the three lists, so default must stay below them; placed above, it
    // would run the constructor before the lists are set.
    companion object {
        /**
         * Two products, both with the SMART meter default. As a result hasDynamicPricing defaults
         * to false, and getEnergyProduct finds only ELECTRICITY and GAS.
         */
        private val defaultProducts = listOf(
            EnergyProduct(ProductTypeEnum.ELECTRICITY),
            EnergyProduct(ProductTypeEnum.GAS),
        )

        /**
         * Seven mandates, each with status NOT_AVAILABLE. P1 and HEMSCAR have empty text, and
         * MONTHLY_ENERGY_REPORT, DP_INSIGHTS_ELECTRICITY and DP_INSIGHTS_GAS do not appear in the
         * list.
         */
        private val defaultMandates = listOf(
            Mandate(MandateType.P1),
            Mandate(MandateType.BREAKDOWN),
            Mandate(MandateType.INSIGHTS),
            Mandate(MandateType.ISMA),
            Mandate(MandateType.DP_INSIGHTS),
            Mandate(MandateType.DP_ISMA),
            Mandate(MandateType.HEMSCAR),
        )

        /**
         * Three enabled toggles. Types absent from this list, such as AFCO_AVAILABLE or
         * HAS_REDELIVERY_COSTS, get false from hasVariousEnabled.
         */
        private val defaultVarious = listOf(
            Various(true, Various.VariousType.ENERGY_PROFILE),
            Various(true, Various.VariousType.ANNUAL_INVOICE_AVAILABLE),
            Various(true, Various.VariousType.SHOW_HAPPY_POWER_OFFER),
        )

        /**
         * One shared instance, built when the companion initializes. Its products are empty, so
         * building it returns an empty MitaNex list without parsing JSON. Its mutable parts,
         * mitaNexProducts and realtimeThuisSettings.dongleAgreementStatus, are shared by every
         * reader of default.
         */
        val default = MockConfig()
    }
}

/**
 * Builds a fixed ProductRate for a product type, allocating new objects on each call.
 * hasRedelivery affects only ELECTRICITY, where it adds one entry. In every three-amount Vat here,
 * the third amount equals the second minus the first: 2133 − 1763 = 370, and 2543420 − 2102000 =
 * 441420. Editing one amount breaks that pattern unless another amount changes with it.
 */
fun ProductTypeEnum.productRate(hasRedelivery: Boolean): ProductRate =
    when (this) {
        // Two entries, labelled Normaaltarief and Daltarief, each with negative first and second
        // amounts and a third amount of 0. PRODUCED builds an equal value.
        ProductTypeEnum.REDELIVERY -> ProductRate(
            true,
            listOf(
                ProductRateDetails(
                    "Tariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = -7043,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = -7043,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 0,
                            scale = 5
                        )
                    ),
                    "Normaaltarief",
                    "kWh",
                    "M"
                ),
                ProductRateDetails(
                    "LowTariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = -6476,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = -6476,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 0,
                            scale = 5
                        )
                    ),
                    "Daltarief",
                    "kWh",
                    "M"
                )
            )
        )

        // Built with listOfNotNull, so null elements are dropped. With hasRedelivery=false the
        // list holds at most five entries; with true, at most six. The two variable tariffs come
        // from ProductRateDetails.createVariable, each built from three price components that
        // carry two amounts each.
        ProductTypeEnum.ELECTRICITY -> ProductRate(
            true,
            listOfNotNull(
                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.TARIFF,
                    "Normaaltarief",
                    DenotationTypeEnum.ELECTRICITY,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            "Netbeheerkosten",
                            Vat(
                                CurrencyAmount(value = 5566, scale = 5),
                                CurrencyAmount(value = 1169, scale = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            "tariff",
                            Vat(
                                CurrencyAmount(value = 9770, scale = 5),
                                CurrencyAmount(value = 2051, scale = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            "tariff",
                            Vat(
                                CurrencyAmount(value = 2729, scale = 5),
                                CurrencyAmount(value = 573, scale = 5),
                            ),
                        ),
                    )
                ),

                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.LOWTARIFF,
                    "Daltarief",
                    DenotationTypeEnum.ELECTRICITY,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            "Netbeheerkosten",
                            Vat(
                                CurrencyAmount(
                                    value = 4365,
                                    scale = 5
                                ),
                                CurrencyAmount(
                                    value = 916,
                                    scale = 5
                                )
                            )
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            "tariff",
                            Vat(
                                CurrencyAmount(
                                    value = 9770,
                                    scale = 5
                                ),
                                CurrencyAmount(
                                    value = 2051,
                                    scale = 5
                                )
                            )
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            "tariff",
                            Vat(
                                CurrencyAmount(
                                    value = 2729,
                                    scale = 5
                                ),
                                CurrencyAmount(
                                    value = 573,
                                    scale = 5
                                )
                            )
                        ),
                    )
                ),

                ProductRateDetails(
                    "standingcharge",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 495,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 104,
                            scale = 2
                        )
                    ),
                    "Vaste leveringskosten",
                    null,
                    "M"
                ),

                ProductRateDetails(
                    "deliverycosts",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 1763,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 2133,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 370,
                            scale = 2
                        )
                    ),
                    "Netbeheerkosten",
                    null,
                    "M"
                ),

                ProductRateDetails(
                    "taxdiscount",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = -43568,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = -52717,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = -9149,
                            scale = 2
                        )
                    ),
                    "Vermindering energiebelasting",
                    null,
                    "Y"
                ),

                if (hasRedelivery) {
                    // Uses the same amounts as REDELIVERY's normal tariff, -7043 at scale 5, but
                    // has its own key and label and a null last argument.
                    ProductRateDetails(
                        "redeliverytariff",
                        true,
                        Vat(
                            CurrencyAmount(
                                value = -7043,
                                scale = 5
                            ),
                            CurrencyAmount(
                                value = -7043,
                                scale = 5
                            ),
                            CurrencyAmount(
                                value = 0,
                                scale = 5
                            )
                        ),
                        "Terugleververgoeding",
                        "kWh",
                        null
                    )
                } else {
                    // listOfNotNull drops this null, so without redelivery the list simply has no
                    // such entry rather than a null one.
                    null
                }
            )
        )

        // Uses listOf rather than listOfNotNull and ignores hasRedelivery. It has one variable
        // tariff, built from three price components, plus standing charge and delivery cost
        // entries.
        ProductTypeEnum.GAS -> ProductRate(
            false,
            listOf(
                ProductRateDetails.Companion.createVariable(
                    ProductRateTypeEnum.TARIFF,
                    "Normaaltarief",
                    DenotationTypeEnum.GAS,
                    listOf(
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.DELIVERY_COSTS,
                            "Netbeheerkosten",
                            Vat(
                                CurrencyAmount(value = 20871, scale = 5),
                                CurrencyAmount(value = 4383, scale = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.ENERGY_TAX,
                            "tariff",
                            Vat(
                                CurrencyAmount(value = 33307, scale = 5),
                                CurrencyAmount(value = 6994, scale = 5),
                            ),
                        ),
                        PriceComponent(
                            type = PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY,
                            "tariff",
                            Vat(
                                CurrencyAmount(value = 7750, scale = 5),
                                CurrencyAmount(value = 1628, scale = 5),
                            ),
                        ),
                    )
                ),
                ProductRateDetails(
                    "standingcharge",
                    false,
                    Vat(
                        CurrencyAmount(value = 495, scale = 2),
                        CurrencyAmount(value = 599, scale = 2),
                        CurrencyAmount(value = 104, scale = 2)
                    ),
                    "Vaste leveringskosten",
                    null,
                    "M"
                ),

                ProductRateDetails(
                    "deliverycosts",
                    false,
                    Vat(
                        CurrencyAmount(value = 1376, scale = 2),
                        CurrencyAmount(value = 1665, scale = 2),
                        CurrencyAmount(value = 289, scale = 2)
                    ),
                    "Netbeheerkosten",
                    null,
                    "M"
                ),
            )
        )

        // Three entries. The tariff uses the unit "GJ" at scale 5, while the standing charge and
        // delivery costs use scale 2. Both of those pass "Y" as the last argument, where GAS uses
        // "M".
        ProductTypeEnum.WARMTH -> ProductRate(
            false,
            listOf(
                ProductRateDetails(
                    "tariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = 2102000,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 2543420,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 441420,
                            scale = 5
                        )
                    ),
                    "Verbruik warmte",
                    "GJ"
                ),
                ProductRateDetails(
                    "standingcharge",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 29971,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 36265,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 6294,
                            scale = 2
                        )
                    ),
                    "Vastrecht warmte voor verwarming en warm water",
                    null,
                    "Y"
                ),
                ProductRateDetails(
                    "deliverycosts",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 2201,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 2663,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 462,
                            scale = 2
                        )
                    ),
                    "Meettarief",
                    null,
                    "Y"
                )
            )
        )

        // Uses the same standing charge and delivery costs as GAS (495/599/104 and 1376/1665/289).
        // Only the tariff differs, with the unit "m3".
        ProductTypeEnum.TAPWATER -> ProductRate(
            false,
            listOf(
                ProductRateDetails(
                    "tariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = 6627,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 8018,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 1391,
                            scale = 5
                        )
                    ),
                    "Normaaltarief",
                    "m3"
                ),
                ProductRateDetails(
                    "standingcharge",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 495,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 599,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 104,
                            scale = 2
                        )
                    ),
                    "Vaste leveringskosten",
                    null,
                    "M"
                ),
                ProductRateDetails(
                    "deliverycosts",
                    false,
                    Vat(
                        CurrencyAmount(
                            value = 1376,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 1665,
                            scale = 2
                        ),
                        CurrencyAmount(
                            value = 289,
                            scale = 2
                        )
                    ),
                    "Netbeheerkosten",
                    null,
                    "M"
                )
            )
        )

        // Has the same content as REDELIVERY, but each branch builds its own objects, so editing
        // one branch leaves the other unchanged.
        ProductTypeEnum.PRODUCED -> ProductRate(
            true,
            listOf(
                ProductRateDetails(
                    "Tariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = -7043,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = -7043,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 0,
                            scale = 5
                        )
                    ),
                    "Normaaltarief",
                    "kWh",
                    "M"
                ),
                ProductRateDetails(
                    "LowTariff",
                    true,
                    Vat(
                        CurrencyAmount(
                            value = -6476,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = -6476,
                            scale = 5
                        ),
                        CurrencyAmount(
                            value = 0,
                            scale = 5
                        )
                    ),
                    "Daltarief",
                    "kWh",
                    "M"
                )
            )
        )

        // Throws instead of returning, so callers must keep UNKNOWN away from this function. The
        // when has no else, so a new ProductTypeEnum constant needs a branch before this compiles.
        ProductTypeEnum.UNKNOWN -> throw NotImplementedError()
    }
