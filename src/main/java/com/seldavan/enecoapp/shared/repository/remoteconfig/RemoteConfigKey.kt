/*
 * Lists the remote config parameters the helpers read, pairing each enum constant with the exact
 * parameter name that the FirebaseRemoteConfig getters receive. Callers pass a constant and the
 * helpers read its key, so the string, not the constant name, decides which parameter is read. The
 * enum does not fix a value type: the same key can be read as a boolean, string, long or comma
 * list, depending on the helper used. find maps a raw parameter name back to a constant.
 */
package com.seldavan.enecoapp.shared.repository.remoteconfig

@Suppress("SpreadOperator")
public enum class RemoteConfigKey(public val key: String) {
    PRIVACY_URL("privacy_url"),
    /**
     * The constant name and key differ here, as with several entries below, so searching the code
     * by parameter name has to use the string.
     */
    CONVERSATIONAL_CUSTOMER_SERVICE_URL("customer_service_url_v2"),
    CUSTOMER_CARE_TOPIC_GENERAL("customer_care_general_topic"),
    CUSTOMER_CARE_TOPIC_APP_SUPPORT("customer_care_app_support_topic"),
    /**
     * These three keys carry a conversational_ prefix that the constant names leave out.
     */
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_APPOINTMENT("conversational_customer_care_maintenance_boiler_appointment_topic"),
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_DISRUPTION("conversational_customer_care_maintenance_boiler_disruption_topic"),
    CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_OTHER("conversational_customer_care_maintenance_boiler_other_topic"),
    /**
     * The key writes the name as one word inside a longer phrase, so
     * find("customer_care_topic_stukje_zon") returns null.
     */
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
    CUSTOMER_CARE_FALLBACK_MESSAGE("customer_care_topic_fallback_message"),
    /**
     * The key reads app_saving rather than start_saving.
     */
    CUSTOMER_CARE_START_SAVING("customer_care_app_saving"),
    CUSTOMER_CARE_REQUEST_SMART_METER("customer_care_request_smart_meter"),
    CUSTOMER_CARE_VOICEBOT_RENEWAL("customer_care_voicebot_renewal"),
    CUSTOMER_CARE_VOICEBOT_RENEWAL_ADVICE("customer_care_voicebot_renewal_advice"),
    CUSTOMER_CARE_VOICEBOT_SUBMIT_METERREADINGS("customer_care_voicebot_submit_meterreadings"),
    CUSTOMER_CARE_VOICEBOT_TOON_DISRUPTION("customer_care_voicebot_toon_disruption"),
    CUSTOMER_CARE_VOICEBOT_BOILER_DISRUPTION("customer_care_voicebot_boiler_disruption"),
    CUSTOMER_CARE_VOICEBOT_CYNEVIA_HELP("customer_care_voicebot_cynevia_help"),
    CUSTOMER_CARE_VOICEBOT_ROOFTOP_SOLAR("customer_care_voicebot_rooftop_solar"),
    CUSTOMER_CARE_ALWAYS_AVAILABLE("customer_care_always_available"),
    /**
     * The two generic entries use ivr in the key where the constant names say VOICEBOT.
     */
    CUSTOMER_CARE_VOICEBOT_GENERIC("customer_care_ivr_generic"),
    CUSTOMER_CARE_VOICEBOT_GENERIC_FORCED("customer_care_ivr_generic_forced"),
    CUSTOMER_CARE_SMART_CHARGING("customer_care_smart_charging"),
    FAQ_URL("faq_url"),
    SELDAVAN_TOON_URL("seldavan_toon_url"),
    TOON_APPSTORE_URL("toon_appstore_url"),
    VOORWAARDEN_URL("voorwaarden_url"),
    RECOVER_PASSWORD_URL("recover_password_url"),
    RECOVER_USERNAME_URL("recover_username_url"),
    MOVE_URL("move_url"),
    KWALITEITSCRITERIA_URL("kwaliteitscriteria_url"),
    VOORWAARDEN_OVERZICHT_URL("voorwaarden_overzicht_url"),
    /**
     * The key joins ketelcomfort into one word, while the other KETEL_COMFORT keys keep the
     * underscore.
     */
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
    /**
     * Unlike most URL constants, this key has no _url suffix.
     */
    TELDADOR_LANDING_PAGE_URL("teldador_landing_page"),
    DELETE_ACCOUNT_URL("delete_account_url"),
    ENERGY_RADAR("energy_radar"),
    ENERGY_RADAR_SAVINGS_URL("energy_radar_savings_url"),
    ENERGY_RADAR_FAQ_URL("energy_radar_faq_url"),
    SMART_CHARGING_FAQ_URL("smart_charging_faq_url"),
    REALTIME_THUIS_FAQ_URL("realtime_thuis_faq_url"),
    SUPPORT_EMAIL("support_email"),
    SUPPORT_EMAIL_DP("support_email_dp"),
    DP_FEEDBACK_FORM_ID("dp_feedback_form_id"),
    GENERAL_FEEDBACK_FORM_ID("general_feedback_form_id"),
    /**
     * The key is not the constant name in lowercase, so find("payment_arrangement_text") returns
     * null.
     */
    PAYMENT_ARRANGEMENT_TEXT("betalingsregeling_text"),
    AWS_KEY("aws_key"),
    HIDE_INTERIM_WHEN_UNAVAILABLE("hide_interim_when_unavailable"),
    SOLAR_INSIGHT_BANNER_CONTENT("solar_insight_banner_content"),
    SOLAR_INSIGHT_BANNER_AXIS("solar_insight_banner_axis"),
    /**
     * If read through remoteConfigIntValue, a value above Int.MAX_VALUE is narrowed by toInt and
     * wraps to a negative number.
     */
    SMART_CHARGING_POLLING_INTERVAL("smart_charging_polling_interval"),

