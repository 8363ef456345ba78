/*
 * Supplies the localized text labels for a wear screen. Each String property is resolved by a
 * CmsLabelDelegate from three inputs: an optional CMS label group, a built-in Dutch and English
 * default, and the language provider. Instances are created only through the companion, which
 * either wraps a fetched TextLabelGroups or builds one with no group. The defaults map is
 * initialized before any delegate because it is declared above them.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only from the companion's builder and default
 * functions.
 */
class WearCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * The companion object is itself the ContentGroupBuilder, so the class name WearCmsContent can
     * be passed wherever a builder for this group is expected.
     */
    companion object Builder : ContentGroupBuilder<WearCmsContent> {
        override val name: ContentGroup = ContentGroup.Wear

        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): WearCmsContent =
            WearCmsContent(group, languageProvider)

        /**
         * Passes a null group, so every delegate receives null labels and has only its defaults
         * entry and the language provider to work from.
         */
        override fun default(languageProvider: LanguageProvider): WearCmsContent = WearCmsContent(null, languageProvider)
    }

    /**
     * Kotlin runs property initializers in declaration order, so this map must stay above the
     * delegated properties; moved below them, it would still be null when their lookups run.
     * Entries containing %1$s are positional format strings, and the backslash stops Kotlin
     * reading $s as a string template. For example, String.format("Tarief tot %1$s uur", "18")
     * yields "Tarief tot 18 uur".
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "currentTariffAverage" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "gemiddelde prijs",
                Language.ENGLISH to "Average price"
            )
        ),
        "currentTariffGraphTodayTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Vandaag",
                Language.ENGLISH to "Today"
            )
        ),
        "currentTariffGraphTomorrowTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Morgen",
                Language.ENGLISH to "Tomorrow"
            )
        ),
        "currentTariffNextHour" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Volgend uur %1\$s",
                Language.ENGLISH to "Next hour %1\$s"
            )
        ),
        "currentTariffTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Tarief nu",
                Language.ENGLISH to "Tariff now"
            )
        ),
        "currentTariffUnavailable" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De tarieven zijn nog niet beschikbaar",
                Language.ENGLISH to "The tariffs are unavailable right now"
            )
        ),
        "errorMessage" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Probeer het later nog eens",
                Language.ENGLISH to "Try again on a later moment"
            )
        ),
        "errorTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Oeps, er gaat iets mis!",
                Language.ENGLISH to "Oops, That didn\'t go well!"
            )
        ),
        "tariffsTill" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Tarief tot %1\$s uur",
                Language.ENGLISH to "Tariffs until %1\$s o\'clock"
            )
        ),
        "usageCostsPeriod" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbruikskosten (%1\$s)",
                Language.ENGLISH to "Usagecosts (%1\$s)"
            )
        )
    )

    /**
     * Each delegated property fetches its defaults under a key equal to its own name. The !!
     * throws a NullPointerException during construction if that key is absent, so renaming a key
     * means renaming it in both places. The labels value is null whenever no group was supplied.
     */
    val currentTariffAverage: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffAverage"]!!,
        languageProvider = language
    )

    val currentTariffGraphTodayTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffGraphTodayTitle"]!!,
        languageProvider = language
    )

    val currentTariffGraphTomorrowTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffGraphTomorrowTitle"]!!,
        languageProvider = language
    )

    /**
     * Yields a format string with one positional argument that the caller fills in; tariffsTill
     * and usageCostsPeriod work the same way.
     */
    val currentTariffNextHour: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffNextHour"]!!,
        languageProvider = language
    )

    val currentTariffTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffTitle"]!!,
        languageProvider = language
    )

    val currentTariffUnavailable: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["currentTariffUnavailable"]!!,
        languageProvider = language
    )

    /**
     * errorMessage and errorTitle have no placeholders and can be shown as returned.
     */
    val errorMessage: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["errorMessage"]!!,
        languageProvider = language
    )

    val errorTitle: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["errorTitle"]!!,
        languageProvider = language
    )

    val tariffsTill: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["tariffsTill"]!!,
        languageProvider = language
    )

    /**
     * usageCostsPeriod puts its single argument inside parentheses, so "Verbruikskosten (%1$s)"
     * formatted with "mei" becomes "Verbruikskosten (mei)".
     */
    val usageCostsPeriod: String by CmsLabelDelegate(
        labels = group?.textLabels,
        defaults = defaults["usageCostsPeriod"]!!,
        languageProvider = language
    )
}
