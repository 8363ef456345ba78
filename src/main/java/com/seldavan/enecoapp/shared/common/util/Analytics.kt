/*
 * Holds the string constants the app uses to name analytics screens, events, parameters, funnels
 * and UI parts, and three top-level functions that send an event through a SendEventUseCase looked
 * up in Koin. The nested objects inside Analytics are namespaces only and keep no state. The only
 * logic inside them is the Screen enum, which joins a host prefix chosen from
 * appConfiguration.label with a path and can fill placeholders in it. A send call goes from the
 * caller to sendEvent or sendAirshipEvent, then to a Koin lookup, then to execute on the use case,
 * and nothing is kept between calls. Koin must be started before any send function runs, and
 * appConfiguration must be ready before Screen is first used.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.AirshipEvent
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import org.koin.mp.KoinPlatform

/**
 * Each string here is used exactly as written, so changing a value changes the name that reaches
 * analytics even if every call site still compiles. The send functions accept any String and do
 * not check it against these constants. Equal strings in different nested objects are still the
 * same value once sent, so the object a constant lives in does not set it apart from the others.
 */
object Analytics {

    /**
     * Keys for the parameter maps passed to sendEvent. The map is keyed by the string value, not
     * by the constant, so two constants with the same value fill the same slot. DAY and
     * HAPPY_POWER_DAY are one such pair: putting both into one map keeps only the value written
     * last.
     */
    object Param {
        /**
         * The values mix English and other-language words, and some use camelCase while others use
         * underscores. Each key is sent with its exact spelling and case, so a receiver that
         * matches on keys sees these strings and nothing else.
         */
        const val ACCOUNT_NUMBER = "accountnummer"
        const val ACTION = "action"
        const val BANNER = "banner"
        const val BANNER_BUTTON = "banner_button"
        const val BANNER_IMAGE = "banner_image"
        const val BANNER_SUBTITLE = "banner_subtitle"
        const val BANNER_TITLE = "banner_title"
        const val BIOMETRICS = "biometrics"
        const val BOILER_COMFORT_DISCOUNT_CODE = "ketel_comfort_dicsount_code"
        const val BOILER_COMFORT_PROMOTION_TYPE = "ketel_comfort_promotion_type"
        const val CANCEL = "cancel"
        const val CHECKED = "checked"
        const val CHOICE = "choice"
        const val CODE = "code"
        const val CUSTOMER_NUMBER = "klantnummer"
        const val DARKMODE = "darkmode"
        const val DAY = "day"
        const val DEVELOPMENT_MODE = "development_mode"
        const val DP_ELECTRICITY = "dp_electricity"
        const val DP_GAS = "dp_gas"
        const val ELECTRICITYHIGH = "electricity_high"
        const val ELECTRICITYLOW = "electricity_low"
        /**
         * ENERGYTYPE gives the camelCase key "energyType", while SELECT_ENERGY below gives
         * "energy_type". These are two separate keys, so choosing one constant over the other
         * changes the key that is sent.
         */
        const val ENERGYTYPE = "energyType"
        const val ENVIRONMENT = "environment"
        /**
         * FACE_ID, OPTIC_ID and TOUCH_ID use hyphens where most other keys in this object use
         * underscores. The hyphen is part of each value and is sent as written.
         */
        const val FACE_ID = "face-id"
        const val FIRSTNAME = "firstname"
        const val GAS = "gas"
        const val GENDER = "gender"
        const val HAPPY_POWER_AGENDA = "agenda"
        /**
         * Has the same value as DAY above, so these two constants cannot both appear as separate
         * keys in one parameter map.
         */
        const val HAPPY_POWER_DAY = "day"
        const val HAPPY_POWER_HOUR = "hour"
        const val HAPPY_POWER_NOTIFICATIONS = "notifications"
        const val HAPPY_POWER_OFFER = "offer"
        const val HAPPY_POWER_REMAINING_HOURS = "remaining_hours"
        const val HAPPY_POWER_REMAINING_TIME = "remaining_time"
        const val HAS_ACTIVE_ORDERS = "has_active_orders"
        const val HAS_DYNAMIC_PRICING = "has_dynamic_pricing"
        const val LOCALE = "locale"
        const val NONE = "none"
        const val NUMBER = "number"
        const val OPTIC_ID = "optic-id"
        const val PERIOD = "period"
        const val PRODUCT = "product"
        const val PRODUCTS = "products"
        const val PRODUCT_CATEGORY = "product_category"
        const val PRODUCT_SWITCHER = "product_switcher"
        const val PROFILE_TYPE = "profile_type"
        const val REMINDER_FREQUENCY = "reminder_frequency"
        const val REMINDER_TYPE = "reminder_type"
        const val SCREEN_NAME = "screen_name"
        const val SELECTDATE = "select_date"
        /**
         * SELECT_ENERGY and SELECT_TIME have values that do not match their constant names
         * ("energy_type", "time_unit"). When you look for a key that a dashboard shows, search by
         * the value, not by the constant name.
         */
        const val SELECT_ENERGY = "energy_type"
        const val SELECT_TIME = "time_unit"
        const val STATUS = "status"
        const val STUKJES_ZON = "stukjes_zon"
        const val SWIPE_DIRECTION = "swipe_direction"
        const val TOUCH_ID = "touch-id"
        /**
         * The value includes the literal characters '_' and '?'. This code does not escape or
         * encode it, so it reaches SendEventUseCase with those characters unchanged.
         */
        const val TOUCH_ID_OPTIONAL_FACE_ID = "touch-id_?face-id"
        const val VALUE = "value"
        const val WARMTHGJ = "warmth_gj"
        const val WARMTHM3 = "warmth_m3"
        const val WIDGET = "widget"
    }

    /**
     * Three short verbs stored as plain strings. Nothing in this code pairs them with a parameter
     * key or an event, so the caller decides where an Action value goes.
     */
    object Action {
        const val DISABLE = "disable"
        const val ENABLE = "enable"
        const val OPEN = "open"
    }

    /**
     * The values use different case styles: CLOSE_BUTTON is camelCase and NOTIFICATION_BOX starts
     * with a capital letter. The case is part of each value, so keep it if you add or edit an
     * entry.
     */
    object ComponentType {
        const val ALERT = "alert"
        const val BANNER = "banner"
        const val BUTTON = "button"
        const val CAROUSEL = "carousel"
        const val CHAT = "chat"
        const val CHEVRON = "chevron"
        const val CLOSE_BUTTON = "closeButton"
        const val GRAPH = "graph"
        const val INFO_SCREEN = "infoscreen"
        const val LINK = "link"
        const val NOTIFICATION_BOX = "NotificationBox"
        const val SLIDER = "slider"
        const val TOGGLE = "toggle"
    }

    /**
     * CHECK has the same value as Content.NO_PRODUCT_TYPE, so once sent, the two cannot be told
     * apart.
     */
    object ComponentName {
        const val CHECK = "check"
        const val SUCCESS = "success"
    }

    /**
     * Content mixes const strings with function-typed vals. Each lambda val builds its text from a
     * product type passed in at the call site. They cannot be const, because const only allows
     * primitives and String, so each one is an ordinary property holding a function object.
     */
    object Content {
        const val ADD_PLUS = "Add_plus"
        const val ADJUST_METER_READING = "Adjust meter reading"

        /**
         * Called like a function. For example, ADJUST_METER_READING_WITH_PRODUCT_TYPE("gas")
         * returns "Adjust gas meter reading". The argument goes between the two words exactly as
         * given, with no change of case and no trimming.
         */
        val ADJUST_METER_READING_WITH_PRODUCT_TYPE: (String) -> String = { productType ->
            "Adjust $productType meter reading"
        }
        const val ARROW_LEFT = "Arrow_left"
        const val ARROW_RIGHT = "Arrow_right"
        const val BACK = "Back"
        const val BUTTON_TYPE_NEXT = "Next"
        const val BUTTON_TYPE_PREVIOUS = "Previous"
        const val BUTTON_TYPE_SAVE = "Save"
        const val CHAT = "Chat"
        const val CLOSE = "Close"
        const val DECREASE = "Decrease"
        const val DECREASE_MINUS = "Decrease_minus"
        const val DISPLAY = "Display"
        /**
         * The DP_ constants in this object use lowercase snake_case, unlike most Content values,
         * which are sentence-style text. These strings are sent as written, so the style of each
         * one is part of its value.
         */
        const val DP_INSIGHTS = "dynamic_prices_interval"
        const val DP_INSIGHTS_ELECTRICITY = "dynamic_prices_electricity"
        const val DP_INSIGHTS_GAS = "dynamic_prices_gas"
        const val DP_ISMA = "dynamic_prices_isma"
        const val ESTIMATED_USAGE = "estimated usage"
        const val GRAPH_SETTINGS = "Graph settings -"
        const val HEMS_CAR = "hems_car"
        const val INCREASE = "Increase"
        /**
         * METER_READINGS_CHAT and PAYMENT_ADVICE_DETAILS hold visible sentence text instead of an
         * identifier. Changing their wording changes the value that is reported, even if the
         * on-screen text is kept somewhere else.
         */
        const val METER_READINGS_CHAT = "Vragen over meterstanden doorgeven?"
        const val METER_READINGS_SUCCESS_CLOSE = "Meter readings submitted - Close"
        /**
         * Has the same value as ComponentName.CHECK, even though the two constant names differ.
         */
        const val NO_PRODUCT_TYPE = "check"
        const val OUTSIDE_TEMPERATURE = "outside temperature"
        const val PAYMENT_ADVICE_DETAILS = "Bekijk in detail ons advies"
        const val REDELIVERY = "Redelivery"
        const val SIMULATION_HEATPUMP = "simulation heatpump"
        const val STEPPING_INSTALLMENT_AMOUNT_DECREASE = "Decrease Installment Amount"
        const val STEPPING_INSTALLMENT_AMOUNT_INCREASE = "Increase Installment Amount"
        const val SUBMIT_METER_READINGS = "Submit meter readings"

