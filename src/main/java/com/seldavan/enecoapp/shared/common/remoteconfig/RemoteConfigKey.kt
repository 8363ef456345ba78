/*
 * Declares the Remote Config parameter names the app reads as RemoteConfigKey constants, with a
 * companion lookup that maps a raw name back to a constant. The flow builders wrap the callback
 * readers from RemoteConfigDefaultsJvm.kt. Each one runs the reader, converts what the callback
 * delivers to a Boolean, Int, list or plain String, sends it and then closes the channel, so a
 * collector gets at most one value. Each new collection reads the current value again rather than
 * replaying an earlier one.
 */
package com.seldavan.enecoapp.shared.common.remoteconfig

import kotlinx.coroutines.flow.callbackFlow

/**
 * Firebase Remote Config
 */
enum class RemoteConfigKey(val key: String) {
    /**
     * The key is the parameter name passed to FirebaseRemoteConfig, and it can differ from the
     * constant's name; for example, CONVERSATIONAL_CUSTOMER_SERVICE_URL reads
     * customer_service_url_v2.
     */
    PRIVACY_URL("privacy_url"),
    CONVERSATIONAL_CUSTOMER_SERVICE_URL("customer_service_url_v2"),
    CUSTOMER_CARE_TOPIC_GENERAL("customer_care_general_topic"),
    CUSTOMER_CARE_TOPIC_APP_SUPPORT("customer_care_app_support_topic"),
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_APPOINTMENT("conversational_customer_care_maintenance_boiler_appointment_topic"),
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_DISRUPTION("conversational_customer_care_maintenance_boiler_disruption_topic"),
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_OTHER("conversational_customer_care_maintenance_boiler_other_topic"),
    CUSTOMER_CARE_TOPIC_STUKJE_ZON("customer_care_all_about_stukjezon_topic"),
    CUSTOMER_CARE_TOPIC_METER_DISRUPTION("customer_care_meter_disruption_topic"),
    CUSTOMER_CARE_TOPIC_PAYMENT_ARRANGEMENT("customer_care_payment_arrangement_topic"),
    CUSTOMER_CARE_TOPIC_USAGE_CUSTOMER_SERVICE("customer_care_usage_customer_service_topic"),
    CUSTOMER_CARE_TOPIC_USAGE("customer_care_usage_topic"),
    CUSTOMER_CARE_TOPIC_CHANGE_TERM_AMOUNT_MINIMUM("customer_care_change_term_amount_minimum_topic"),
    CUSTOMER_CARE_TOPIC_CHANGE_TERM_AMOUNT_MAXIMUM("customer_care_change_term_amount_maximum_topic"),
    CUSTOMER_CARE_TOPIC_METER_READINGS("customer_care_meter_readings_topic"),
    CUSTOMER_CARE_TOPIC_PAYMENTS("customer_care_payments_topic"),
    CUSTOMER_CARE_TOPIC_SUBMIT_METER_READINGS("customer_care_submit_meter_readings_topic"),
    CUSTOMER_CARE_TOPIC_INTERMEDIATE_INCREASE("customer_care_intermediate_increase_topic"),
    CUSTOMER_CARE_TOPIC_INTERMEDIATE_MAINTAIN("customer_care_intermediate_maintain_topic"),
    CUSTOMER_CARE_TOPIC_INTERMEDIATE_DECREASE("customer_care_intermediate_decrease_topic"),
    CUSTOMER_CARE_TOPIC_INTERMEDIATE_NO_ADVICE("customer_care_intermediate_no_advice_topic"),
    CUSTOMER_CARE_TOPIC_PRICE_CAP_80_PERCENT("customer_care_price_cap_80_percent_topic"),
    /**
     * create returns this constant for any name it does not recognize, so renaming or removing it
     * changes that fallback.
     */
    CUSTOMER_CARE_FALLBACK_MESSAGE("customer_care_topic_fallback_message"),
    CUSTOMER_CARE_START_SAVING("customer_care_app_saving"),
    CUSTOMER_CARE_REQUEST_SMART_METER("customer_care_request_smart_meter"),

