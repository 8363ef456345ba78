/*
 * Supplies the Dutch and English text labels for a weekly schedule screen: page title and header,
 * the seven day names, a time-picker dialog, buttons, and load and save error messages. Instances
 * come only from the companion builder, either from a fetched label group or, via default, with no
 * group at all. Each string property is backed by a CmsLabelDelegate that receives the group's
 * text labels, the matching entry of the defaults map and the language provider. Because the
 * delegates read defaults while they are being built, the map must be declared above them.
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
 * The constructor is private, so the companion's default and builder are the only ways to get an
 * instance. group may be null, and language is handed unchanged to every label delegate.
 */
class TormeVikWeekScheduleCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {
    /**
     * The companion is the ContentGroupBuilder, so the class name itself can be passed wherever a
     * builder is expected. name ties this content to the TormeVikWeekSchedule group.
     */
    companion object Builder : ContentGroupBuilder<TormeVikWeekScheduleCmsContent> {
        /**
         * A getter rather than a stored value, so it returns the same enum constant on every read.
         */
        override val name: ContentGroup get() = ContentGroup.TormeVikWeekSchedule
        /**
         * Passes a null group, so every delegate below receives null text labels together with its
         * entry from defaults.
         */
        override fun default(languageProvider: LanguageProvider) = TormeVikWeekScheduleCmsContent(null, languageProvider)
        /**
         * Passes the given group straight through; a null argument gives the same instance state
         * as default.
         */
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider) = TormeVikWeekScheduleCmsContent(group, languageProvider)
    }

    /**
     * Holds 18 keys, each with both a DUTCH and an ENGLISH entry. The map is built again for each
     * instance. Kotlin runs property initializers top to bottom, so if this map moved below the
     * delegated properties it would still be null when they read it, and construction would throw.
     */
    val defaults = mapOf( // fallback texts per label key, per language
            "buttonRetryText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Opnieuw",
                    Language.ENGLISH to "Retry"
            )),
            "buttonText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Bewaar",
                    Language.ENGLISH to "Confirm"
            )),
            "dialogConfirmButtonText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Bewaar",
                    Language.ENGLISH to "Confirm"
            )),
            "dialogDismissButtonText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Annuleer",
                    Language.ENGLISH to "Cancel"
            )),
            "dialogTitle" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Selecteer tijd:",
                    Language.ENGLISH to "Select time:"
            )),
            "errorLoadText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Het is niet gelukt om je Slim Laden programma op te halen. Probeer het later nog eens of nee contact op met onze [klantenservice.](https://www.provider.example/klantenservice/)",
                    Language.ENGLISH to "We failed to get your Smart charging schedule. Please try again or contact our  [customer service](https://www.provider.example/klantenservice/)"
            )),
            "errorLoadTitle" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Er ging iets mis",
                    Language.ENGLISH to "Something went wrong"
            )),
            "errorSaveText" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Het is niet gelukt om je Slim Laden programma op te slaan. Probeer het later nog eens of nee contact op met onze [klantenservice.](https://www.provider.example/klantenservice/)",
                    Language.ENGLISH to "We failed to save your Smart charging schedule. Please try again or contact our  [customer service](https://www.provider.example/klantenservice/)"
            )),
            "errorSaveTitle" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Er ging iets mis",
                    Language.ENGLISH to "Something went wrong"
            )),
            "friday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Vrijdag",
                    Language.ENGLISH to "Friday"
            )),
            "monday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Maandag",
                    Language.ENGLISH to "Monday"
            )),
            "pageHeader" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Geef per dag aan op welk tijdstip jij wilt dat je auto volledig is opgeladen.",
                    Language.ENGLISH to "When would you like smart charging session to be finished?"
            )),
            "pageTitle" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Je laadschema",
                    Language.ENGLISH to "Week schedule"
            )),
            "saturday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Zaterdag",
                    Language.ENGLISH to "Saturday"
            )),
            "sunday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Zondag",
                    Language.ENGLISH to "Sunday"
            )),
            "thursday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Donderdag",
                    Language.ENGLISH to "Thursday"
            ))
            ,"tuesday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Dinsdag",
                    Language.ENGLISH to "Tuesday"
            ))
            ,"wednesday" to MultiLanguageDefaults(mapOf(
                    Language.DUTCH to "Woensdag",
                    Language.ENGLISH to "Wednesday"
                    ))
    )

    /**
     * The key string is looked up in defaults and forced with !!, so a key missing from the map
     * throws a NullPointerException as soon as an instance is built. The lookup happens in
     * default() as well as in builder(), so a misspelled key such as "buttonRetryTxt" would make
     * both fail.
     */
    val buttonRetryText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["buttonRetryText"]!!, languageProvider = language)
    /**
     * buttonText and dialogConfirmButtonText have identical fallbacks but separate keys, so the
     * label group can give each its own text.
     */
    val buttonText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["buttonText"]!!, languageProvider = language)
    val dialogConfirmButtonText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["dialogConfirmButtonText"]!!, languageProvider = language)
    val dialogDismissButtonText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["dialogDismissButtonText"]!!, languageProvider = language)
    val dialogTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["dialogTitle"]!!, languageProvider = language)
    /**
     * The fallback texts for errorLoadText and errorSaveText include bracketed link markup, which
     * stays in the returned string whenever these defaults are used.
     */
    val errorLoadText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorLoadText"]!!, languageProvider = language)
    val errorLoadTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorLoadTitle"]!!, languageProvider = language)
    val errorSaveText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorSaveText"]!!, languageProvider = language)
    val errorSaveTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorSaveTitle"]!!, languageProvider = language)
    /**
     * The day labels are declared in alphabetical order, matching the map, not in week order. Each
     * key is the lowercase English day name.
     */
    val friday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["friday"]!!, languageProvider = language)
    val monday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["monday"]!!, languageProvider = language)
    val pageHeader: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["pageHeader"]!!, languageProvider = language)
    val pageTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["pageTitle"]!!, languageProvider = language)
    val saturday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["saturday"]!!, languageProvider = language)
    val sunday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["sunday"]!!, languageProvider = language)
    val thursday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["thursday"]!!, languageProvider = language)
    val tuesday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["tuesday"]!!, languageProvider = language)
    /**
     * When adding a label, add both a map entry and a property here with exactly the same key
     * string. Only construction checks that the two match, through the !! lookups.
     */
    val wednesday: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["wednesday"]!!, languageProvider = language)
}