        /**
         * For example, SUBMIT_METER_READINGS_CLOSE("gas") returns "Add meter readings gas -
         * Close". The product type goes into the middle of the text, so two product types give two
         * separate content values.
         */
        val SUBMIT_METER_READINGS_CLOSE: (String) -> String = { productType ->
            "Add meter readings $productType - Close"
        }
        /**
         * USAGE_DROPDOWN holds "usage_breakdown", which is also the value of
         * Event.USAGE_BREAKDOWN. The constant name and its value use different words.
         */
        const val USAGE_DROPDOWN = "usage_breakdown"
        const val USAGE_GRAPH_TOTAL = "usage_graph_total"
        const val USAGE_LAST_YEAR = "usage last year"

        /**
         * ADD_METER_READING_VARIANT_BASE("gas") returns "Add meter reading gas". With an empty
         * argument it returns "Add meter reading " with a trailing space. That string is not equal
         * to VIEW_METER_READINGS_ADD below, which has no trailing space.
         */
        val ADD_METER_READING_VARIANT_BASE: (String) -> String = { productType ->
            "Add meter reading $productType"
        }
        const val VIEW_METER_READINGS_ADD = "Add meter reading"

        /**
         * VIEW_METER_READINGS_ADD_CLOSE("gas") returns "Add meter reading gas - Close". The text
         * comes before the product type and the suffix comes after it, as in
         * SUBMIT_METER_READINGS_CLOSE but with the singular "reading".
         */
        val VIEW_METER_READINGS_ADD_CLOSE: (String) -> String = { productType ->
            "Add meter reading $productType - Close"
        }
        const val VIEW_METER_READINGS_BACK = "Meter readings - Back"
        const val VIEW_METER_READINGS_CHAT = "chatbot icon"
    }

    /**
     * Each nested object groups the names of one funnel. Most have a NAME and a set of STEP_
     * values. Nothing here enforces an order between steps; declaration order is only layout.
     */
    object Funnel {

        /**
         * Holds a funnel name and five step names as plain strings. Whatever reports the funnel
         * decides the order of the steps.
         */
        object TalmeTec {
            const val NAME = "Betalingsregeling"
            const val STEP_SELECT_INVOICES = "nota"
            const val STEP_AMOUNT_OF_TERMS = "termijnen"
            const val STEP_START_DATE = "startdatum"
            const val STEP_CONFIRM = "bevestig"
            const val STEP_SUCCESS = "succes"
        }

        /**
         * The step values repeat NAME followed by a word, so each step string is unique even
         * without the funnel name beside it. Ideal below follows the same pattern.
         */
        object AdvancePayment {
            const val NAME = "AdvancePaymentAmountForm"
            const val STEP_START = "AdvancePaymentAmountForm start"
            const val STEP_COMPLETE = "AdvancePaymentAmountForm complete"
        }

        /**
         * Has two error steps, STEP_ERROR and STEP_ERROR_DETAIL, next to the normal path. These
         * values contain spaces and capital letters, which are sent as written.
         */
        object DongleFlow {
            const val NAME = "Onboarding P1 dongle"
            const val STEP_INTRO = "Intro"
            const val STEP_BLUETOOTH = "Bluetooth"
            const val STEP_WIFI_SELECTION = "Wifi selection"
            const val STEP_WIFI_PASSWORD = "Wifi password input"
            const val STEP_CONNECTED = "Connection successful"
            const val STEP_ERROR = "Connection error"
            const val STEP_ERROR_DETAIL = "Connection error details"
        }

        object Ideal {
            const val NAME = "Ideal"
            const val STEP_START = "Ideal start"
            const val STEP_COMPLETE = "Ideal complete"
        }

        /**
         * Has no NAME. The funnel name comes from PERIODIC or ADHOC, and both flows share the same
         * STEP_ constants, so a step value alone does not tell the two flows apart.
         */
        object MeterReadings {
            const val PERIODIC = "meterreadings flow - periodic"
            const val ADHOC = "meterreadings flow - adhoc"
            const val STEP_ADD = "Add_"
            const val STEP_CHECK = "Check_details"
            const val STEP_CONFIRM = "Confirm"
        }

        /**
         * Only the start and completion steps are named here, so just those two points of this
         * funnel can be reported with these constants.
         */
        object TormeVik {
            const val NAME = "Smart Charging Onboarding"
            const val STEP_START = "Onboarding started"
            const val STEP_COMPLETE = "Onboarding completed"
        }

        /**
         * Uses hyphenated lowercase for NAME and snake_case for the steps. The styles differ from
         * the other funnels, and each value is sent as written.
         */
        object AfcoFlow {
            const val NAME = "contract-extension-flow"
            const val STEP_OFFER = "step_offer"
            const val STEP_SUMMARY = "step_summary"
            const val STEP_THANK_YOU = "step_thank_you"
        }
    }

    /**
     * Variant strings are sentence-style labels, many ending in " - Close". That suffix is part of
     * the value, so a label for closing a screen and a label for opening it are separate strings.
     */
    object Variant {
        const val INSTALLMENT_AMOUNT = "Installment amount"
        const val PREVIOUS = "Previous"
        const val WARNING_EXPLANATION_CHAT = "Update installment amount warning - Chat"
        const val WARNING_EXPLANATION_CLOSE = "Update installment amount warning - Close"
        const val NEXT = "Next"
        const val USAGE_SETTINGS = "Usage graph settings"
        const val INSTALLMENT_AMOUNT_SUCCESS = "Installment amount - success"
        const val INSTALLMENT_AMOUNT_OVERVIEW = "Installment amount - advice"
        const val SUBMIT_METER_READINGS_CLOSE = "Submit meter readings - Close"

        /**
         * For example, SUBMIT_METER_READINGS_OPEN_WITH_PRODUCT_TYPE("gas") returns "Submit meter
         * readings gas - Close". The product type sits between the fixed prefix and the " - Close"
         * suffix, just as it does in the Content lambdas above.
         */
        val SUBMIT_METER_READINGS_OPEN_WITH_PRODUCT_TYPE: (String) -> String = { productType ->
            "Submit meter readings $productType - Close"
        }
        /**
         * Variant and Content both have a SUBMIT_METER_READINGS constant and a meter-readings
         * close constant. Their values differ, so the qualifying object name decides which string
         * is sent.
         */
        const val TRACK_AND_TRACE_CLOSE = "Track and trace contract - Close"
        const val SUBMIT_METER_READINGS = "Sumbit meter readings "
        const val UPDATE_METER_READING = "Update meter reading"
        const val PERIOD_BACKWARD = "Period Backward"
        const val PERIOD_FORWARD = "Period Forward"
        const val PAYMENT_ADVICE_DETAILS_CLOSE = "Payment installment explanation - Close"
        const val PAYMENT_ADVICE = "Installment amount advice"
        const val CHAT_BOT = "Chatbot"
        const val OPEN_CHAT = "Open a chat"
        const val STEPPING_INSTALLMENT_AMOUNT_ADJUST = "Adjust installment amount"
        const val BACK_TO_MENU = "Back to menu"
        const val STEPPING_INSTALLMENT_AMOUNT_SUBMIT = "Update installment amount"
        const val ENERGY_BREAKDOWN_CLOSE = "Energy Breakdown Details - Close"
        const val ADVANCE_PAYMENT_BREAKDOWN_CLOSE = "Installment amount - Close"
    }

    /**
     * Two descriptions that share the same first word and separator, followed by different text.
     * They are sent as whole strings.
     */
    object Description {
        const val INVOICES_YEAR_NOTE_CONTENT = "Jaarnota - Wanneer jaarnota"
        const val INVOICES_ADVANCE_PAYMENT = "Jaarnota - Tussenstand"
    }

