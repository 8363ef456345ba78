/*
 * Exposes the text labels for the energy breakdown widgets as nine String properties, each
 * delegated to a CmsLabelDelegate. Every delegate gets the same two inputs from the constructor:
 * the label list of the passed TextLabelGroups (null when the group is null) and the
 * LanguageProvider. Each also gets its own entry from the defaults map, which holds a Dutch and an
 * English text per key. The constructor is private, so instances come only from the companion
 * Builder, which implements ContentGroupBuilder under ContentGroup.EnergyBreakdown. The keys use
 * three prefixes (noBreakdownMandate, noMandate, noProfile), each with a Body, Button and Title.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Class containing Energy Breakdown cms content
 *
 */
class EnergyBreakdownCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {

    /**
     * This map must stay declared above the delegated properties, because Kotlin runs property
     * initializers in declaration order; if it came later it would still be null when the
     * delegates read it, and every lookup would fail. Each key must exactly match the string
     * literal used in its property below, or that property's defaults[...]!! throws a
     * NullPointerException as soon as an instance is built. Each entry maps only Language.DUTCH
     * and Language.ENGLISH to a text.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "noBreakdownMandateWidgetBody"   to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Ontdek hoe jij energie kan besparen.",                                                                                                                        Language.ENGLISH to "Discover how you can save energy."                                                           )),
        "noBreakdownMandateWidgetButton" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Ontvang extra inzicht",                                                                                                                                        Language.ENGLISH to "Unlock extra insight"                                                                        )),
        "noBreakdownMandateWidgetTitle"  to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Douche of verwarming?",                                                                                                                                        Language.ENGLISH to "Shower or heating?"                                                                          )),
        "noMandateWidgetBody"            to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Je hebt nog geen toestemming gegeven om al je verbruiksgegevens in te zien. Om je verbruik voor je niet-dynamische producten te kunnen tonen, hebben we daarom eerst je toestemming nodig", Language.ENGLISH to "You have not yet given permission to view all your consumption data. In order to show your consumption for your non-dynamic products, we therefore first need your permission")),
        "noMandateWidgetButton"          to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Geef toestemming",                                                                                                                                             Language.ENGLISH to "Give permission"                                                                             )),
        "noMandateWidgetTitle"           to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Toestemming verbruik",                                                                                                                                         Language.ENGLISH to "Permission consumption data"                                                                 )),
        "noProfileWidgetBody"            to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Je hebt jouw woonprofiel nog niet afgemaakt.",                                                                                                                 Language.ENGLISH to "You have not yet finalized your living profile"                                              )),
        "noProfileWidgetButton"          to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Ontvang extra inzicht",                                                                                                                                        Language.ENGLISH to "Unlock extra insights"                                                                       )),
        "noProfileWidgetTitle"           to CmsLabelDelegate.MultiLanguageDefaults(mapOf(Language.DUTCH to "Extra inzicht",                                                                                                                                                Language.ENGLISH to "Extra insights"                                                                              ))
    )

    /**
     * Each delegate is created during construction, so the defaults lookup for every property runs
     * when the instance is built, not on first read. The group?.textLabels safe call hands the
     * delegate null when no group was given, as happens through default().
     */
    val noBreakdownMandateWidgetBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noBreakdownMandateWidgetBody"]!!, languageProvider = language)
    val noBreakdownMandateWidgetButton: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noBreakdownMandateWidgetButton"]!!, languageProvider = language)
    val noBreakdownMandateWidgetTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noBreakdownMandateWidgetTitle"]!!, languageProvider = language)
    val noMandateWidgetBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noMandateWidgetBody"]!!, languageProvider = language)
    val noMandateWidgetButton: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noMandateWidgetButton"]!!, languageProvider = language)
    val noMandateWidgetTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noMandateWidgetTitle"]!!, languageProvider = language)
    val noProfileWidgetBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noProfileWidgetBody"]!!, languageProvider = language)
    val noProfileWidgetButton: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noProfileWidgetButton"]!!, languageProvider = language)
    val noProfileWidgetTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["noProfileWidgetTitle"]!!, languageProvider = language)

    /**
     * As the companion, this object is the only code here that can reach the private constructor,
     * and it serves as the ContentGroupBuilder for this class.
     */
    companion object Builder : ContentGroupBuilder<EnergyBreakdownCmsContent> {
        override val name: ContentGroup = ContentGroup.EnergyBreakdown

        // Passes the received group through unchanged, so calling this with a null textLabelGroup
        // gives the same construction as default().
        override fun builder(textLabelGroup: TextLabelGroups?, languageProvider: LanguageProvider) = EnergyBreakdownCmsContent(group = textLabelGroup, language = languageProvider)

        // Builds an instance with no group, so each delegate gets null text labels and has only
        // its defaults entry and the language provider to work with.
        override fun default(languageProvider: LanguageProvider) = EnergyBreakdownCmsContent(group = null, language = languageProvider)
    }
}
