/*
 * Declares what each label-specific app supplies: a Koin module, its styling and a Configuration
 * wrapping an AppConfiguration. Configuration stores nothing besides that wrapped config, and each
 * flag or value getter reads it at call time rather than caching it. On top of those pass-throughs
 * it adds helpers that pick a Dynatrace configuration for the production or acceptance build and
 * map language codes to Language values with a Dutch fallback.
 */
package com.seldavan.enecoapp.shared.common

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.configuration.MultiLabelEnvironment
import org.koin.core.module.Module

interface MultiLabelApp {
    val mlaModule: Module
    val configuration: Configuration

    val styling: Styling

    /**
     * A thin read-only facade, so callers depend on this class rather than on AppConfiguration
     * directly.
     */
    class Configuration(val config: AppConfiguration) {
        val label: AppLabel
            get() = config.label
        val defaultLanguage: Language
            get() = config.defaultLanguage
        val supportedLanguages: List<Language>
            get() = config.supportedLanguages

        val hasLorveZo: Boolean
            get() = config.hasLorveZo
        val hasDemoMode: Boolean
            get() = config.hasDemoMode
        val hasDashboardCustomerServiceBanner: Boolean
            get() = config.hasDashboardCustomerServiceBanner
        val remoteConfigDefaults: Map<String, Any>
            get() = config.remoteConfigDefaults
        val hasDallaVia: Boolean
            get() = config.hasDallaVia
        val hasExCustomerSupport: Boolean
            get() = config.hasExCustomerSupport
        val hasExCustomerFallbackPage: Boolean
            get() = config.hasExCustomerFallbackPage
        val idealRedirectUrl: String
            get() = config.idealRedirectUrl
        val hasNotificationsSettings: Boolean
            get() = config.hasNotificationsSettings

        val darkModeSupport: Boolean
            get() = config.darkModeSupport

        val hasDynamicPricing: Boolean
            get() = config.hasDynamicPricing
        val hasDynamicPricingFeedback: Boolean
            get() = config.hasDynamicPricingFeedback

        val useAdvancePaymentV2: Boolean
            get() = config.useAdvancePaymentV2

        val hasEnergyRadar: Boolean
            get() = config.hasEnergyRadar
        val hasTeldaDor: Boolean
            get() = config.hasTeldaDor
        val hasGeneralFeedback: Boolean
            get() = config.hasGeneralFeedback
        val showBreakdownAdvice: Boolean
            get() = config.showBreakdownAdvice
        val hasYearCheckTab: Boolean
            get() = config.hasYearCheckTab
        val hasImageForTariffsExplanationBanner: Boolean
            get() = config.hasImageForTariffsExplanationBanner

        val environments: Map<Environment, MultiLabelEnvironment>
            get() = config.environments

        /**
         * true selects the production config and false the acceptance one; either can be null, so
         * callers must handle a missing configuration.
         */
        fun getDynatraceConfiguration(isProduction: Boolean): DynatraceConfiguration? =
            if (isProduction) config.dynatraceConfigurationProd else config.dynatraceConfigurationAcc

        /**
         * Rebuilt on every access from supportedLanguages, keeping their order; an empty supported
         * list gives an empty list.
         */
        val languageCodes: List<String>
            get() = supportedLanguages.map { it.languageCode }
        /**
         * Returns the first supported language whose code equals the argument exactly
         * (case-sensitive); an unknown code or an empty supported list yields Language.DUTCH, even
         * when Dutch is not among the supported languages.
         */
        fun getLanguageByCode(code: String): Language =
            supportedLanguages.firstOrNull { it.languageCode == code } ?: Language.DUTCH
    }
}