    /**
     * androidx.annotation.Keep stops code shrinking from removing this object and its fields from
     * the build, so code that looks up these constants at runtime, for example by reflection,
     * still finds them. Const values read directly in Kotlin code are copied into the caller when
     * it is compiled and do not depend on this annotation.
     */
    @androidx.annotation.Keep
    object ScreenName {
        const val APP_CHAT_SUPPORT = "app_chat_support"
        const val APP_SUPPORT = "app_support"
        const val HOME = "home"
        const val CHAT = "chat"
        const val TERM = "term"
        const val PRODUCT = "product"
        const val PRODUCTS = "products"
        const val PRICES = "prices"
        const val INVOICE = "invoice"
        const val INVOICES = "invoices"
        const val OPEN_METER_READINGS = "open_meter_reading"
        const val IDEAL_PAYMENT = "ideal_payment"
        const val IDEAL_PAYMENT_SUCCESS = "ideal_payment_success"
        const val IDEAL_PAYMENT_FAILURE = "ideal_payment_failure"
        const val IDEAL_SELECT_BANK = "ideal_select_bank"
        const val USAGE = "usage"
        const val USAGE_DETAIL = "usage_detail"
        const val USAGE_TOTAL = "usage_total"
        const val USAGE_ELECTRICITY = "usage_electricity"
        const val USAGE_MONTH_OVERVIEW = "usage_month_overview"
        const val BREAKDOWN = "breakdown"
        const val CUSTOMER_SERVICE = "customer_service"
        const val SETTINGS = "settings"
        const val DEVELOPER = "developer"
        const val LOGIN = "login"
        const val SPLASH = "splash"
        const val MY_ACCOUNT = "my_account"
        const val PUSH_NOTIFICATIONS = "push_notifications"
        const val UPDATE_FIRSTNAME = "updateFirstname"
        const val DISCLAIMER = "disclaimer"
        const val ADVANCEPAYMENTCHANGE = "advancePayment"
        const val ADVANCEPAYMENTOVERVIEW = "advancePaymentOverview"
        const val DYNAMIC_PRICING = "dynamicpricing"
        const val YEARCHECK = "yearCheck"
        const val ADVANCE_CHECK = "advance_check"
        const val ADVANCE_CHECK_DETAIL = "advance_check_detail"
        const val REGISTER_ACCOUNTALREADYEXISTS = "registerAccountAlreadyExists"
        const val REGISTER_EMAIL = "registerEmail"
        const val REGISTER_ZIPCODE = "registerZipcode"
        const val REGISTER_CUSTERNUMBER = "registerCustomerNumber"
        const val REGISTER_IBAN = "registerIban"
        const val REGISTER = "register"
        const val MOVE_ADDRESS = "move_address"
        const val DELETE_ACCOUNT = "delete_account"
        const val PRIVACY = "privacy"
        const val TOON = "toon"

        /**
         * The screen names below continue the same namespace. Some values are snake_case, some
         * camelCase and a few contain spaces. None are changed before sending, so each spelling is
         * part of the name.
         */
        const val PRIVACY_ONBOARDING = "privacy_onboarding"
        const val READINGS = "readings"
        const val SUBMITMETERREADINGS = "submitMeterReadings"
        const val SUBMITMETERREADINGSTHANKS = "submitMeterReadingsThanks"
        const val KETEL_CHECK = "ketelcheck"
        const val STORE = "seldavan_home"
        const val SELECTACCOUNT = "selectAccount"
        const val CUSTOMERINFORMATION = "customerInformation"
        const val PAYMENTINFORMATIONCHANGE = "paymentInformation"
        const val CREATE_PAYMENT_ARRANGEMENT = "createpaymentarrangement"
        /**
         * PAYMENT_ARRANGEMENT and the screen names after it share one lowercase-then-camelCase
         * prefix in their values. A search for these screens in analytics should use that value
         * prefix, not the constant names.
         */
        const val PAYMENT_ARRANGEMENT = "talmeTec"
        const val PAYMENT_ARRANGEMENT_NOT_POSSIBLE = "talmeTecNotPossible"
        const val PAYMENT_ARRANGEMENT_EXPLANATION = "talmeTecExplanation"
        const val PAYMENT_ARRANGEMENT_SELECT_INVOICES = "talmeTecSelectInvoices"
        const val PAYMENT_ARRANGEMENT_AMOUNT_OF_TERMS = "talmeTecAmountOfTerms"
        const val PAYMENT_ARRANGEMENT_START_DATE = "talmeTecStartDate"
        const val PAYMENT_ARRANGEMENT_CONFIRMATION = "talmeTecConfirmation"
        /**
         * YEAR_CHECK ("year_check") and YEARCHECK ("yearCheck") above are two separate values.
         * Picking one constant over the other sends a different screen name.
         */
        const val YEAR_CHECK = "year_check"
        const val SELFSERVICE = "selfservice"
        const val ONBOARDING = "onboarding"
        const val RECOVER_PASSWORD_USERNAME = "recoverPasswordUsername"
        const val CHANGE_PASSWORD = "changePassword"
        const val CHANGE_USERNAME = "changeUsername"
        const val INVOICE_CYNEVIA = "invoice_cynevia"
        const val USAGE_SETTINGS = "usageSettings"
        const val BREAKDOWN_OVERVIEW = "breakdown_overview"
        const val BREAKDOWN_CATEGORY_CONTENT = "breakdownCategoryContent"
        const val BREAKDOWN_ADVICE = "breakdown_advice"
        /**
         * ORDER_STATUS and CUSTOMER_CARE contain a space instead of an underscore. The space is
         * sent as written.
         */
        const val ORDER_STATUS = "order status"
        const val ELMEVEL = "energy_profile"
        const val ENERGY_RADAR = "energy_radar"
        const val HOME_MESSAGE = "message"
        const val CONTACT_PREFERENCES = "contact_preferences"
        const val HEAT_PUMP_PRODUCT = "heat_pump_product"
        const val SOLAR_STUKJE_ZON_ORDER_SELECTION = "solar_stukje_zon_order_selection"
        const val SOLAR_STUKJE_ZON_PRODUCT = "solar_stukje_zon_product"
        const val SOLAR_STUKJE_ZON_ORDER_CONFIRM = "solar_stukje_zon_order_confirm"
        const val SOLAR_PANELS_DETAILS = "solar_panels_details"
        const val CUSTOMER_CARE = "customer care"
        const val FAQ = "faq"
        const val HAPPY_POWER_DASHBOARD_SAVED_FAILED = "hp_dashboard_saved_failed"
        const val HAPPY_POWER_UNSUBSCRIBE = "hp_unsubscribe"
        const val ENERGY_REPORT = "energy_report"
        const val ENERGYRADAR_EXPLANATION = "energyradar_explanation"
        const val ENERGYRADAR_PRODUCT = "energyradar_product"
        /**
         * The AFCO screen names have values that do not repeat their constant names, for example
         * AFCO maps to "afco_choices_period". When you look up a reported screen, match on the
         * value.
         */
        const val AFCO = "afco_choices_period"
        const val AFCO_PRICE_DETAILS = "afco_choices_price_breakdown"
        const val AFCO_MORE_INFO = "afco_product_period"
        const val AFCO_CROSS_SELL = "afco_cross_sell"
        const val AFCO_CHECK_ORDER = "afco_summary_choice"
        const val AFCO_ORDER_CONFIRMATION = "afco_order_confirmation"
        const val AFCO_ORDER_THANKS = "afco_order_thanks"
        /**
         * The KC_ screen names line up one to one with the KC_ entries of the Screen enum below.
         * The two hold different kinds of values: a short name here and a URL-like path there.
         */
        const val KC_PRODUCTPAGE = "kc_productpage"
        const val KC_PRODUCTPAGE_MATERIAL_COSTS_INCLUDED = "kc_productpage_material_costs_included"
        const val KC_PRODUCTPAGE_YEARLY_MAINTENANCE = "kc_productpage_yearly_maintenance"
        const val KC_CHECK_START = "kc_check_start"
        const val KC_CHOICES_SUBSCRIPTION = "kc_choices_subscription"
        const val KC_CHOICES_ORDER_SUMMARY = "kc_choices_order_summary"
        const val KC_ORDER_CONFIRMATION = "kc_order_confirmation"
        const val KC_ORDER_THANKS = "kc_order_thanks"
        const val MANDATE_BREAKDOWN = "mandate_breakdown"
        const val MANDATE_BREAKDOWN_CONFIRM = "mandate_breakdown_confirm"
        const val MANDATE_ISMA = "mandate_isma"
        const val MANDATE_ISMA_CONFIRM = "mandate_isma_confirm"
        const val MANDATE_P4 = "mandate_p4"
        const val MANDATE_P4_CONFIRM = "mandate_p4_confirm"
        const val MAINTENANCE = "maintenance"
        const val ENERGY_REPORTS = "energy_reports"
        const val HAPPY_POWER_PRODUCT = "happy_power_product"
        const val HAPPY_POWER_DASHBOARD = "happy_power_dashboard"
        const val HAPPY_POWER_HISTORY = "hp_history"
        const val HAPPY_POWER_TIPS = "hp_tips"
        const val HAPPY_POWER_ONBOARDING_CONFIRMATION = "hp_onboarding_confirmation"
        const val HAPPY_POWER_ONBOARDING = "hp_onboarding"
        const val HAPPY_POWER_TERMS = "hp_terms"
        const val HAPPY_POWER_HOW_IT_WORKS = "hp_how_it_works"
        const val HAPPY_POWER_CHANGE_MOMENT = "hp_change_moment"
        const val HAPPY_POWER_DASHBOARD_SAVED = "hp_dashboard_saved"
    }

