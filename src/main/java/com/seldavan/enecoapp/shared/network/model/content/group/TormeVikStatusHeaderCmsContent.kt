/*
 * Supplies the header texts for a charging-status view, holding a Dutch and an English fallback
 * for each of nineteen labels. Instances come only from the companion Builder: builder wraps a
 * received label group, while default passes null so that only the built-in fallbacks exist.
 * During construction the defaults map is built first, and then each property binds a
 * CmsLabelDelegate to the group's text labels, its own fallback entry and the language provider.
 * Callers just read the properties, and CmsLabelDelegate decides how a received label is weighed
 * against its fallback.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate.MultiLanguageDefaults
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so creation goes through the companion's builder or default. The
 * group may be null, and language is used only to hand to each delegate, so this class stores
 * neither parameter as a field.
 */
class TormeVikStatusHeaderCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    /**
     * Maps each label key to its fallback texts, given only for Language.DUTCH and
     * Language.ENGLISH. This map must stay declared above the delegated properties. Kotlin runs
     * property initializers in source order, so if it sat below them the lookups would read a map
     * not yet assigned, and construction would fail. Each key is spelled like the property that
     * looks it up. Renaming one without the other makes that property's `!!` throw when the object
     * is built. A \n inside a string, as in interventionBodyText, keeps a line break in the
     * fallback. The map is public and rebuilt for every instance.
     */
    val defaults: Map<String, MultiLanguageDefaults> = mapOf(
        "chargingStateAwayText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Niet verbonden aan laadpaal",
                Language.ENGLISH to "Not connected to the charger"
            )
        ),
        "chargingStateChargingAwayText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbonden aan externe laadpaal",
                Language.ENGLISH to "Charging away from home"
            )
        ),
        "chargingStateChargingDirectText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Direct Laden actief",
                Language.ENGLISH to "Direct charging now"
            )
        ),
        "chargingStateChargingSmartText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden actief",
                Language.ENGLISH to "Smart charging now"
            )
        ),
        "chargingStateCompletedText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden klaar",
                Language.ENGLISH to "Smart charging completed"
            )
        ),
        "chargingStateConnectedText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbonden aan laadpaal",
                Language.ENGLISH to "Connected to the chargingstation"
            )
        ),
        "chargingStateDisabledText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden is uitgeschakeld",
                Language.ENGLISH to "Smart charging is disabled"
            )
        ),
        "chargingStateNoMandateText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geef toestemming om Slim Laden te starten",
                Language.ENGLISH to "We need your consent to start charging"
            )
        ),
        "interventionActionText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Los dit probleem op",
                Language.ENGLISH to "See what you can do"
            )
        ),
        "interventionBodyText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Als het probleem niet meteen is opgelost, houd er dan rekening mee dat het enkele minuten kan duren voordat de verbinding is bijgewerkt.\nJe kunt meer lezen over hoe je problemen met de verbinding tussen Slim Laden en je auto oplost in onze veelgestelde vragen.",
                Language.ENGLISH to "In case the problem is not solved right away take into account that it might take up to several minutes for the connection to update.\nYou can read more on how to solve issues with car connectivity in our FAQ section."
            )
        ),
        "interventionLinkText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Veelgestelde vragen",
                Language.ENGLISH to "Frequently asked questions"
            )
        ),
        "interventionTitleText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden",
                Language.ENGLISH to "Smart charging"
            )
        ),
        "notificationDisabledBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Enable this service if you want Brightwatt to optimise your home charging sessions.",
                Language.ENGLISH to "Enable this service if you want Brightwatt to optimise your home charging sessions."
            )
        ),
        "notificationDisabledLinkText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "To smart charging connections",
                Language.ENGLISH to "To smart charging connections"
            )
        ),
        "notificationErrorBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Los dit probleem op",
                Language.ENGLISH to "See what you can do"
            )
        ),
        "notificationErrorTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De verbinding is verbroken",
                Language.ENGLISH to "Connection to your car is lost"
            )
        ),
        "notificationWarningBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kies een oplaadsnelheid of check je laadkabel.",
                Language.ENGLISH to "Until a charging mode is selected or your car is plugged in again."
            )
        ),
        "notificationWarningTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Opladen gestopt",
                Language.ENGLISH to "Charging is stopped"
            )
        ),
        "targetSocText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "(laden tot %1\$s%%)",
                Language.ENGLISH to "(charging to %1\$s%%)"
            )
        )
    )

    /**
     * Every property below follows this pattern. When no group was given, group?.textLabels yields
     * null, so the delegate receives no labels and only the fallback. The defaults key is a string
     * literal, not derived from the property, so a typo is caught only at construction, where the
     * missing entry makes `!!` throw a NullPointerException.
     */
    val chargingStateAwayText by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateAwayText"]!!, languageProvider = language)
    val chargingStateChargingAwayText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateChargingAwayText"]!!, languageProvider = language)
    val chargingStateChargingDirectText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateChargingDirectText"]!!, languageProvider = language)
    val chargingStateChargingSmartText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateChargingSmartText"]!!, languageProvider = language)
    val chargingStateCompletedText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateCompletedText"]!!, languageProvider = language)
    val chargingStateConnectedText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateConnectedText"]!!, languageProvider = language)
    val chargingStateDisabledText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateDisabledText"]!!, languageProvider = language)
    val chargingStateNoMandateText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["chargingStateNoMandateText"]!!, languageProvider = language)
    val interventionActionText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["interventionActionText"]!!, languageProvider = language)
    val interventionBodyText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["interventionBodyText"]!!, languageProvider = language)
    val interventionLinkText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["interventionLinkText"]!!, languageProvider = language)
    val interventionTitleText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["interventionTitleText"]!!, languageProvider = language)
    val notificationDisabledBody  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationDisabledBody"]!!, languageProvider = language)
    val notificationDisabledLinkText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationDisabledLinkText"]!!, languageProvider = language)
    val notificationErrorBody  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationErrorBody"]!!, languageProvider = language)
    val notificationErrorTitle  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationErrorTitle"]!!, languageProvider = language)
    val notificationWarningBody  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationWarningBody"]!!, languageProvider = language)
    val notificationWarningTitle  by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationWarningTitle"]!!, languageProvider = language)
    /**
     * The fallback is a format pattern. Here %1$s inserts the first argument as text, %% produces
     * a literal percent sign, and the backslash only stops Kotlin from reading $s as a string
     * template. Formatted with the argument "80", the English fallback reads "(charging to 80%)".
     */
    val targetSocText  by CmsLabelDelegate(group?.textLabels, defaults = defaults["targetSocText"]!!, languageProvider = language)

    /**
     * The companion registers this class under ContentGroup.TormeVikStatusHeader, the name
     * used to pair a received label group with this content type.
     */
    companion object Builder : ContentGroupBuilder<TormeVikStatusHeaderCmsContent> {

        override val name = ContentGroup.TormeVikStatusHeader

        // Builds an instance from a received group, which may itself be null, in which case the
        // result is equivalent to default. Each call creates a new instance with its own defaults
        // map and its own nineteen delegates, so nothing is shared between calls.
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ) = TormeVikStatusHeaderCmsContent(group, languageProvider)

        // Produces the fallback-only variant by passing a null group. Every property then gets
        // null text labels and only its entry in defaults, so the result depends solely on the map
        // above and on the language provider.
        override fun default(languageProvider: LanguageProvider) =
            TormeVikStatusHeaderCmsContent(null, languageProvider)
    }
}
