/*
 * Maps each customer care topic to a remote config key and to the localized texts shown for it. A
 * raw key string enters through create, which resolves it with RemoteConfigKey.find and returns
 * the entry whose key matches. Callers then read localizedName and localizedBody from that entry.
 * Both texts come from Localization, are computed on every read and hold no state of their own.
 * Every entry passes true for saveSessionSupport.
 */
package com.seldavan.enecoapp.shared.common.domain.chat

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.appSupport
import com.seldavan.enecoapp.shared.common.localization.customerService
import com.seldavan.enecoapp.shared.common.localization.description
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes an enum by its constant name by default, so renaming a constant
 * changes its serialized form even if its key stays the same.
 */
@Serializable
enum class CustomerCareEnum(val key: RemoteConfigKey, val saveSessionSupport: Boolean) {

    /**
     * Each constant holds a different key, so create matches at most one entry; a new constant
     * reusing a key would never be returned by create, since firstOrNull stops at the earlier one.
     */
    CUSTOMER_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_GENERAL, true),
    APP_SUPPORT_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_APP_SUPPORT, true),
    TALMETEC_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_PAYMENT_ARRANGEMENT, true),
    METER_DISRUPTION(RemoteConfigKey.CUSTOMER_CARE_TOPIC_METER_DISRUPTION, true),
    METER_READINGS_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_SUBMIT_METER_READINGS, true),
    USAGE_CUSTOMER_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_USAGE_CUSTOMER_SERVICE, true),
    USAGE_SERVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_USAGE, true),
    ALL_ABOUT_METER_READINGS(RemoteConfigKey.CUSTOMER_CARE_TOPIC_METER_READINGS, true),
    ALL_ABOUT_PAYMENTS(RemoteConfigKey.CUSTOMER_CARE_TOPIC_PAYMENTS, true),
    ALL_ABOUT_STUKJE_ZON(RemoteConfigKey.CUSTOMER_CARE_TOPIC_STUKJE_ZON, true),
    MAINTENANCE_BOILER_DISRUPTION(RemoteConfigKey.CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_DISRUPTION, true),
    MAINTENANCE_BOILER_OTHER(RemoteConfigKey.CUSTOMER_CARE_TOPIC_MAINTENANCE_BOILER_OTHER, true),
    CHANGE_TERM_AMOUNT(RemoteConfigKey.CUSTOMER_CARE_TOPIC_CHANGE_TERM_AMOUNT_MINIMUM, true),
    CHANGE_TERM_AMOUNT_MAXIMUM(RemoteConfigKey.CUSTOMER_CARE_TOPIC_CHANGE_TERM_AMOUNT_MAXIMUM, true),
    INTERMEDIATE_INCREASE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_INTERMEDIATE_INCREASE, true),
    INTERMEDIATE_MAINTAIN(RemoteConfigKey.CUSTOMER_CARE_TOPIC_INTERMEDIATE_MAINTAIN, true),
    INTERMEDIATE_LOWER(RemoteConfigKey.CUSTOMER_CARE_TOPIC_INTERMEDIATE_DECREASE, true),
    INTERMEDIATE_NO_ADVICE(RemoteConfigKey.CUSTOMER_CARE_TOPIC_INTERMEDIATE_NO_ADVICE, true),
    PRICE_CAP_80_PERCENT(RemoteConfigKey.CUSTOMER_CARE_TOPIC_PRICE_CAP_80_PERCENT, true),
    START_APP_SAVING(RemoteConfigKey.CUSTOMER_CARE_START_SAVING, true),
    REQUEST_SMART_METER(RemoteConfigKey.CUSTOMER_CARE_REQUEST_SMART_METER, true),
    VOICEBOT_RENEWAL(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_RENEWAL, true),
    VOICEBOT_RENEWAL_ADVICE(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_RENEWAL_ADVICE, true),
    VOICEBOT_SUBMIT_METERREADINGS(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_SUBMIT_METERREADINGS, true),
    VOICEBOT_TOON_DISRUPTION(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_TOON_DISRUPTION, true),
    VOICEBOT_BOILER_DISRUPTION(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_BOILER_DISRUPTION, true),
    VOICEBOT_CYNEVIA_HELP(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_CYNEVIA_HELP, true),
    VOICEBOT_ROOFTOP_SOLAR(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_ROOFTOP_SOLAR, true),
    ALWAYS_AVAILABLE(RemoteConfigKey.CUSTOMER_CARE_ALWAYS_AVAILABLE, true),
    VOICEBOT_GENERIC(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_GENERIC, true),
    VOICEBOT_GENERIC_FORCED(RemoteConfigKey.CUSTOMER_CARE_VOICEBOT_GENERIC_FORCED, true),
    SMART_CHARGE(RemoteConfigKey.CUSTOMER_CARE_SMART_CHARGING, true);
    /**
     * Only five entries have a body, and USAGE_CUSTOMER_SERVICE and USAGE_SERVICE share the same
     * usage description; every other entry, CUSTOMER_SERVICE included, yields an empty string.
     */
    val localizedBody: String
        get() = when (this) {
            TALMETEC_SERVICE -> Localization.customercare.talmeTec.description()
            METER_DISRUPTION -> Localization.customercare.meterInDisruption.description()
            METER_READINGS_SERVICE -> Localization.customercare.periodicMeterReadings.description()
            USAGE_CUSTOMER_SERVICE -> Localization.customercare.usage.description()
            USAGE_SERVICE -> Localization.customercare.usage.description()
            else -> ""
        }
    /**
     * Several entries share a title: the two usage entries share one, and CHANGE_TERM_AMOUNT,
     * CHANGE_TERM_AMOUNT_MAXIMUM and the four INTERMEDIATE entries all use the term amount title.
     * Entries without a branch, such as SMART_CHARGE or any VOICEBOT entry, fall to else and show
     * the same name as CUSTOMER_SERVICE.
     */
    val localizedName: String
        get() = when (this) {
            CUSTOMER_SERVICE -> Localization.more.customerService()
            APP_SUPPORT_SERVICE -> Localization.more.appSupport()
            TALMETEC_SERVICE -> Localization.customercare.talmeTec.title()
            METER_DISRUPTION -> Localization.customercare.meterInDisruption.title()
            METER_READINGS_SERVICE -> Localization.customercare.periodicMeterReadings.title()
            USAGE_CUSTOMER_SERVICE -> Localization.customercare.usage.title()
            USAGE_SERVICE -> Localization.customercare.usage.title()
            ALL_ABOUT_METER_READINGS -> Localization.customercare.allAboutMeterReadings.title()
            ALL_ABOUT_PAYMENTS -> Localization.customercare.allAboutPayments.title()
            ALL_ABOUT_STUKJE_ZON -> Localization.customercare.allAboutStukjeZon.title()
            MAINTENANCE_BOILER_DISRUPTION -> Localization.customercare.maintenanceBoilerDisruption.title()
            MAINTENANCE_BOILER_OTHER -> Localization.customercare.maintenanceBoilerOther.title()
            CHANGE_TERM_AMOUNT -> Localization.customercare.termamount.title()
            CHANGE_TERM_AMOUNT_MAXIMUM -> Localization.customercare.termamount.title()
            INTERMEDIATE_INCREASE -> Localization.customercare.termamount.title()
            INTERMEDIATE_MAINTAIN -> Localization.customercare.termamount.title()
            INTERMEDIATE_LOWER -> Localization.customercare.termamount.title()
            INTERMEDIATE_NO_ADVICE -> Localization.customercare.termamount.title()
            else -> Localization.more.customerService()
        }

    companion object {
        /**
         * Elvis binds tighter than ==, so each entry's key is compared with find's result, or with
         * CUSTOMER_CARE_FALLBACK_MESSAGE when find yields null. No entry carries that fallback
         * key, so a string find cannot resolve makes this return null. For example, a string that
         * find resolves to CUSTOMER_CARE_SMART_CHARGING returns SMART_CHARGE.
         */
        fun create(remoteConfigKey: String): CustomerCareEnum? {
            // find sits inside the lambda, so it runs again for each entry checked until one
            // matches.
            return entries.firstOrNull {
                it.key == RemoteConfigKey.find(
                    remoteConfigKey
                ) ?: RemoteConfigKey.CUSTOMER_CARE_FALLBACK_MESSAGE
            }
        }
    }
}