    /**
     * Event names. sendEvent and sendAirshipEvent take any String as the name, so nothing ties a
     * call to one of these constants, and a mistyped literal at a call site passes without error.
     */
    object Event {
        const val GENERIC_CLOSE = "close"
        const val PREFETCH = "prefetch"
        const val FIREBASE_CAMPAIGN = "firebase_campaign"
        const val APP_FROM_BACKGROUND_OPEN = "app_from_background_open"
        const val APP_OPEN = "app_open"
        const val ADVANCEPAYMENT_CTA_ACCEPTS_ADVICE = "advancepayment_cta_accept_advice"
        const val ADVANCEPAYMENT_CTA_ACCEPTS_ADVICE_SUCCESS = "advancepayment_cta_accept_advice_success"
        const val ADVANCEPAYMENT_CTA_CHANGE_ADVICE = "advancepayment_cta_change_advice"
        const val AFCO_CTA_CLOSE_INFO_EXPLANATION = "afco_cta_close_info_explanation"
        const val AFCO_CTA_CLOSE_ORDER_CONFIRMATION = "afco_cta_close_order_confirmation"
        const val AFCO_CTA_BACK_TO_CHOICES = "afco_cta_back_to_choices"
        const val AFCO_CTA_NEXT_TO_CONFIRM_ORDER = "afco_cta_next_to_confirm_order"
        const val AFCO_CTA_SELECT = "afco_cta_select"
        const val AFCO_CTA_NEXT_KC_CHECK = "afco_cta_next_kc_check"
        const val AFCO_CTA_SPECIAL_OFFER_ADD = "afco_cta_special_offer_add"
        const val AFCO_CTA_SKIP_SPECIAL_OFFER = "afco_cta_skip_special_offer"
        const val AFCO_CTA_ORDER_CONFIRM = "afco_cta_order_confirm"
        const val AFCO_CTA_SELFSERVICE = "afco_cta_self_service"
        const val AFCO_CTA_HOME = "afco_cta_home"
        const val AFCO_CTA_MORE_INFO = "afco_cta_more_info"
        const val AFCO_WIDGET_SELFSERVICE = "afco_widget_self_service"
        const val AFCO_WIDGET_HOME = "afco_widget_home"
        const val AFCO_SLIDER = "afco_slider"
        const val AFCO_CTA_SHOW_DETAILS = "afco_cta_show_details"
        const val AFCO_CTA_CHANGE_CHOICE = "afco_cta_change_choice"
        const val AFCO_CTA_MORE_INFO_MOST_POPULAR = "afco_cta_more_info_most_popular"
        const val AFCO_CTA_SELECT_MOST_POPULAR = "afco_cta_select_most_popular"
        const val AFCO_CHOICE_MOSTPOPULAR_SHOW_PRICE_BREAKDOWN = "afco_choice_mostpopular_show_price_breakdown"
        const val AFCO_CHOICE_SHOW_PRICE_BREAKDOWN = "afco_choice_show_price_breakdown"
        const val AFCO_ORDER_CHANGE_PERSONAL_DETAILS = "afco_order_change_personal_details"
        const val AFCO_ORDER_SAVE_PERSONAL_DETAILS = "afco_order_save_personal_details"
        const val CONTACT_SUPPORT = "contact_support"
        const val CONTACT_DEVELOPERS = "contact_developers"
        const val PUSH_MESSAGE_OPEN = "push_message_open"
        const val PUSH_MESSAGE_RECEIVE = "push_message_receive"
        const val PUSH_MESSAGE_SNOOZE = "push_message_snooze"
        const val SNOOZE_PUSH_NOTIFICATIONS = "snooze_push_notifications"
        const val LOGIN_CLICKED = "authenticated"
        const val ADD_WIDGET_MENU_CLICKED = "add_widget_menu_clicked"
        const val ADD_WIDGET_CLICKED = "add_widget_clicked"
        const val MANAGE_WIDGETS_OPEN = "manage_widgets_open"
        const val MANAGE_WIDGET_MOVE = "manage_widget_move"
        const val MANAGE_WIDGET_ADD = "manage_widget_add"
        const val MANAGE_WIDGET_REMOVE = "manage_widget_remove"
        const val WIDGET_ENERGY_RADAR_TAPPED = "widget_energy_radar_tapped"
        const val WIDGET_ALL_USAGES_DISABLE = "widget_all_usages_disable"
        const val WIDGET_ALL_USAGES_ENABLE = "widget_all_usages_enable"
        const val WIDGET_ALL_USAGES_UPDATE = "widget_all_usages_update"
        const val WIDGET_GRAPH_OPEN = "widget_graph_open"
        const val HOME_WIDGET = ""
        const val WIDGET_SUMMARY_DISABLE = "widget_summary_disable"
        const val WIDGET_SUMMARY_ENABLE = "widget_summary_enable"
        const val WIDGET_SUMMARY_UPDATE = "widget_summary_update"
        const val WIDGET_USAGE_DISABLE = "widget_usage_disable"
        const val WIDGET_USAGE_ENABLE = "widget_usage_enable"
        const val WIDGET_USAGE_UPDATE = "widget_usage_update"
        const val WELCOME_MODULE_DELAY_BLOCK = "welcome_module_delay_block"
        const val WELCOME_TABBAR_MODULE = "welcome_tabbar_module"
        const val WELCOME_ONBOARDING_MODULE = "welcome_onboarding_module"
        const val WELCOME_UPDATE_MESSAGE = "welcome_update_message"
        const val UPDATE_FIRSTNAME = "update_firstname"
        const val WELCOME_ASK_FIRSTNAME = "welcome_ask_firstname"
        const val WELCOME_ACCOUNT_NOT_SUITABLE = "welcome_account_not_suitable"
        const val WELCOME_MODULE_INVALID_GRANT = "welcome_module_invalid_grant"

        const val SHOW_BREAKDOWN_ADVICE = "show_breakdown_advice"
        /**
         * The value mixes lowercase and a capital letter. It is sent with that case.
         */
        const val METER_IN_DISRUPTION = "meter_in_Disruption"
        const val METER_READINGS_SUBMIT_SUCCESS = "meterreadings_success"
        const val SELDAVAN_HOME_PRODUCT_SELECT = "enecohome_select_product"
        const val ENERGYRADAR_MORESAVINGS = "energyradar_moresavings"
        /**
         * SELDAVAN_HOME_PRODUCT_CATEGORY has the same value as Param.PRODUCT_CATEGORY, so the same
         * string can appear both as an event name and as a parameter key.
         */
        const val SELDAVAN_HOME_PRODUCT_CATEGORY = "product_category"
        const val SELDAVAN_HOME_PRODUCT_CLICK = "enecohome_product_click"

        const val SELDAVAN_HOME_CTA_SHOW_CATEGORIES = "enecohome_cta_show_categories"
        const val SELDAVAN_HOME_SELECT_CATEGORY = "enecohome_select_category"
        const val CHAT_START = "chat_start"
        const val CHAT_STOP = "chat_stop"
        const val CHAT_CLOSE = "chat_close"
        const val CHAT_MINIMISE = "chat_minimise"
        const val HAPPY_POWER_PRODUCTS_SUBSCRIBED_OPEN = "hp_products_subscribed_open"
        const val HAPPY_POWER_PRODUCTS_UNSUBSCRIBED_OPEN = "hp_products_unsubscribed_open"
        const val HAPPY_POWER_OFFERS_OPEN = "hp_offers_open"
        const val HAPPY_POWER_PRODUCTS_STOPPED_OPEN = "hp_products_stopped_open"

        // Okta deeplinks
        const val OKTA_DEEPLINK_USER_LOGGED_IN = "okta_deeplink_user_logged_in"
        const val OKTA_DEEPLINK_USER_NOT_LOGGED_IN = "okta_deeplink_user_not_logged_in"
        const val OKTA_DEEPLINK_FORGOT_PASSWORD = "okta_deeplink_forgot_password"
        const val OPEN_OS_PUSH_NOTIFICATIONS_SETTINGS = "open_os_push_notifications_settings"
        const val CHANGE_METER_READINGS_ADHOC = "change_readings_adhoc"
        const val METER_READINGS_ADHOC_START = "start_adhoc_meterreading"
        const val SUBMIT_METER_READINGS_ADHOC = "submit_readings_adhoc"
        const val READINGS_SCHEDULE_REMINDER = "readings_schedule_reminder"
        const val READINGS_CANCEL_REMINDER = "readings_cancel_reminder"
        /**
         * IDEAL_SUCCESS has the same value as ScreenName.IDEAL_PAYMENT_SUCCESS. An event and a
         * screen can therefore be reported under one string.
         */
        const val IDEAL_SUCCESS = "ideal_payment_success"
        const val REGISTER_SUCCESS = "registered_succes"
        const val TERMS_AMOUNT_MESSAGE_SHOWN = "terms_amount_message_shown"
        const val RESET_PASSWORD_SUCCESS = "reset_password_success"