    /**
     * The blank line above only groups entries visually; declaration order matters only in that
     * find returns the first entry whose key matches.
     */
    FEATURE_DYNAMIC_ADD_METER_READINGS("feature_dynamic_add_meter_readings"),
    FEATURE_MESSAGE_CENTER("feature_message_center"),
    DYNAMIC_PRICING_INCLUDE_REDELIVERY("dynamic_pricing_include_redelivery"),
    BREAKDOWN_HOME("breakdown_home"),
    FEATURE_IDEAL("feature_ideal"),
    FEATURE_IDEAL_V2_IS_ENABLED("feature_ideal_v2_is_enabled"),
    SOLAR_INSIGHT("solar_insight"),
    SOLAR_INSIGHT_ANDROID("solar_insight_android"),
    STUKJE_ZON_INFO_URL("stukje_zon_info_url"),
    STUKJE_ZON_VOORWAARDEN_URL("stukje_zon_voorwaarden_url"),
    EP1_HOSTNAME("ep1_hostname"),
    /**
     * The key puts update before widget, the reverse of the constant name.
     */
    FEATURE_WIDGET_UPDATE_REALTIME("feature_update_widget_realtime"),
    /**
     * The key adds a feature_ prefix that the constant name lacks.
     */
    WEATHER("feature_weather"),
    SHOW_HOMESTATE_MESSAGE("show_homestate_message"),
    SELF_SERVICE_SHOW_BANNER("self_service_show_banner"),
    FEATURE_ENERGY_RADAR("feature_energy_radar"),
    PRODUCTS_OVERVIEW_SCHAKEL_OM_OFFERS("products_overview_schakel_om_offers"),
    REALTIME_THUIS("realtime_thuis"),
    REALTIME_THUIS_DP("realtime_thuis_dp"),
    REALTIME_THUIS_6_HOURS_GRAPH("realtime_thuis_6_hours_graph"),
    SMART_CHARGING("smart_charging"),
    SMART_CHARGING_DP("smart_charging_dp"),
    DYNATRACE_SEND_EVENTS("dynatrace_send_events"),
    INSTITUTIONS("institutions"),
    INSTITUTIONS_DP("institutions_dp"),
    WIDGET_MONTH_SUMMARY_API_INTERVAL("widget_month_summary_api_interval"),
    PAYMENT_ADVICE_HIDE_GRAPH("payment_advice_hide_graph"),
    /**
     * The key carries a _url suffix, so find("rejoin") returns null even though the constant is
     * REJOIN.
     */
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
    SHOW_DYNAMIC_PRICING_OVERVIEW_BANNER_GAS("show_dynamic_pricing_overview_banner_gas"),
    SHOW_DYNAMIC_PRICING_INVOICES("show_dynamic_pricing_invoices"),
    SHOW_DYNAMIC_PRICING_MER("show_dynamic_pricing_mer"),
    SHOW_HEATPUMP_SIMULATION("show_heatpump_simulation"),
    SHOW_TERMAMOUNT_MAX_LIMIT("show_termamount_max_limit"),
    DYNAMIC_PRICING_SHOW_TARIFF_CHANGE_NOTIFICATION("dynamic_pricing_show_tariff_change_notification"),
    /**
     * The key puts url first, the reverse of the constant name.
     */
    RETENTION_URL("url_retention"),
    RETENTION_EXTERNAL("retention_to_external"),
    WHITELIST_EVENTS_LORROVIA("whitelist_events_lorrovia"),
    SHOW_MANDATE_BANNERS("show_mandate_banners"),

    /**
     * The semicolon ends the entry list and is required because the companion object follows.
     */
    ;

    public companion object {

        /**
         * Scans entries in declaration order, compares each key with equals ignoring case, and
         * returns the first match or null. For example, find("Privacy_Url") returns PRIVACY_URL,
         * while find("PRIVACY") returns null because only whole keys match. Constant names are not
         * consulted, so find("REJOIN") also returns null.
         */
        public fun find(remoteConfigKey: String): RemoteConfigKey? =
            entries.find { it.key.equals(remoteConfigKey, ignoreCase = true) }
    }
}
