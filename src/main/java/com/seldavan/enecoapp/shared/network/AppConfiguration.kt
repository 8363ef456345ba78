/*
 * Holds one app build's fixed settings: which label it is, a set of feature switches, the
 * endpoints for each Environment, the supported and default languages, and defaults for remote
 * config. The environments map links each Environment to a MultiLabelEnvironment with its URLs,
 * keys and login settings.
 */
package com.seldavan.enecoapp.shared.network

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

/**
 * Every parameter is required and has no default, so each constructor call must pass all of them.
 * This is a plain class, not a data class, so equals compares identity and there is no copy().
 */
class AppConfiguration(
    val label: AppLabel,
    val hasYearCheckTab: Boolean,
    val useAdvancePaymentV2: Boolean,
    val environments: Map<Environment, MultiLabelEnvironment>,
    val hasIntercom: Boolean,
    val hasNotificationsSettings: Boolean,
    val hasDashboardCustomerServiceBanner: Boolean,
    val showBreakdownAdvice: Boolean,
    val hasExCustomerFallbackPage: Boolean,
    val hasExCustomerSupport: Boolean,
    val darkModeSupport: Boolean,
    val supportedLanguages: List<Language>,
    val defaultLanguage: Language,
    val remoteConfigDefaults: Map<String, Any>,
    val hasDallaVia: Boolean,
    val hasTeldaDor: Boolean,
    val hasDemoMode: Boolean,
    val hasLorveZo: Boolean,
    // iDeal redirect url
    val idealRedirectUrl: String,
    val hasEnergyRadar: Boolean,
    val hasDynamicPricing: Boolean,
    val hasDynamicPricingFeedback : Boolean
)