        /**
         * QUICK_ACTION and QUICK_ACTION_TYPE are declared among the events, but as plain strings
         * they work equally well as parameter keys.
         */
        const val QUICK_ACTION = "quick_action"
        const val QUICK_ACTION_TYPE = "quick_action_type"
        const val PERSONAL_DATA_PHONENUMBER_CHANGED_SUCCESS = "phonenumber_change_success"
        const val PERSONAL_DATA_OPTIONAL_PHONENUMBER_CHANGED_SUCCESS = "phonenumber_opt_change_success"
        const val PERSONAL_DATA_EMAIL_CHANGED_SUCCESS = "email_change_success"
        const val PERSONAL_DATA_ADDRESS_CHANGED_SUCCESS = "address_change_success"
        const val PAYMENT_DATA_INCASSO_DATE_SUCCESS = "change_incassoday_success"
        const val PAYMENT_DATA_PAYMENT_METHOD_SUCCESS = "change_payment_method_success"
        const val PAYMENT_DATA_IBAN_SUCCESS = "change_iban_success"

        // Payment arrangement
        const val PAYMENT_ARRANGEMENT_SUCCESS = "payment_arrangement_success"

        const val TERMS_AMOUNT_CHANGE_MANUAL_SUCCESS = "change_termamount_manual_success"
        const val TERMS_AMOUNT_CHANGE_MANUAL_FAILED = "change_termamount_manual_failed"
        const val TERMS_AMOUNT_CHANGE_SUCCESS = "change_termamount_success"
        const val TERMS_AMOUNT_CTA_CHANGE = "start_change_termamount"
        /**
         * PUSH_MESSAGE_TYPE_KEY and the two KEY_PUSH_BREAKDOWN_CHANGED constants are named as
         * keys, even though they are declared in Event. Their strings can go into a parameter map
         * just like Param values.
         */
        const val PUSH_MESSAGE_TYPE_KEY = "message_type"
        const val KEY_PUSH_BREAKDOWN_CHANGED_VALUE = "percentage_changed"
        const val KEY_PUSH_BREAKDOWN_CHANGED_TYPE = "breakdown_category"
        const val SOLAR_PANELS_CTA_HOME = "solar_cta_widget_home"
        const val SOLAR_PANELS_WIDGET_HOME = "solar_widget_home"
        const val SOLAR_PANELS_CTA_BANNER_TAP = "solar_panels_cta_banner_tap"
        const val SOLAR_HEATPUMP_CTA_BANNER_TAP = "solar_heatpump_cta_banner_tap"
        const val SOLAR_SWIPE_OPTIONS = "solar_swipe_options"
        const val SOLAR_SIMULATION_SWITCH = "solar_simulator_switch"
        const val SOLAR_SIMULATION_SHOW_TOGGLE_USAGE_ELECTRICITY = "solar_simulation_show_toggle_usage_elect"
        const val SOLAR_SIMULATION_SHOW_TOGGLE_USAGE_TOTAL = "solar_simulation_show_toggle_usage_total"
        const val SOLAR_OPTION_CHOICE = "solar_option_choice"
        const val USAGE_SELECT_TIME = "usage_select_time_unit"
        const val USAGE_SELECT_KWH_OR_EUR = "usage_select_kwh_or_eur"
        const val USAGE_SELECT_PREVIOUS_YEAR = "usage_select_previous_year"
        const val USAGE_SELECT_WEATHER = "usage_select_weather"
        const val USAGE_SELECT_BUDGET = "usage_select_budget"
        /**
         * Same value as Content.USAGE_DROPDOWN, so this event name and that content label are one
         * string.
         */
        const val USAGE_BREAKDOWN = "usage_breakdown"
        const val USAGE_ENERGY_TYPE = "usage_select_energy_type"
        const val SOLAR_PANELS_CUSTOMER_DETAILS_SEND = "solar_panels_customer_details_send"
        const val SOLAR_PANELS_CUSTOMER_DETAILS_SUCCESS = "solar_panels_customer_details_success"
        const val SOLAR_PANELS_CUSTOMER_DETAILS_CANCEL = "solar_panels_customer_details_cancel"
        const val SOLAR_PANELS_CUSTOMER_DETAILS_VOORWAARDEN_CHECKBOX = "solar_panels_details_voorwaarden_check"
        const val SOLAR_PANELS_CTA_INTAKE = "solar_panels_cta_intake"
        const val BREAKDOWN_TOGGLE_HOME = "breakdown_toggle_home"
        const val BREAKDOWN_TOGGLE_USAGE = "breakdown_toggle_usage"
        const val DROPDOWN_USAGE_OPEN = "dropdown_usage_open"
        const val DROPDOWN_CHOICE = "dropdown_choice"

        // Dashboard home state
        const val DASHBOARD_HOMESTATE_POSITIVE = "dashboard_homestate_positive"
        const val DASHBOARD_HOMESTATE_NEUTRAL = "dashboard_homestate_neutral"
        const val DASHBOARD_HOMESTATE_NEGATIVE = "dashboard_homestate_negative"

        const val BOILER_COMFORT_BESTELLING_PLAATSEN = "ketel_comfort_bestelling_plaatsen"
        const val ENERGYRADAR_DASHBOARD_TILE = "energyradar_dashboard_tile"
        const val ENERGYRADAR_HOWITWORKS = "energyradar_howitworks"
        const val ENERGYRADAR_FORECAST_DAY = "energyradar_forecast_day"
        const val ENERGYRADAR_INFO_GAS = "energyradar_info_gas"
        const val ENERGYRADAR_PRODUCT_CLOSE = "energyradar_product_close"
        const val ENERGYRADAR_EXPLANATION_CLOSE = "energyradar_explanation_close"
        const val ENERGYRADAR_FAQ = "energyradar_faq"
        const val CYNEVIA_WIDGET_HOME = "cynevia_widget_home"
        const val CYNEVIA_CTA_HOME = "cynevia_cta_home"

        // Energy profile
        const val ENERGY_PROFILE_CLOSE = "_energy_profileclose"
        const val ENERGY_PROFILE_COMPLETE = "energy_profile_complete"
        const val ENERGY_PROFILE_CTA_HOME = "energy_profile_cta_home"
        const val ENERGY_PROFILE_CTA_USAGE = "energy_profile_cta_usage"
        const val ENERGY_PROFILE_SAVE = "energy_profile_save"
        const val ENERGY_PROFILE_START = "energy_profile_start"
        const val ENERGY_PROFILE_STEP1 = "energy_profile_step1_house"
        const val ENERGY_PROFILE_STEP2 = "energy_profile_step2_household"
        const val ENERGY_PROFILE_STEP3 = "energy_profile_step3_appliances"

        // Heat pump
        const val HEATPUMP_PDP_ERROR_TRYAGAIN = "Heatpump_pdp_error_tryagain"
        const val HEATPUMP_PDP_ERROR_MESSAGE = "Heatpump_pdp_error_message"
        const val HEAT_PUMP_TOOLTIP_INVESTMENT = "Heatpump_pdp_Tooltip_Investment"
        const val HEAT_PUMP_TOOLTIP_CO2_REDUCTION = "Heatpump_pdp_Tooltip_CO2Reduction"
        const val HEAT_PUMP_TOOLTIP_YEARLY_GAS_SAVINGS = "Heatpump_pdp_Tooltip_YearlySavingGas"
        const val HEAT_PUMP_TOOLTIP_YEARLY_INCREASE_ELECTRICITY = "Heatpump_pdp_Tooltip_YearlyIncreaseElectricity"
        const val HEAT_PUMP_TOOLTIP_PAYBACK_TIME = "Heatpump_pdp_Tooltip_PayBacktime"
        const val HEAT_PUMP_PDP_YOUROVERVIEW_FOLDOUT = "Heatpump_pdp_YourOverview_foldout"
        const val HEAT_PUMP_PDP_CTA_ADVICE = "heatpump_pdp_cta_advice"

        /**
         * The DETAILS constants here have values built from "pdp_cta" and "toast" words, not from
         * the DETAILS wording in their constant names. HEAT_PUMP_DETAILS_VOORWAARDEN_CHECKBOX
         * holds a short checkbox value.
         */
        const val HEAT_PUMP_DETAILS_DISMISS = "heatpump_pdp_cta_dismiss_intake"
        const val HEAT_PUMP_DETAILS_CANCEL = "heatpump_pdp_cta_cancel_intake"
        const val HEAT_PUMP_DETAILS_SEND = "heatpump_pdp_cta_send_details"
        const val HEAT_PUMP_DETAILS_SEND_SUCCESS = "heatpump_pdp_toast_success"
        const val HEAT_PUMP_DETAILS_VOORWAARDEN_CHECKBOX = "heatpump_checkbox_yes"

        const val HEAT_PUMP_OFFERS_OPEN = "heatpump_offers_open"
        const val HEAT_PUMP_MY_PRODUCTS_OFFER_OPEN = "heatpump_my_products_offers_open"

        // Smart charging
        const val SMART_CHARGING_ONBOARD_ERROR = "smart_charging_onboard_error"
        const val SMART_CHARGING_LINK_RETRIEVAL_ERROR = "smart_charging_link_retrieval_error"
        const val SMART_CHARGING_ENODE_ERROR = "smart_charging_enode_error"

