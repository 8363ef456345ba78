/*
 * Lists the supported languages; each joins its language and country codes into an Accept-Language
 * value, e.g. "nl-NL".
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

enum class Language(val languageCode: String, val countryCode: String) {
    DUTCH(languageCode = "nl", countryCode = "NL"),

    ENGLISH(languageCode = "en", countryCode = "US");

    val acceptLanguageHeader: String
        get() = "$languageCode-$countryCode"
}
