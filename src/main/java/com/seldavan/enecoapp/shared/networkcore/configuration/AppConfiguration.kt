/*
 * Holds app-wide settings fixed at construction: the active label, feature switches, supported and
 * default languages, remote-config defaults, per-environment endpoints and optional Dynatrace
 * settings. Every property is a read-only val, so an instance cannot be changed after it is built.
 * Because the class is open, subclasses can supply the values for each label.
 */
package com.seldavan.enecoapp.shared.networkcore.configuration

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

/**
 * The environments map looks up endpoints by Environment. Both Dynatrace configurations are
 * nullable, so either one may be missing.
 */
open class AppConfiguration(
    val label : AppLabel,
    val hasYearCheckTab : Boolean,
    val useAdvancePaymentV2 : Boolean,
    val environments: Map<Environment, MultiLabelEnvironment>,
    val hasNotificationsSettings: Boolean,
    val hasDashboardCustomerServiceBanner: Boolean,
    val showBreakdownAdvice : Boolean,
    val hasExCustomerFallbackPage : Boolean,
    val hasExCustomerSupport : Boolean,
    val darkModeSupport: Boolean,
    val supportedLanguages: List<Language>,
    val defaultLanguage : Language,
    val remoteConfigDefaults : Map<String, Any>,
    val hasDallaVia : Boolean,
    val hasTeldaDor: Boolean,
    val hasDemoMode: Boolean,
    val hasLorveZo : Boolean,
    val idealRedirectUrl : String,
    val hasEnergyRadar : Boolean,
    val hasDynamicPricing : Boolean,
    val hasDynamicPricingFeedback : Boolean,
    val hasGeneralFeedback : Boolean,
    val growthBookProjectId : String,
    val dynatraceConfigurationAcc : DynatraceConfiguration?,
    val dynatraceConfigurationProd : DynatraceConfiguration?,
    val hasImageForTariffsExplanationBanner : Boolean
)