        // Solar panels / stukje zon
        const val SOLAR_STUKJE_ZON_MEER_LEZEN = "solar_stukje_zon_meer_lezen"
        const val SOLAR_STUKJE_ZON_VOORWAARDEN_CHECKBOX = "solar_stukje_zon_voorwaarden_checkbox"
        const val SOLAR_STUKJE_ZON_BESTELLEN = "solar_stukje_zon_cta_bestellen"
        const val SOLAR_STUKJE_ZON_BESTELLING_PLAATSEN = "solar_stukje_zon_bestelling_plaatsen"
        const val SOLAR_STUKJE_ZON_CTA_BANNER_TAP = "solar_stukje_zon_cta_banner_tap"
        const val SOLAR_STUKJE_ZON_ORDER_CANCEL = "solar_stukje_zon_order_cancel"

        // KetelComfort
        const val KC_PRODUCTPAGE_CTA_1 = "kc_productpage_cta_1"
        const val KC_PRODUCTPAGE_CTA_FLOATING = "kc_productpage_cta_floating"
        const val KC_PRODUCTPAGE_CTA_MATERIAL_COSTS_INCLUDED = "kc_productpage_cta_material_costs_included"
        const val KC_PRODUCTPAGE_CTA_YEARLY_MAINTENANCE = "kc_productpage_cta_yearly_maintenance"
        const val KC_CARD_SELDAVAN_PRODUCTS = "kc_card_seldavan_products"
        const val STUKJEZON_CARD_SELDAVAN_PRODUCTS = "stukjezon_card_seldavan_products"
        const val KC_CTA_NEXT_TO_CHOICES_ABO = "kc_cta_next_to_choices_abo"
        const val KC_CHECKBOX_PRIVACY = "kc_checkbox_privacy"
        const val KC_CTA_SUBSCRITPTION_NEXT = "kc_cta_subscritption_next"
        const val KC_WIDGET_HOME = "kc_widget_home"
        const val KC_CTA_HOME = "kc_cta_home"
        const val KC_CTA_CHECK_START = "kc_cta_check_start"
        const val KC_CTA_CLOSE_ORDER_CONFIRMATION = "kc_cta_close_order_confirmation"
        const val KC_CTA_ORDER_CONFIRM = "kc_cta_order_confirm"

        // KetelComfort maintenance
        const val MAINTENANCE_CTA_AGENDA_OFF = "kc_maintenance_agenda_toggle_off"
        const val MAINTENANCE_CTA_AGENDA_ON = "kc_maintenance_agenda_toggle_on"
        const val MAINTENANCE_CTA_CHANGE = "kc_maintenance_cta_change_appointment"
        const val MAINTENANCE_CTA_CONTRACT_DETAILS = "kc_maintenance_cta_contract_details"
        const val MAINTENANCE_CTA_DISRUPTION = "kc_maintenance_chat_disruption"
        const val MAINTENANCE_CTA_MAKE_APPOINTMENT = "kc_maintenance_cta_make_appointment"
        const val MAINTENANCE_CTA_OTHER_QUESTION = "kc_maintenance_chat_question"
        const val MAINTENANCE_CTA_PHONENUMBER = "kc_maintenance_cta_phone_number"
        const val MAINTENANCE_CTA_SELFSERVICE = "selfservice_cta_maintenance"
        const val MAINTENANCE_DATE_FOLDOUT_DETAILS = "kc_maintenance_show_date_set_fold_out"
        const val MAINTENANCE_ERROR_TRY_AGAIN = "kc_maintenance_cta_error_tryagain"
        const val MAINTENANCE_FIRST_COSTS = "kc_m_tooltip_firsttime"
        const val MAINTENANCE_MATERIAL_FIRST = "kc_m_tooltip_material_firsttime"
        const val MAINTENANCE_MATERIAL_MAINTENANCE = "kc_m_tooltip_material_maintenance"
        const val MAINTENANCE_MATERIAL_MALFUNCTION = "kc_m_tooltip_material_malfunction"
        const val MAINTENANCE_SHOWN_DATE_SET = "kc_maintenance_show_date_set"
        const val MAINTENANCE_SHOWN_ERROR = "kc_maintenance_error_message"
        const val MAINTENANCE_SHOWN_MAKE_APPOINTMENT = "kc_maintenance_show_make_appointment"
        const val MAINTENANCE_SHOWN_NEW_CUSTOMER = "kc_maintenance_show_new_customer"
        const val MAINTENANCE_SHOWN_NO_DATE_SET = "kc_maintenance_show_no_date_set"
        const val MAINTENANCE_TOOLTIP_PRICE = "kc_m_tooltip_price"
        const val MAINTENANCE_WAGE_FIRST = "kc_m_tooltip_wage_firsttime"

        /**
         * USAGE and INVOICE have the same values as ScreenName.USAGE and ScreenName.INVOICE, so an
         * event and a screen can share a string.
         */
        const val USAGE = "usage"
        const val INVOICE = "invoice"

        // Energy report
        const val ENERGY_REPORT_DOWNLOAD = "energy_report_download"
        const val ENERGY_REPORT_SCROLL = "energy_report_scroll"

        // Happy power
        const val HAPPY_POWER_OPEN_TERMS = "hp_open_terms"
        const val HAPPY_POWER_CHECKBOX_TERMS = "hp_checkbox_terms"
        const val HAPPY_POWER_DASHBOARD_NEXT_MOMENT_CHANGE = "hp_dashboard_next_moment_change"
        const val HAPPY_POWER_DASHBOARD_AGENDA = "hp_dashboard_agenda"
        const val HAPPY_POWER_DASHBOARD_SETTINGS_CHANGE_MOMENT = "hp_dashboard_settings_change_moment"
        const val HAPPY_POWER_DASHBOARD_ACTIVE_SWIPE = "hp_dashboard_active_swipe"
        const val HAPPY_POWER_CHANGE_CONFIRM_CTA_CONFIRMATION = "hp_change_confirm_cta_confirmation"
        const val HAPPY_POWER_CHANGE_CONFIRM_CTA_CHANGE_TIMESLOT = "hp_change_confirm_cta_change_timeslot"
        const val HAPPY_POWER_CHANGE_CTA_CONFIRM_TIMESLOT = "hp_change_cta_confirm_timeslot"
        const val HAPPY_POWER_HISTORY_FOLDOUT_DETAILS = "hp_history_foldout_details"
        const val HAPPY_POWER_HISTORY_STOPPED_FOLDOUT_DETAILS = "hp_history_stopped_foldout_details"
        const val HAPPY_POWER_CONFIRM_CTA_CONFIRMATION = "hp_confirm_cta_confirmation"
        const val HAPPY_POWER_CONFIRM_CTA_CHANGE_TIMESLOT = "hp_confirm_cta_change_timeslot"
        const val HAPPY_POWER_CONFIRMATION_DISMISS = "hp_confirmation_dismiss"
        const val HAPPY_POWER_CONFIRMATION_CTA_CLOSE = "hp_confirmation_cta_close"
        const val HAPPY_POWER_CTA_TERMS_SELECT_TIMESLOT = "hp_cta_terms_select_timeslot"
        const val HAPPY_POWER_CTA_SELECT_TIMESLOT = "hp_cta_select_timeslot"
        /**
         * The two DASHBOARD_DASHBOARD constants repeat "DASHBOARD" in their names, but their
         * values contain it only once.
         */
        const val HAPPY_POWER_DASHBOARD_DASHBOARD_TIPS_OPEN = "hp_dashboard_tips_open"
        const val HAPPY_POWER_DASHBOARD_DASHBOARD_EXPLANATION_OPEN = "hp_dashboard_explanation_open"

        const val HAPPY_POWER_DASHBOARD_SETTINGS_OPEN = "hp_dashboard_settings_open"
        const val HAPPY_POWER_DASHBOARD_SETTINGS_TERMS_OPEN = "hp_dashboard_settings_terms_open"
        const val HAPPY_POWER_DASHBOARD_SETTINGS_UNSUBSCRIBE = "hp_dashboard_settings_unsubscribe"
        const val HAPPY_POWER_UNSUBSCRIBE_CTA_UNSUBSCRIBE = "hp_unsubscribe_cta_unsubscribe"
        const val HAPPY_POWER_UNSUBSCRIBE_CTA_CANCEL = "hp_unsubscribe_cta_cancel"
        const val HAPPY_POWER_PRODUCT_CTA_YES = "hp_product_cta_yes"
        const val HAPPY_POWER_DASHBOARD_TOOLTIP_PHONE = "hp_dashboard_tooltip_phone"
        const val HAPPY_POWER_DASHBOARD_TOOLTIP_WASHING_MACHINE = "hp_dashboard_tooltip_washing_machine"
        const val HAPPY_POWER_DASHBOARD_TOOLTIP_MOVIE = "hp_dashboard_tooltip_movie"
        const val HAPPY_POWER_TOAST_UNSUBSCRIBE_SUCCESS = "hp_toast_unsubscribe_success"
        const val HAPPY_POWER_DASHBOARD_MESSAGES_TOGGLE_ON = "hp_dashboard_messages_on"
        const val HAPPY_POWER_DASHBOARD_MESSAGES_TOGGLE_OFF = "hp_dashboard_messages_off"
        const val HAPPY_POWER_CHANGE_TOAST_SUCCESS = "hp_change_toast_success"
        const val HAPPY_POWER_DASHBOARD_ERROR_MESSAGE = "hp_dashboard_error_message"
        const val HAPPY_POWER_DASHBOARD_CTA_ERROR_TRYAGAIN = "hp_dashboard_cta_error_tryagain"
        const val HAPPY_POWER_WIDGET_HOME_ACTIVE = "hp_widget_home_active"
        const val HAPPY_POWER_WIDGET_HOME_ACTIVE_OPEN = "hp_widget_home_active_open"
        const val HAPPY_POWER_WIDGET_HOME_REST = "hp_widget_home_rest"
        const val HAPPY_POWER_WIDGET_HOME_REST_OPEN = "hp_widget_home_rest_open"
        const val HAPPY_POWER_DASHBOARD_OPEN_DETAILS = "hp_dashboard_open_details"
    }

