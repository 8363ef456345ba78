/*
 * Defines the app's navigation destinations as one singleton that holds a NavigationRoute value
 * for each destination. Each route is built from a destination string plus Jetpack Navigation
 * argument definitions made with navArgument, and some routes add deep-link patterns, a
 * navigation-options block or an analytics screen name. Argument keys live as string constants in
 * the nested Arguments object, so the code that declares a route and the code that later reads its
 * values from the arguments share one set of names. The nested Action enum and ActionParamType let
 * one argument carry an enum through a Bundle instead of a string. Every route is a read-only val
 * built once when the object is first used, and nothing here changes afterwards.
 */
package com.seldavan.enecoapp.ui.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.seldavan.enecoapp.shared.common.util.Analytics

/**
 * Central list of navigation destinations; each NavigationRoute pairs a destination string with its
 * arguments, optional deep links, navigation options and analytics screen name.
 */
object NavigationRoutes {

    /**
     * Routes without arguments, deep links or options, like this one, are identified by their
     * destination string alone, so two routes must never share the same string.
     */
    val parameterStart = NavigationRoute(
        destination = "parameterStart",
    )
    val start = NavigationRoute(
        destination = "start",
    )
    /**
     * All four arguments are passed as optionalArguments, and each has a default value, so a
     * navigation to usage may leave any of them out. In that case Navigation fills in the default:
     * an empty string for the three text values and false for the month flag.
     */
    val usage = NavigationRoute(
        destination = "usage",
        optionalArguments =
            listOf(
                navArgument(name = Arguments.USAGE_OVERVIEW_TYPE) {
                    type = NavType.StringType
                    // An empty string, not null, marks a missing value, because this argument is
                    // not declared nullable and Navigation would reject a null default.
                    defaultValue = ""
                },
                navArgument(name = Arguments.USAGE_DATE_OF_USAGE) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(name = Arguments.USAGE_INTERVAL) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(name = Arguments.USAGE_SHOW_MONTH_OVERVIEW) {
                    // BoolType parses only the exact texts true and false from a route, and any
                    // other text fails to parse, so callers building the route by hand must use
                    // those two words.
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
    )
    val home = NavigationRoute(
        destination = "home",
    )
    val advanceCheckDetails = NavigationRoute(
        destination = "advanceCheckDetails",
    )
    val advanceCheckInfo = NavigationRoute(
        destination = "advanceCheckInfo",
    )
    /**
     * The destination string is spelled "afcoTariffrInfo", and it is this string, not the property name,
     * that identifies the destination, so links or routes built by hand must use it exactly.
     */
    val afcoTariffInfo = NavigationRoute(
        destination = "afcoTariffrInfo",
        deeplinks = listOf("sampleapp://contractextension.example/tariffs"),
        arguments =
            listOf(
                navArgument(name = Arguments.AFCO_TARIFFS_INFO_OFFER_TYPE) {
                    // The empty default keeps the offer type optional, so a navigation that omits
                    // it still resolves and the screen reads an empty string.
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
        analyticsScreenName = Analytics.Screen.AFCO_TARIFFS_INFO,
    )
    /**
     * This deep link and the one on afcoTariffInfo share a scheme and host and differ only in
     * their last path segment, so a change to one pattern must keep the two distinct.
     */
    val afcoTermsAndCondition = NavigationRoute(
        destination = "afcoTermsAndCondition",
        deeplinks = listOf("sampleapp://contractextension.example/terms"),
        arguments =
            listOf(
                navArgument(name = Arguments.AFCO_TERMS_AND_CONDITIONS_OFFER_TYPE) {
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
        analyticsScreenName = Analytics.Screen.AFCO_TERMS_AND_CONDITIONS,
    )
    /**
     * The title and description shown by this screen are passed in by the caller as arguments
     * rather than looked up, and either one left out arrives as an empty string.
     */
    val afcoExplanationInfo = NavigationRoute(
        destination = "afcoExplanationInfo",
        arguments =
            listOf(
                navArgument(name = Arguments.AFCO_EXPLANATION_INFO_TITLE) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(name = Arguments.AFCO_EXPLANATION_INFO_DESCRIPTION) {
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
        analyticsScreenName = Analytics.Screen.AFCO_EXPLANATION_INFO,
    )
    /**
     * The product combination is carried as a single string with an empty default; turning it into
     * anything structured is left to whoever reads the argument.
     */
    val afcoPriceBreakdown = NavigationRoute(
        destination = "afcoPriceBreakdown",
        arguments =
            listOf(
                navArgument(name = Arguments.AFCO_PRICE_BREAKDOWN_PRODUCT_COMBINATION) {
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
        analyticsScreenName = Analytics.Screen.AFCO_PRICE_DETAILS,
    )
    val afco = NavigationRoute(
        destination = "afco",
        analyticsScreenName = Analytics.Screen.AFCO,
    )
    val exCustomerHome = NavigationRoute(
        destination = "exCustomerHome",
    )
    val store = NavigationRoute(
        destination = "store",
    )
    val yearCheck = NavigationRoute(
        destination = "yearCheck",
    )
    val changeAdvancePayment = NavigationRoute(
        destination = "changeAdvancePayment",
    )
    /**
     * Both arguments are required: they have no default, so every navigation here must supply
     * them. The amount travels as text rather than as a numeric NavType.
     */
    val changeAdvancePaymentReadMore =
        NavigationRoute(
            destination = "changeAdvancePaymentReadMore",
            arguments =
                listOf(
                    navArgument(name = Arguments.CHANGE_ADVANCE_PAYMENT_AMOUNT_READ_MORE_ALERT_STATUS) {
                        type = NavType.StringType
                    },
                    navArgument(name = Arguments.CHANGE_ADVANCE_PAYMENT_AMOUNT_READ_MORE_AMOUNT) {
                        type = NavType.StringType
                    },
                ),
        )
    /**
     * The options block calls popUpTo with advanceCheckInfo's destination string, so the
     * back-stack entries above advanceCheckInfo are removed when this screen opens and Back
     * returns to it. Because inclusive is not set, advanceCheckInfo itself stays on the stack. The
     * lambda reads advanceCheckInfo only when it is invoked during navigation, so the order in
     * which these properties are declared does not affect it.
     */
    val changeAdvancePaymentSuccess =
        NavigationRoute(
            destination = "changeAdvancePaymentSuccess",
            options = {
                popUpTo(advanceCheckInfo.destination)
            },
        )
    val changeCustomerInfo = NavigationRoute(
        destination = "changeCustomerInfo",
    )
    /**
     * The customer care type is a required plain string. Converting it to a typed value is left to
     * the code that reads it, unlike the time slot action further down, which uses
     * ActionParamType.
     */
    val customerCare = NavigationRoute(
        destination = "customerCare",
        arguments =
            listOf(
                navArgument(name = Arguments.CUSTOMER_CARE_ENUM_TYPE) {
                    type = NavType.StringType
                },
            ),
    )
    val energyRadarExplanation = NavigationRoute(
        destination = "energyRadarExplanation",
    )
    /**
     * Both arguments are required and have no defaults, so a caller must pass the mandate type and
     * the Boolean flag on every navigation.
     */
    val mandateDetails = NavigationRoute(
        destination = "mandateDetails",
        arguments =
            listOf(
                navArgument(name = Arguments.MANDATE_TYPE) {
                    type = NavType.StringType
                },
                navArgument(name = Arguments.MANDATE_FAILURE_IS_SUCCESS) {
                    type = NavType.BoolType
                },
            ),
    )
    /**
     * The two Boolean flags are required, so a navigation that gives only one of them does not
     * match this route.
     */
    val mandateOnboarding = NavigationRoute(
        destination = "mandateOnboarding",
        arguments =
            listOf(
                navArgument(name = Arguments.MANDATE_SHOW_INSIGHTS) {
                    type = NavType.BoolType
                },
                navArgument(name = Arguments.MANDATE_SHOW_ISMAS) {
                    type = NavType.BoolType
                },
            ),
    )
    val solarExplanation = NavigationRoute(
        destination = "solarExplanation",
    )
    val solarHeatPumpDetail = NavigationRoute(
        destination = "solarHeatPumpDetail",
    )
    val budgetExplanation = NavigationRoute(
        destination = "budgetExplanation",
    )
    val totalCostExplanation = NavigationRoute(
        destination = "totalCostExplanation",
    )
    /**
     * The product type and info type are both required strings, and the receiver gets them exactly
     * as the caller wrote them.
     */
    val productDetailInfo = NavigationRoute(
        destination = "productDetailInfo",
        arguments =
            listOf(
                navArgument(name = Arguments.PRODUCT_DETAIL_PRODUCT_TYPE) {
                    type = NavType.StringType
                },
                navArgument(name = Arguments.PRODUCT_DETAIL_INFO_TYPE) {
                    type = NavType.StringType
                },
            ),
    )
    val ismaMitaNex = NavigationRoute(
        destination = "ismaMitaNex",
    )
    val orderDetails = NavigationRoute(
        destination = "orderDetails",
    )

    val priceCapExplanation = NavigationRoute(
        destination = "priceCapExplanation",
    )

    val priceCapDetailedExplanation = NavigationRoute(
        destination = "priceCapDetailedExplanation",
    )

    val usageProductListExplanation = NavigationRoute(
        destination = "usageProductListExplanation",
    )

    val priceCapUsageAndInfo = NavigationRoute(
        destination = "priceCapUsageAndInfo",
    )

    val talmeTecNotPossible = NavigationRoute(
        destination = "talmeTecNotPossible",
    )

    val priceCapServiceMessageInfo = NavigationRoute(
        destination = "priceCapServiceMessageInfo",
    )
    /**
     * The selected moment is split into four required Int arguments (year, month, day, hour), next
     * to required aggregation-period and interval strings. IntType values cannot be null, and a
     * route value that is not an integer fails to parse, so every part must be present and
     * numeric.
     */
    val redeliveryInfo = NavigationRoute(
        destination = "redeliveryInfo",
        arguments =
            listOf(
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_AGGREGATION_PERIOD) {
                    type = NavType.StringType
                },
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_INTERVAL) {
                    type = NavType.StringType
                },
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_DATE_YEAR) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_DATE_MONTH) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_DATE_DAY) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.REDELIVERY_INFO_SELECTED_DATE_HOUR) {
                    type = NavType.IntType
                },
            ),
    )

    val dongleFlow = NavigationRoute(
        destination = "dongleFlow",
    )

    val energyInsightsDetail = NavigationRoute(
        destination = "energyInsightsDetail",
    )

    /**
     * The date argument is stored under the key energyBreakdownMonth, because that is the value of
     * ENERGY_BREAKDOWN_DATE; readers must use the constant, not a key guessed from its name.
     */
    val energyBreakdownDetail = NavigationRoute(
        destination = "energyBreakdownDetail",
        arguments =
            listOf(
                navArgument(name = Arguments.ENERGY_BREAKDOWN_TYPE) {
                    type = NavType.StringType
                },
                navArgument(name = Arguments.ENERGY_BREAKDOWN_DATE) {
                    type = NavType.StringType
                },
            ),
    )

    val tormeVikOnboarding = NavigationRoute(
        destination = "tormeVikOnboarding",
    )

    val tormeVikHome = NavigationRoute(
        destination = "tormeVikHome",
    )

    val tormeVikIntervention = NavigationRoute(
        destination = "tormeVikIntervention",
    )

    /**
     * The destination string carries a Screen suffix that the property name lacks; the string is
     * what identifies the destination.
     */
    val tormeVikSettings = NavigationRoute(
        destination = "tormeVikSettingsScreen",
    )

    val tormeVikWeekSchedule = NavigationRoute(
        destination = "tormeVikWeekSchedule",
    )

    val tormeVikAssetsSettings = NavigationRoute(
        destination = "tormeVikAssetsSettings",
    )

    val teldaDorOnboarding = NavigationRoute(
        destination = "teldaDorOnboarding",
    )

    val settings = NavigationRoute(
        destination = "settings",
    )

    val remoteFeatureToggles = NavigationRoute(
        destination = "remoteFeatureToggles",
    )

    /**
     * The isOnBoarding key is shared by four routes: this one, teldaDorEditDay, teldaDorCopyDay
     * and teldaDorTimeSlot. Each of them requires the flag, so the onboarding state is passed
     * along by hand from one schedule screen to the next.
     */
    val teldaDorEditTemperaturePresets = NavigationRoute(
        destination = "teldaDorEditTemperaturePresets",
        arguments =
            listOf(
                navArgument(name = Arguments.TELDADOR_IS_ONBOARDING) {
                    type = NavType.BoolType
                },
            ),
    )

    val teldaDorEditSchedule = NavigationRoute(
        destination = "teldaDorEditSchedule",
    )

    val teldaDorHolidayMode = NavigationRoute(
        destination = "teldaDorHolidayMode",
    )

    val teldaDorSettings = NavigationRoute(
        destination = "teldaDorSettings",
    )

    val teldaDorThermostatControl = NavigationRoute(
        destination = "teldaDorThermostatControl",
    )

    /**
     * The day id is a required Int, so it can be neither null nor left out.
     */
    val teldaDorEditDay = NavigationRoute(
        destination = "teldaDorEditDay",
        arguments =
            listOf(
                navArgument(name = Arguments.TELDADOR_EDIT_DAY_DAY_ID) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.TELDADOR_IS_ONBOARDING) {
                    type = NavType.BoolType
                },
            ),
    )

    /**
     * The schedule id is passed as an Int with no default, and the onboarding flag is required
     * here as well.
     */
    val teldaDorCopyDay = NavigationRoute(
        destination = "teldaDorCopyDay",
        arguments =
            listOf(
                navArgument(name = Arguments.TELDADOR_COPY_DAY_SCHEDULE_ID) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.TELDADOR_IS_ONBOARDING) {
                    type = NavType.BoolType
                },
            ),
    )

    /**
     * All four arguments are required, and the action argument uses the custom ActionParamType
     * instead of a built-in NavType.
     */
    val teldaDorTimeSlot = NavigationRoute(
        destination = "teldaDorTimeSlot",
        arguments =
            listOf(
                navArgument(name = Arguments.TELDADOR_EDITTIMESLOT_ACTION) {
                    // With ActionParamType the receiver gets an Action value directly. The text in
                    // a route is upper-cased and matched against the enum names, so only EDIT or
                    // ADD, in any letter case, resolve.
                    type = ActionParamType()
                },
                navArgument(name = Arguments.TELDADOR_EDITTIMESLOT_DAYOFWEEKID) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.TELDADOR_EDITTIMESLOT_TIMESLOTID) {
                    type = NavType.IntType
                },
                navArgument(name = Arguments.TELDADOR_IS_ONBOARDING) {
                    type = NavType.BoolType
                },
            ),
    )

    val yearOverviewInfo = NavigationRoute(
        destination = "yearOverviewInfo",
    )

    /**
     * The action id is a required Int and cannot be null.
     */
    val nbtDetail = NavigationRoute(
        destination = "nbtDetail",
        arguments =
            listOf(
                navArgument(name = Arguments.NBT_DETAIL_ACTION_ID) {
                    type = NavType.IntType
                },
            ),
    )

    val developerConnectivity = NavigationRoute(
        destination = "developerConnectivity",
    )

    val energyRadarProduct = NavigationRoute(
        destination = "energyRadarProduct",
    )

    /**
     * The date is a required string, so its format is agreed between caller and receiver rather
     * than enforced by the argument type.
     */
    val energyRadarProductDetail = NavigationRoute(
        destination = "energyRadarProductDetail",
        arguments =
            listOf(
                navArgument(name = Arguments.ENERGY_RADAR_PRODUCT_DETAIL_DATE) {
                    type = NavType.StringType
                },
            ),
    )

    val lorveZoFinished = NavigationRoute(
        destination = "lorveZoFinished",
    )

    val dynamicPricingTariffExplanation = NavigationRoute(
        destination = "dynamicPricingTariffExplanation",
    )

    val dynamicPricingUsageExplanation = NavigationRoute(
        destination = "dynamicPricingUsageExplanation",
        arguments =
            listOf(
                navArgument(name = Arguments.DYNAMIC_PRICES_PRICE_EXPLANATION_PRODUCT) {
                    type = NavType.StringType
                },
            ),
    )

    /**
     * All three arguments are optional. The selected product may be null, the interval falls back
     * to DAY, and the tomorrow-prices flag falls back to false when it is left out.
     */
    val teldeLixOverview = NavigationRoute(
        destination = "teldeLixOverview",
        optionalArguments =
            listOf(
                navArgument(name = Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_PRODUCT) {
                    type = NavType.StringType
                    // nullable = true is required for the null default that follows: Navigation
                    // refuses a null default for an argument that is not nullable.
                    nullable = true
                    defaultValue = null
                },
                navArgument(name = Arguments.DYNAMIC_PRICES_OVERVIEW_SELECTED_INTERVAL) {
                    type = NavType.StringType
                    // When no interval is passed, the screen receives the text DAY rather than an
                    // empty string, unlike the other optional string arguments in this object.
                    defaultValue = "DAY"
                },
                navArgument(name = Arguments.DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES) {
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
    )

    /**
     * The product is a required string here, although the overview route treats a product as
     * optional and nullable.
     */
    val teldeLixOverviewInfo = NavigationRoute(
        destination = "teldeLixOverviewInfo",
        arguments =
            listOf(
                navArgument(name = Arguments.DYNAMIC_PRICES_OVERVIEW_INFO_PRODUCT) {
                    type = NavType.StringType
                },
            ),
    )

    val teldeLixOverviewBannerInfo = NavigationRoute(
        destination = "teldeLixOverviewBannerInfo",
    )

    /**
     * The switch status is a required string that the receiving code has to interpret.
     */
    val productSwitch = NavigationRoute(
        destination = "productSwitch",
        arguments =
            listOf(
                navArgument(name = Arguments.PRODUCT_SWITCH_STATUS) {
                    type = NavType.StringType
                },
            ),
    )

    val lorveZoDashboard = NavigationRoute(
        destination = "lorveZoDashboard",
    )

    /**
     * The destination string ends in a lower-case selfservice, while the property name ends in
     * SelfService; links and hand-built routes must use the string as written.
     */
    val lorveZoSelfService = NavigationRoute(
        destination = "lorveZoSelfservice",
    )

    val dynamicPricingDashboard = NavigationRoute(
        destination = "dynamicPricingDashboard",
    )

    val dynamicPricingSelfService = NavigationRoute(
        destination = "dynamicPricingSelfService",
    )

    val fixedPricingSelfService = NavigationRoute(
        destination = "fixedPricingSelfService",
    )

    /**
     * Both arguments are optional with empty-string defaults, in the same way as on the usage
     * route.
     */
    val dynamicPricingUsage = NavigationRoute(
        destination = "dynamicPricingUsage",
        optionalArguments =
            listOf(
                navArgument(name = Arguments.DYNAMIC_PRICES_USAGE_OVERVIEW_TYPE) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(name = Arguments.DYNAMIC_PRICES_USAGE_SELECTED_PERIOD) {
                    type = NavType.StringType
                    defaultValue = ""
                },
            ),
    )

    val dynamicPricingAdviceInfo = NavigationRoute(
        destination = "dynamicPricingAdviceInfo",
    )

    val paymentAdvice = NavigationRoute(
        destination = "paymentAdvice",
    )

    val paymentAdviceDetails = NavigationRoute(
        destination = "paymentAdviceDetails",
    )

    val paymentAdviceDetailsInfo = NavigationRoute(
        destination = "paymentAdviceDetailsInfo",
    )

    val notificationPreferences = NavigationRoute(
        destination = "notificationPreferences",
    )

    val usageComparisonInfo = NavigationRoute(
        destination = "usageComparisonInfo",
    )

    val accountSelection = NavigationRoute(
        destination = "accountSelection",
    )

    /**
     * The flag is required, so every caller must state whether it arrives from a success screen.
     */
    val termAmountBuildUpScreen = NavigationRoute(
        destination = "termAmountBuildUpScreen",
        arguments =
            listOf(
                navArgument(name = Arguments.IS_COMING_FROM_SUCCESS_SCREEN) {
                    type = NavType.BoolType
                },
            ),
    )

    /**
     * These are the only values the time slot action argument can hold. parseValue upper-cases the
     * route text before matching, so the constant names must stay upper case for lower-case text
     * such as edit to resolve.
     */
    enum class Action {
        EDIT,
        ADD,
    }

    /**
     * Passing false to NavType means the argument cannot be null, so a route using this type
     * cannot declare it nullable or give it a null default.
     */
    class ActionParamType : NavType<Action>(false) {
        /**
         * The safe cast returns null when the key is missing or holds something other than an
         * Action, instead of throwing.
         */
        override fun get(
            bundle: Bundle,
            key: String,
        ): Action? = bundle.getSerializable(key) as? Action

        /**
         * Kotlin's uppercase() ignores the device locale, so edit always becomes EDIT and resolves
         * to Action.EDIT, and Add becomes ADD. Text that matches neither name makes valueOf throw
         * IllegalArgumentException.
         */
        override fun parseValue(value: String): Action = Action.valueOf(value.uppercase())

        /**
         * Enum constants are Serializable, so the Bundle stores the Action itself, and get reads
         * it back under the same key.
         */
        override fun put(
            bundle: Bundle,
            key: String,
            value: Action,
        ) = bundle.putSerializable(key, value)
    }

    /**
     * These key strings name the argument values in routes and in the argument Bundle. The string
     * value, not the constant name, is what gets matched, so changing a value breaks any route
     * text or link already built with the old key.
     */
    object Arguments {
        const val USAGE_OVERVIEW_TYPE = "usageOverviewType"
        const val USAGE_DATE_OF_USAGE = "usageDateOfUsage"
        const val USAGE_INTERVAL = "usageInterval"
        const val USAGE_SHOW_MONTH_OVERVIEW = "usageShowMonthOverview"
        const val CHANGE_ADVANCE_PAYMENT_AMOUNT_READ_MORE_ALERT_STATUS = "changeAdvancePaymentAmountReadMoreAlertStatus"
        const val CHANGE_ADVANCE_PAYMENT_AMOUNT_READ_MORE_AMOUNT = "changeAdvancePaymentAmountReadMoreAmount"
        const val AFCO_TARIFFS_INFO_OFFER_TYPE = "afcoTariffsInfoOfferType"
        const val AFCO_TERMS_AND_CONDITIONS_OFFER_TYPE = "afcoTermsAndConditionsOfferType"
        const val AFCO_PRICE_BREAKDOWN_PRODUCT_COMBINATION = "afcoPriceBreakdownProductCombination"
        const val AFCO_EXPLANATION_INFO_TITLE = "afcoExplanationInfoTitle"
        const val AFCO_EXPLANATION_INFO_DESCRIPTION = "afcoExplanationInfoDescription"
        const val CUSTOMER_CARE_ENUM_TYPE = "customerCareEnumType"
        const val ENERGY_RADAR_PRODUCT_DETAIL_DATE = "energyRadarProductDetailDate"
        const val NBT_DETAIL_ACTION_ID = "nbtDetailActionId"
        const val ENERGY_BREAKDOWN_TYPE = "energyBreakdownType"
        const val ENERGY_BREAKDOWN_DATE = "energyBreakdownMonth"
        /**
         * Navigation keys only need to be unique within one route's arguments, so these short keys
         * without a prefix do not clash even when other routes use similar names.
         */
        const val TELDADOR_EDITTIMESLOT_DAYOFWEEKID = "dayOfWeekId"
        const val TELDADOR_EDITTIMESLOT_TIMESLOTID = "timeSlotId"
        const val TELDADOR_EDIT_DAY_DAY_ID = "dayId"
        const val TELDADOR_COPY_DAY_SCHEDULE_ID = "scheduleId"
        /**
         * One key is shared by the four TeldaDor routes that take an onboarding flag, so each of
         * them reads the flag under the same name.
         */
        const val TELDADOR_IS_ONBOARDING = "isOnBoarding"
        const val REDELIVERY_INFO_SELECTED_AGGREGATION_PERIOD = "redeliveryInfoSelectedAggregationPeriod"
        const val REDELIVERY_INFO_SELECTED_INTERVAL = "redeliveryInfoSelectedInterval"
        const val REDELIVERY_INFO_SELECTED_DATE_YEAR = "redeliveryInfoSelectedDateYear"
        const val REDELIVERY_INFO_SELECTED_DATE_MONTH = "redeliveryInfoSelectedDateMonth"
        const val REDELIVERY_INFO_SELECTED_DATE_DAY = "redeliveryInfoSelectedDateDay"
        const val REDELIVERY_INFO_SELECTED_DATE_HOUR = "redeliveryInfoSelectedDateHour"
        const val TELDADOR_EDITTIMESLOT_ACTION = "timeSlotAction"
        const val PRODUCT_DETAIL_PRODUCT_TYPE = "productDetailProductType"
        const val PRODUCT_DETAIL_INFO_TYPE = "productDetailInfoType"
        const val MANDATE_TYPE = "mandateType"
        const val MANDATE_FAILURE_IS_SUCCESS = "mandateFailureIsSuccess"
        const val MANDATE_SHOW_ISMAS = "showIsmaMandate"
        const val MANDATE_HAS_SEEN_ISMAS = "hasSeenIsmaMandate"
        const val MANDATE_SHOW_INSIGHTS = "showInsightsMandate"
        const val MANDATE_HAS_SEEN_INSIGHTS = "hasSeenInsightsMandate"

        /**
         * The DYNAMIC_PRICES constants store their values under keys that start with teldeLix, so
         * anything reading or building these routes by hand must use the key strings, not the
         * constant names.
         */
        const val DYNAMIC_PRICES_OVERVIEW_SELECTED_PRODUCT = "teldeLixOverviewSelectedProduct"
        const val DYNAMIC_PRICES_OVERVIEW_SELECTED_INTERVAL = "teldeLixOverviewSelectedInterval"
        const val DYNAMIC_PRICES_OVERVIEW_SHOW_TOMORROW_PRICES = "teldeLixOverviewShowTomorrowPrices"
        const val DYNAMIC_PRICES_OVERVIEW_INFO_PRODUCT = "teldeLixOverviewInfoProduct"
        const val DYNAMIC_PRICES_PRICE_EXPLANATION_PRODUCT = "teldeLixPriceExplanationProduct"
        const val PRODUCT_SWITCH_STATUS = "productSwitchStatus"
        const val DYNAMIC_PRICES_USAGE_OVERVIEW_TYPE = "teldeLixUsageOverviewType"
        const val DYNAMIC_PRICES_USAGE_SELECTED_PERIOD = "teldeLixUsageSelectedPeriod"
        const val IS_COMING_FROM_SUCCESS_SCREEN = "isComingFromSuccessScreen"
    }
}
