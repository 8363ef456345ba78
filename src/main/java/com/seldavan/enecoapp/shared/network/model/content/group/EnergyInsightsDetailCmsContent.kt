/*
 * Holds the text labels for an energy insights detail screen, one read-only String property per
 * key in defaults. Each property is backed by a CmsLabelDelegate that receives the group's text
 * labels (null when no group is given), that key's Dutch and English defaults, and the language
 * provider. The constructor is private, so instances come only from the companion Builder. Its
 * default passes no group, and its builder passes the one it receives. Property names match the
 * map keys one for one, and each key is looked up once when the object is built.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Both constructor parameters are used only to set up the label delegates and are not kept as
 * properties.
 */
class EnergyInsightsDetailCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider,
) {
    // Must be initialized before the label delegates, which read their defaults from it.
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "denotation" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "watt",

                Language.ENGLISH to "watts",
            ),
        ),
        "description" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je huidige stroomverbruik halen we iedere paar seconden op via RealtimeThuis in je slimme meter. Voor je uiteindelijke factuur gebruiken we de standen van de netbeheerder.",

                Language.ENGLISH to "We retrieve your current power consumption every few seconds via RealtimeThuis in your smart meter. For your final bill, we use the readings from the grid operator.",
            ),
        ),
        "navigationBarTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Voltana RealtimeThuis",

                Language.ENGLISH to "Voltana RealtimeThuis",
            ),
        ),
        "totalDenotation" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "watt",

                Language.ENGLISH to "watts",
            ),
        ),
        "usageCardDetailTotal" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Totaal verbruik vandaag",

                Language.ENGLISH to "Total usage today",
            ),
        ),
        "usageCardDetailUsage" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Huidig stroomverbruik: ",

                Language.ENGLISH to "Current usage:",
            ),
        ),
        "usageCardTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je verbruik op dit moment",

                Language.ENGLISH to "Your current usage",
            ),
        ),
        "usageCardTitleSeparator" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to ", ",

                Language.ENGLISH to ", ",
            ),
        ),
        "usageCardTitleV2" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je verbruikt op dit moment",

                Language.ENGLISH to "Your usage right now",
            ),
        ),
        "usagePowerSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "de afgelopen %1\$s uren",

                Language.ENGLISH to "the last %1\$s hours",
            ),
        ),
        "usagePowerTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Vermogen in %1\$s",

                Language.ENGLISH to "Power in %1\$s",
            ),
        ),
    )

    /**
     * The !! lookup throws NullPointerException during construction if the key is missing from
     * defaults, so renaming a key means changing the map entry and this line together.
     * group?.textLabels is null when the instance comes from default.
     */
    val denotation: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["denotation"]!!, languageProvider = language)

    val description: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["description"]!!, languageProvider = language)

    val navigationBarTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["navigationBarTitle"]!!, languageProvider = language)

    /**
     * totalDenotation has the same defaults as denotation ("watt" / "watts") but uses its own key,
     * so the two can differ.
     */
    val totalDenotation: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["totalDenotation"]!!, languageProvider = language)

    val usageCardDetailTotal: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageCardDetailTotal"]!!, languageProvider = language)

    val usageCardDetailUsage: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageCardDetailUsage"]!!, languageProvider = language)

    val usageCardTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageCardTitle"]!!, languageProvider = language)

    /**
     * The default separator is ", " in both languages.
     */
    val usageCardTitleSeparator: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageCardTitleSeparator"]!!, languageProvider = language)

    val usageCardTitleV2: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageCardTitleV2"]!!, languageProvider = language)

    /**
     * The default holds a %1$s positional placeholder, so the caller must format the result with
     * one argument. For example, passing 24 to the English default gives "the last 24 hours".
     */
    val usagePowerSubtitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usagePowerSubtitle"]!!, languageProvider = language)

    /**
     * Also formatted with one argument. Passing "kW" to the English default yields "Power in kW".
     */
    val usagePowerTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usagePowerTitle"]!!, languageProvider = language)

    /**
     * The companion implements ContentGroupBuilder, so it can be passed wherever a builder for
     * this content type is expected.
     */
    companion object Builder : ContentGroupBuilder<EnergyInsightsDetailCmsContent> {

        // Ties this builder to ContentGroup.EnergyInsightsDetail, the group whose labels it turns
        // into this type.
        override val name: ContentGroup
            get() = ContentGroup.EnergyInsightsDetail

        // Passes a null group, so every delegate receives null text labels along with its
        // defaults.
        override fun default(languageProvider: LanguageProvider): EnergyInsightsDetailCmsContent {
            return EnergyInsightsDetailCmsContent(null, languageProvider)
        }

        // Passes the group through unchanged. A null group here gives the same result as default.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): EnergyInsightsDetailCmsContent =
            EnergyInsightsDetailCmsContent(group, languageProvider)
    }
}