    /**
     * name is a plain constructor parameter, not a property, so it can only be read while the
     * entry's properties are initialized. Enum.name still returns the entry identifier, for
     * example "USAGE", not the path. Outside this class, the path can only be read through
     * screenName.
     */
    enum class Screen(name: String) {
        /**
         * HOME's path is just "/", so its screenName is the host prefix followed by a single
         * slash.
         */
        HOME("/"),
        USAGE("/usage/"),
        /**
         * The curly-brace part is a placeholder that screenName(vararg) replaces by literal text
         * match. Reading the screenName property directly returns the braces unchanged.
         */
        USAGE_PRODUCT_TYPE("/usage/{productType}"),
        USAGE_PRICE_CAP_INFO("/usage/price-cap-info"),
        INVOICES("/service/invoices/"),
        /**
         * INVOICES_DETAIL and INVOICE below have the same path, so their screen names are equal,
         * and a screen name string cannot be mapped back to a single entry.
         */
        INVOICES_DETAIL("/service/invoices/detail/"),
        INVOICES_PAYMENT_ARRANGEMENT_TERM("/service/invoices/payment-plan/installment/detail"),
        IDEAL_COMPLETE("/ideal/full/"),
        IDEAL_PART("/ideal/part/"),
        PAYMENT_ARRANGEMENT_EXPLANATION("/service/invoices/payment-plan/introduction/"),
        PAYMENT_ARRANGEMENT_SELECT_INVOICES("/service/invoices/payment-plan/invoices/"),
        PAYMENT_ARRANGEMENT_AMOUNT_OF_TERMS("/service/invoices/payment-plan/installments/"),
        PAYMENT_ARRANGEMENT_START_DATE("/service/invoices/payment-plan/start-date/"),
        PAYMENT_ARRANGEMENT_CONFIRM("/service/invoices/payment-plan/confirm/"),
        DYNAMIC_PRICING_HOME("/dynamic-pricing/dashboard"),
        DYNAMIC_PRICING_OVERVIEW("/dynamic-pricing/tarrifs"),
        DYNAMIC_PRICING_USAGE("/dynamic-pricing/usage"),
        DYNAMIC_PRICING_SELF_SERVICE("/dynamic-pricing/service"),
        FIXED_PRICING_SELF_SERVICE("/fixed-pricing/service"),
        /**
         * The TRACK_AND_TRACE paths use their own path segment, except
         * TRACK_AND_TRACE_SELF_SERVICE. That entry has the path "/service/", the same as
         * SELF_SERVICE, so the two produce the same screen name.
         */
        TRACK_AND_TRACE_HOME("/lorvezo/"),
        TRACK_AND_TRACE_CONTRACT("/lorvezo/contract"),
        TRACK_AND_TRACE_SELF_SERVICE("/service/"),
        TRACK_AND_TRACE_FINISHED("/lorvezo/completed"),
        DONGLE_ONBOARDING_INTRO("/dongle/onboarding/intro"),
        DONGLE_ONBOARDING_CONNECT_DONGLE("/dongle/onboarding/connect-dongle"),
        DONGLE_ONBOARDING_CONNECT_DONGLE_ERROR("/dongle/onboarding/connect-dongle-error"),
        DONGLE_ONBOARDING_CONNECT_DONGLE_ERROR_DETAILS(
            "/dongle/onboarding/connect-dongle-error/details"
        ),
        DONGLE_ONBOARDING_WIFI_SELECTION("/dongle/onboarding/wifi-selection"),
        DONGLE_ONBOARDING_WIFI_PASSWORD_ENTRY("/dongle/onboarding/wifi-password-input"),
        DONGLE_ONBOARDING_CONNECTED("/dongle/onboarding/connection-successful"),
        ENERGY_INSIGHTS_DASHBOARD("/energyinsights/dashboard"),
        ENERGY_INSIGHTS_DETAILS("/energyinsights/details"),
        PRODUCT_SWITCH("/product-switch/"),
        DYNAMIC_PRICING_PAYMENT_ADVICE_INFO("/dynamic-pricing/service/paymentadvice/info"),
        SETTINGS("/service/settings/"),
        MANDATE("/mandate/"),
        SOLAR_HEATPUMP("/landingpage/solar-panels-heat-pump/"),
        SOLAR_HEATPUMP_BANNER("/usage/solar-heat-pump-banner"),
        REDELIVERY_EXPLANATION("/usage/feed-in/explanation/"),
        ADVANCE_PAYMENT("/service/installment-amount/"),
        ADVANCE_PAYMENT_BREAKDOWN("/service/installment-amount/breakdown/"),
        ADVANCE_PAYMENT_ADVICE("/service/installment-amount/advice/"),
        ADVANCE_PAYMENT_OVERVIEW("/service/installment-amount/overview/"),
        ADVANCE_PAYMENT_SUCCESS("/service/installment-amount/success/"),
        ADVANCE_PAYMENT_WARNING("/service/installment-amount/warning/"),
        AFCO("/products/contract-extension/duration/"),
        AFCO_TARIFFS_INFO("/products/contract-extension/tariffs/"),
        AFCO_EXPLANATION_INFO("/products/contract-extension/explanation/info"),
        AFCO_TERMS_AND_CONDITIONS("/products/contract-extension/termsandconditions/"),
        AFCO_CHECK_ORDER("/products/contract-extension/summary/"),
        AFCO_CROSS_SELL("/products/contract-extension/cross-sell/"),
        AFCO_MORE_INFO("/products/contract-extension/"),
        AFCO_ORDER_CONFIRMATION("/products/contract-extension/thank-you/"),
        AFCO_ORDER_THANKS("/products/contract-extension/order-success/"),
        AFCO_PRICE_DETAILS("/products/contract-extension/price-breakdown/"),
        APP_CHAT_SUPPORT("/service/customer-service/chat-support/"),
        APP_SUPPORT("/service/customer-service/app-support/"),
        BREAKDOWN("/usage/breakdown/"),
        BREAKDOWN_ADVICE("/usage/breakdown/advice/"),
        /**
         * Filled in with screenName("{category}" to value). The pair key must include the braces,
         * because the match is literal.
         */
        BREAKDOWN_CATEGORY_CONTENT("/usage/breakdown/category/{category}/"),
        BREAKDOWN_OVERVIEW("/usage/breakdown/overview/"),
        BREAKDOWN_PRODUCT_TYPE("/usage/breakdown/{productType}"),
        CHANGE_PASSWORD("/service/change-password/"),
        CHANGE_USERNAME("/service/change-username/"),
        CONTACT_PREFERENCES("/service/contact-preferences/"),
        CUSTOMER_INFORMATION("/service/personal-data/"),
        CUSTOMER_CARE("/service/customer-service/chat/"),
        CUSTOMER_SERVICE("/service/customer-service/"),
        DEVELOPER("/developer/"),
        DISCLAIMER("/disclaimer/"),
        ENERGY_REPORT("/energy-reports/detail/"),
        ENERGY_REPORTS("/energy-reports/"),
        ENERGY_BREAKDOWN("/dynamic-pricing/usage/breakdown/overview/"),
        HAPPY_POWER_CHANGE_MOMENT("/happy-power/change-hp-moment/"),
        HAPPY_POWER_DASHBOARD("/happy-power/"),
        HAPPY_POWER_HISTORY("/happy-power/history/"),
        HAPPY_POWER_HOW_IT_WORKS("/happy-power/how-it-works/"),
        HAPPY_POWER_ONBOARDING("/happy-power/onboarding/"),
        HAPPY_POWER_ONBOARDING_CONFIRMATION("/happy-power/onboarding/confirm/"),
        HAPPY_POWER_PRODUCT("/landingpage/happy-power/"),
        HAPPY_POWER_TERMS("/happy-power/terms-and-conditions/"),
        HAPPY_POWER_TIPS("/happy-power/tips/"),
        HEAT_PUMP_PRODUCT("/products/heat-pump/"),
        INVOICE("/service/invoices/detail/"),
        INVOICE_CYNEVIA("/service/invoices/annual-bill/"),
        KC_CHECK_START("/service/products/boiler-comfort/"),
        KC_CHOICES_ORDER_SUMMARY("/service/products/boiler-comfort/summary/"),
        KC_CHOICES_SUBSCRIPTION("/service/products/boiler-comfort/subscription/"),
        KC_ORDER_CONFIRMATION("/service/products/boiler-comfort/confirm/"),
        KC_ORDER_THANKS("/service/products/boiler-comfort/thanks/"),
        /**
         * Same path as KC_CHECK_START above, so these two entries produce the same screen name.
         */
        KC_PRODUCTPAGE("/service/products/boiler-comfort/"),
        KC_PRODUCTPAGE_MATERIAL_COSTS_INCLUDED(
            "/service/products/boiler-comfort/annual-maintenance-250/"
        ),
        KC_PRODUCTPAGE_YEARLY_MAINTENANCE(
            "/service/products/boiler-comfort/annual-maintenance/"
        ),
        KETEL_CHECK("/boiler-check/"),
        LOGIN("/sign-up/"),
        MAINTENANCE("/service/maintenance/boiler-comfort/"),
        MANDATE_BREAKDOWN("/mandate/breakdown/"),
        MANDATE_BREAKDOWN_CONFIRM("/mandate/breakdown/confirm/"),
        MANDATE_ISMA("/mandate/isma/"),
        MANDATE_ISMA_CONFIRM("/mandate/isma/confirm/"),
        MANDATE_P4("/mandate/p4/"),
        MANDATE_P4_CONFIRM("/mandate/p4/confirm/"),
        ONBOARDING("/onboarding/"),
        PAYMENT_ADVICE("/regelen/advies"),
        PAYMENT_ADVICE_DETAILS("/regelen/advies/details"),
        PAYMENT_ADVICE_DETAILS_INFO("/regelen/advies/details/info"),
        PAYMENT_INFORMATION_CHANGE("/service/payment-method/"),
        PRIVACY("/privacy/"),
        PRODUCT("/products/product/"),
        PRODUCTS("/products/"),
        PUSH_NOTIFICATIONS("/settings/notifications/"),
        READINGS("/submit-meter-readings/"),
        REGISTER("/create-account/"),
        REGISTER_ACCOUNT_ALREADY_EXISTS("/create-account/already-exists/"),
        REGISTER_CUSTOMER_NUMBER("/create-account/customer-number/"),
        REGISTER_EMAIL("/create-account/email/"),
        /**
         * Same path as REGISTER above, so these entries give equal screen names.
         */
        REGISTER_ZIPCODE("/create-account/"),
        SELECT_ACCOUNT("/onboarding/select-account/"),
        SELF_SERVICE("/service/"),
        SMART_CHARGING_ASSETS_SETTINGS("/smart-charging/settings/"),
        SMART_CHARGING_CHARGE_SETTINGS("/smart-charging/settings/charge-settings/"),
        SMART_CHARGING_SCHEDULE_SETTINGS("/smart-charging/settings/schedule/"),
        SMART_CHARGING_ONBOARDING("/smart-charging/onboarding/"),
        SMART_CHARGING_HOME("/smart-charging/home/"),
        SMART_CHARGING_INTERVENTION("/smart-charging/intervention/"),
        SMART_CHARGING_MANDATE("/smart-charging/mandate/"),
        SOLAR_PANELS_DETAILS("/landingpage/solar-panels/"),
        SOLAR_STUKJE_ZON_PRODUCT("/service/products/piece-of-sun/"),
        SOLAR_STUKJE_ZON_ORDER_CONFIRM("/service/products/piece-of-sun/order-confirm/"),
        SOLAR_STUKJE_ZON_ORDER_SELECTION("/service/products/piece-of-sun/select-order/"),
        /**
         * Same path as PRODUCTS, so STORE and PRODUCTS produce the same screen name.
         */
        STORE("/products/"),
        YEAR_CHECK("/yearcheck/"),
        SERVICE_SUBMIT_METER_READINGS("/service/submit-meter-readings/"),
        SERVICE_SUBMIT_METER_READINGS_DEVIATION("/service/submit-meter-readings/deviation/"),
        SERVICE_SUBMIT_METER_READINGS_CHECK("/service/submit-meter-readings/check/"),
        SERVICE_SUBMIT_METER_READINGS_SUCCESS("/service/submit-meter-readings/success/"),
        /**
         * Same path as READINGS, so these two entries cannot be told apart by screenName.
         */
        SUBMIT_METER_READINGS("/submit-meter-readings/"),
        TERMS("/terms/"),
        TOON("/service/products/toon/"),
        UPDATE_FIRSTNAME("/nba/fill-first-name/"),
        USAGE_SETTINGS("/usage/settings/"),
        /**
         * Same path as YEAR_CHECK, so ADVANCE_CHECK and YEAR_CHECK report the same screen name.
         */
        ADVANCE_CHECK("/yearcheck/"),
        ADVANCE_CHECK_DETAIL("/yearcheck/prediction/"),
        DELETE_ACCOUNT("/delete-account/"),
        ENERGYRADAR_PRODUCT("/energyradar/product/"),
        ENERGYRADAR_EXPLANATION("/energyradar/explanation/"),
        FAQ("/faq/"),
        MOVE_ADDRESS("/move-address/"),
        MY_ACCOUNT("/my-account/"),
        ORDER_STATUS("/order-status/"),
        RECOVER_PASSWORD_USERNAME("/recover-password-username/"),
        USAGE_COMPARISON_INFO("/verbruik/extra_insight/comparison/info"),
        /**
         * The semicolon after the last entry is required in Kotlin because the enum declares
         * members after its entries. Without it the property declarations below do not compile.
         */
        EX_CUSTOMER_HOME("/excustomer/");

