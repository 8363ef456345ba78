/*
 * Supplies the fixed text labels for a charging settings screen: titles, slider captions,
 * explanatory bodies, button texts and error messages. The companion Builder is the only way to
 * create an instance, either from a fetched label group or with no group at all. Each String
 * property is delegated to a CmsLabelDelegate, which is given the group's labels (or null), that
 * property's Dutch and English defaults and the language provider. The defaults map is declared
 * before the delegated properties, so it is already built when their delegates are created during
 * construction.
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
 * The constructor is private, so instances come only from Builder.builder or Builder.default.
 * group may be null, and then every delegate receives null instead of a label collection.
 */
class TormeVikSettingsCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * Default language mappings
     */
    val defaults = mapOf<String, CmsLabelDelegate.MultiLanguageDefaults>(
        "boostSliderTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Direct Laden", Language.ENGLISH to "Direct charging"
            )
        ), "buttonRetryText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Opnieuw", Language.ENGLISH to "Retry"
            )
        ), "buttonText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Bewaar", Language.ENGLISH to "Save"
            )
        ), "directChargingBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Geen tijd voor Slim Laden? Met direct laden start je meteen met laden. Zonder te wachten op voordelige momenten. Handig als je snel weer op pad moet.",
                Language.ENGLISH to "No time for Smart Charging? With direct charging, you start charging right away. Without waiting for inexpensive moments. Handy if you need to get back on the road quickly."
            )
        ), "directChargingHeader" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Direct Laden", Language.ENGLISH to "Direct charging"
            )
        ), "errorLoadText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het is niet gelukt om je Slim Laden programma op te slaan. Probeer het later nog eens of nee contact op met onze [klantenservice.](https://www.energy-supplier.example/klantenservice/)",
                Language.ENGLISH to "We failed to get your Smart charging schedule. Please try again or contact our  [customer service](https://www.energy-supplier.example/klantenservice/)"
            )
        ), "errorLoadTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Er ging iets mis", Language.ENGLISH to "Something went wrong"
            )
        ), "errorSaveText" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het is niet gelukt om je Slim Laden programma op te slaan. Probeer het later nog eens of nee contact op met onze [klantenservice.](https://www.energy-supplier.example/klantenservice/)",
                Language.ENGLISH to "We failed to save your Smart charging schedule. Please try again or contact our  [customer service](https://www.energy-supplier.example/klantenservice/)"
            )
        ), "errorSaveTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Er ging iets mis", Language.ENGLISH to "Something went wrong"
            )
        ), "limitationsBody" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De instellingen van je elektrische auto bepalen het maximale percentage van je batterij. We raden je aan om het advies van je fabrikant op te volgen.",
                Language.ENGLISH to "The settings of your electric car determine the maximum percentage of your battery. We recommend you follow your manufacturer's advice."
            )
        ), "limitationsHeader" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Maximaal opladen",
                Language.ENGLISH to "Maximum charging"
            )
        ), "pageFooter" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Stel hier de verhouding in van je oplaadsessie.",
                Language.ENGLISH to "Set the ratio of your charging session here."
            )
        ), "pageHeader" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Hoe will je dat je auto wordt opgeladen?",
                Language.ENGLISH to "How do you want your car to be charged?"
            )
        ), "pageTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden instellen",
                Language.ENGLISH to "Smart charging setting"
            )
        ), "smartSliderTitle" to MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Slim Laden", Language.ENGLISH to "Smart charging"
            )
        )
    )

    /**
     * All the properties from here on follow one pattern. The string key passed to defaults must
     * match a key in the map above exactly; a misspelled or missing key makes the !! throw
     * NullPointerException while the object is being constructed, not later when the label is
     * read.
     */
    val boostSliderTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["boostSliderTitle"]!!, languageProvider = language
    )

    val buttonRetryText: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["buttonRetryText"]!!, languageProvider = language
    )

    val buttonText: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["buttonText"]!!, languageProvider = language
    )

    /**
     * Every entry in defaults supplies both Language.DUTCH and Language.ENGLISH, so a
     * CmsLabelDelegate created here always receives a fallback for both of those languages.
     */
    val directChargingBody: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["directChargingBody"]!!, languageProvider = language
    )

    val directChargingHeader: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["directChargingHeader"]!!, languageProvider = language
    )

    /**
     * errorLoadText and errorSaveText have separate keys and separate defaults, so the
     * load-failure and save-failure messages can be changed independently.
     */
    val errorLoadText: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["errorLoadText"]!!, languageProvider = language
    )

    val errorLoadTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["errorLoadTitle"]!!, languageProvider = language
    )

    val errorSaveText: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["errorSaveText"]!!, languageProvider = language
    )

    val errorSaveTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["errorSaveTitle"]!!, languageProvider = language
    )

    val limitationsBody: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["limitationsBody"]!!, languageProvider = language
    )

    /**
     * limitationsHeader and limitationsBody are two separate keys that each have their own entry
     * in defaults.
     */
    val limitationsHeader: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["limitationsHeader"]!!, languageProvider = language
    )

    val pageFooter: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["pageFooter"]!!, languageProvider = language
    )

    val pageHeader: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["pageHeader"]!!, languageProvider = language
    )

    val pageTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["pageTitle"]!!, languageProvider = language
    )

    /**
     * Each delegated property has its own CmsLabelDelegate instance. Adding a label therefore
     * takes both a new defaults entry and a new property that refers to the same key string.
     */
    val smartSliderTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["smartSliderTitle"]!!, languageProvider = language
    )

    companion object Builder : ContentGroupBuilder<TormeVikSettingsCmsContent> {
        // Ties this class to the TormeVikSettings content group; it must stay unique
        // among builders so the right group's labels reach this class.
        override val name: ContentGroup = ContentGroup.TormeVikSettings

        // Passes the received group and language provider straight to the private constructor, so
        // the delegates read from whatever TextLabelGroups the caller supplies for this group.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): TormeVikSettingsCmsContent {
            return TormeVikSettingsCmsContent(group, languageProvider)
        }

        // Builds an instance with a null group, so every delegate receives null labels and has
        // only its entry in defaults and the language provider to work with; an example is an
        // instance built before any group has been fetched.
        override fun default(languageProvider: LanguageProvider): TormeVikSettingsCmsContent {
            return TormeVikSettingsCmsContent(null, languageProvider)
        }
    }
}