    FAQ_URL("faq_url"),
    SELDAVAN_TOON_URL("seldavan_toon_url"),
    /**
     * remoteConfigDefaultToonAppstoreUrl returns a fixed store address for the Toon app and does
     * not read this parameter.
     */
    TOON_APPSTORE_URL("toon_appstore_url"),
    VOORWAARDEN_URL("voorwaarden_url"),
    RECOVER_PASSWORD_URL("recover_password_url"),
    RECOVER_USERNAME_URL("recover_username_url"),
    MOVE_URL("move_url"),
    KWALITEITSCRITERIA_URL("kwaliteitscriteria_url"),
    VOORWAARDEN_OVERZICHT_URL("voorwaarden_overzicht_url"),
    KETEL_COMFORT_URL("ketelcomfort_url"),
    KETEL_COMFORT_VOORWAARDEN_URL_STANDARD("ketel_comfort_voorwaarden_url_standard"),
    KETEL_COMFORT_VOORWAARDEN_URL_STANDARD_PLUS("ketel_comfort_voorwaarden_url_standard_plus"),
    KETEL_COMFORT_VOORWAARDEN_URL_TOP("ketel_comfort_voorwaarden_url_top"),
    KETEL_COMFORT_VOORWAARDEN_URL_TOP_PLUS("ketel_comfort_voorwaarden_url_top_plus"),
    KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD("ketel_comfort_actie_voorwaarden_url_standard"),
    KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_STANDARD_PLUS("ketel_comfort_actie_voorwaarden_url_standard_plus"),
    KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP("ketel_comfort_actie_voorwaarden_url_top"),
    KETEL_COMFORT_ACTIE_VOORWAARDEN_URL_TOP_PLUS("ketel_comfort_actie_voorwaarden_url_top_plus"),


    WARMTEMETING_URL("warmtemeting_url"),
    HAPPY_POWER_TERMS("happy_power_terms_url"),
    BUSINESS_CHANGE_USERNAME_URL("business_change_username_url"),
    TELDADOR_LANDING_PAGE_URL("teldador_landing_page"),
    DELETE_ACCOUNT_URL("delete_account_url"),

    ENERGY_RADAR("energy_radar"),
    ENERGY_RADAR_SAVINGS_URL("energy_radar_savings_url"),
    ENERGY_RADAR_FAQ_URL("energy_radar_faq_url"),

    SUPPORT_EMAIL("support_email"),
    SUPPORT_EMAIL_DP("support_email_dp"),
    DP_FEEDBACK_FORM_ID("dp_feedback_form_id"),
    PAYMENT_ARRANGEMENT_TEXT("betalingsregeling_text"),
    AWS_KEY("aws_key"),
    HIDE_INTERIM_WHEN_UNAVAILABLE("hide_interim_when_unavailable"),
    SOLAR_INSIGHT_BANNER_CONTENT("solar_insight_banner_content"),
    SOLAR_INSIGHT_BANNER_AXIS("solar_insight_banner_axis"),


    FEATURE_DYNAMIC_ADD_METER_READINGS("feature_dynamic_add_meter_readings"),
    FEATURE_MESSAGE_CENTER("feature_message_center"),
    DYNAMIC_PRICING_INCLUDE_REDELIVERY("dynamic_pricing_include_redelivery"),
    BREAKDOWN_HOME("breakdown_home"),
    FEATURE_IDEAL("feature_ideal"),
    SOLAR_INSIGHT("solar_insight"),
    SOLAR_INSIGHT_ANDROID("solar_insight_android"),







    STUKJE_ZON_INFO_URL("stukje_zon_info_url"),
    STUKJE_ZON_VOORWAARDEN_URL("stukje_zon_voorwaarden_url"),
    EP1_HOSTNAME("ep1_hostname"),

    FEATURE_WIDGET_UPDATE_REALTIME("feature_update_widget_realtime"),
    WEATHER("feature_weather"),
    SHOW_HOMESTATE_MESSAGE("show_homestate_message"),
    SELF_SERVICE_SHOW_BANNER("self_service_show_banner"),
    FEATURE_ENERGY_RADAR("feature_energy_radar"),

    PRODUCTS_OVERVIEW_SCHAKEL_OM_OFFERS("products_overview_schakel_om_offers"),

    DISABLE_INTERCOM("disable_intercom"),
    WIDGET_MONTH_SUMMARY_API_INTERVAL("widget_month_summary_api_interval"),

    PAYMENT_ADVICE_HIDE_GRAPH("payment_advice_hide_graph"),

    QUEUE_SESSION_TIME("queue_session_time"),
    QUEUE_CUSTOMER("queue_customer"),
    QUEUE_ALIAS("queue_alias"),
    REJOIN("rejoin_url"),