        // Host part of the screen name, chosen by the app's label
        private val screenNamePrefix = when (appConfiguration.label) {
            // A when used as an expression without else must cover every case, so a new AppLabel
            // value will stop this from compiling until it gets a branch here. Each entry reads
            // appConfiguration.label once, when the enum class is first initialized, so screenName
            // keeps the label seen at that moment for the rest of the process.
            AppLabel.SELDAVAN -> "enecoapp.nl"
            AppLabel.OXXIO -> "oxxioapp.nl"
        }

        /**
         * This has to stay below screenNamePrefix, because property initializers run in
         * declaration order. If this line moved above it, the prefix would still be null and the
         * value would start with "null". For example, with the SELDAVAN label, USAGE becomes
         * "enecoapp.nl/usage/", and the path always follows the host with no separator added.
         */
        val screenName = screenNamePrefix + name

        /**
         * This applies each pair as a literal String.replace of first with second over the whole
         * name, host included, in argument order. For example,
         * USAGE_PRODUCT_TYPE.screenName("{productType}" to "gas") gives "enecoapp.nl/usage/gas"
         * with the SELDAVAN label. With no pairs, or with keys that do not occur, the stored
         * screenName is returned unchanged. Every occurrence of a key is replaced, not only the
         * first.
         */
        fun screenName(vararg params: Pair<String, String>): String {
            // Starts from the prefixed screenName, so the replacements also run over the host part
            // and not only over the path.
            var result = this.screenName
            // The pairs are applied one after another, and each pair works on the result of the
            // one before. With ("{a}" to "{b}", "{b}" to "x"), the text "{a}" first becomes "{b}"
            // and then becomes "x". Put the pairs in an order that keeps this from happening by
            // accident.
            for (p in params) {
                // String.replace matches literally and is case-sensitive, so "{ProductType}" does
                // not match "{productType}". Replacement text is inserted as given, with no
                // encoding.
                result = result.replace(p.first, p.second)
            }

            // Returns a new String each time. The stored screenName property of the entry is never
            // changed, so later calls start again from the template.
            return result
        }
    }
}

/**
 * properties may be null, and null is passed on as an empty map, so AirshipEvent always gets a
 * non-null map. value is passed through unchanged.
 */
fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>? = null) {
  // The use case is looked up from the global Koin instance on every call, not stored.
  // KoinPlatform.getKoin throws if Koin has not been started, and get throws if no
  // SendEventUseCase is defined, so calling this too early during start-up ends in an exception.
  val sendEvent = KoinPlatform.getKoin().get<SendEventUseCase>()
  // Builds an AirshipEvent from the three arguments and passes it to execute. Whatever execute
  // returns is not used here.
  sendEvent.execute(AirshipEvent(name, value, properties.orEmpty()))
}

/**
 * A null parameters map is turned into an empty map before it is sent, so callers may leave out
 * parameters for events that have none.
 */
fun sendEvent(event: String, parameters: Map<String, String>? = null) {
  // Resolved from the global Koin instance on each call, with the same start-up requirement as in
  // sendAirshipEvent.
  val sendEvent = KoinPlatform.getKoin().get<SendEventUseCase>()
  // The event name becomes an event through the asSimpleEvent extension, which receives the
  // parameters, or an empty map when none were given.
  sendEvent.execute(event.asSimpleEvent(parameters.orEmpty()))
}

/**
 * Passes the container's eventName and parameters to the String overload, so the Koin lookup and
 * null handling there also apply to containers.
 */
fun sendEvent(event: EventContainer) {
  // Only eventName and parameters are read from the container. Any other data it holds is not sent
  // by this function.
  sendEvent(event.eventName, event.parameters)
}