    PARAM_CONFIG_UPDATE("remote_config_updates"),

    START_PRICECAP("start_pricecap"),
    END_PRICECAP("end_pricecap"),
    PRICE_CAP_INFO("price_cap_info_link"),
    PRICE_CAP_INFO_DETAILED("price_cap_info_detailed_link"),
    PRICE_CAP_DETAILS("price_cap_details_link"),

    DYNAMIC_PRICING_INFO("dynamic_pricing_info"),
    DYNAMIC_PRICING_SWITCH_TITLE("dynamic_pricing_switch_title"),
    DYNAMIC_PRICING_SWITCH_BODY("dynamic_pricing_switch_body"),
    DYNAMIC_PRICING_SWITCH_BUTTON("dynamic_pricing_switch_button"),
    SHOW_DYNAMIC_PRICING_ADVICE("show_dynamic_pricing_advice"),
    DYNAMIC_PRICING_GAS_START_HOUR("dynamic_pricing_gas_start_hour"),
    SHOW_DYNAMIC_PRICING_OVERVIEW_BANNER_ELECTRICITY("show_dynamic_pricing_overview_banner_electricity"),
    SHOW_DYNAMIC_PRICING_OVERVIEW_BANNER_GAS("show_dynamic_pricing_overview_banner_gas"),
    SHOW_DYNAMIC_PRICING_INVOICES("show_dynamic_pricing_invoices"),
    SHOW_DYNAMIC_PRICING_MER("show_dynamic_pricing_mer"),


    SHOW_HEATPUMP_SIMULATION("show_heatpump_simulation"),
    SHOW_TERMAMOUNT_MAX_LIMIT("show_termamount_max_limit"),
    RETENTION_URL("url_retention"),
    RETENTION_EXTERNAL("retention_to_external"),
    WHITELIST_EVENTS_LORROVIA("whitelist_events_lorrovia");

    companion object {
        /**
         * Built once, so create and getAllCases do not allocate a fresh array through values() on
         * each call; the list keeps declaration order.
         */
        private val allCases = values().toList()

        fun create(remoteConfigKey: String): RemoteConfigKey {
            // A linear scan that ignores case, so both PRIVACY_URL and privacy_url resolve to
            // PRIVACY_URL. An unknown name yields CUSTOMER_CARE_FALLBACK_MESSAGE instead of
            // throwing, and if two keys ever matched, the constant declared first would win.
            return allCases.firstOrNull { it.key.equals(remoteConfigKey, ignoreCase = true) }
                ?: CUSTOMER_CARE_FALLBACK_MESSAGE
        }

        fun getAllCases(): List<RemoteConfigKey> {
            // Hands out the same cached list instance on every call rather than a copy.
            return allCases
        }
    }
}

/**
 * Emits at most one value and then completes: close runs right after remoteConfigValue returns, so
 * the callback must fire synchronously, as the Firebase one in RemoteConfigDefaultsJvm.kt does, or its value is lost.
 */
fun remoteConfigBooleanValueFlow(key: RemoteConfigKey) =
    callbackFlow {
        remoteConfigValue(key) {
            // String.toBoolean is true only for "true" in any letter case, so "1", "yes" or any
            // other text sends false.
            trySend(it.toBoolean())
        }
        close()
    }

fun remoteConfigIntFlow(key: RemoteConfigKey) =
    callbackFlow {
        // Receives the Int already narrowed by remoteConfigIntValue, so an overflowed value
        // reaches collectors as it is.
        remoteConfigIntValue(key) {
            trySend(it)
        }
        close()
    }

/**
 * Yields the same list as remoteConfigStringListValue, delivered as a one-shot Flow.
 */
fun remoteConfigStringListValueFlow(key: RemoteConfigKey) =
    callbackFlow {
        remoteConfigValue(key) {
            // Splits on every comma without trimming, so "a, b" gives "a" and " b", and a trailing
            // comma in "a," adds an empty final element.
            trySend(it.split(","))
        }
        close()
    }

fun remoteConfigValueFlow(key: RemoteConfigKey) =
    callbackFlow {
        remoteConfigValue(key) {
            // Sends the raw string unchanged; the result of trySend is ignored, so a send that
            // fails on an already closed or cancelled channel is dropped without notice.
            trySend(it)
        }
        close()
    }
