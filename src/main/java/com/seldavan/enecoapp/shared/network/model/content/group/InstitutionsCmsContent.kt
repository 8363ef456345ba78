/*
 * Provides the text labels for the Institutions content group, each exposed as a String property
 * delegated to CmsLabelDelegate with the group's text labels, a language provider and a per-key
 * set of Dutch and English defaults. Instances come only from the companion Builder, either from a
 * TextLabelGroups or, through default, with no group. The defaults map is built first, and each
 * label delegate then takes its own entry from it by key.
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
 * The constructor is private, so the companion Builder is the only way to create an instance, and
 * group may be null.
 */
class InstitutionsCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * The companion object is itself the ContentGroupBuilder for this type and reports
     * ContentGroup.Institutions as its name.
     */
    companion object Builder : ContentGroupBuilder<InstitutionsCmsContent> {

        override val name: ContentGroup
            get() = ContentGroup.Institutions

        /**
         * Passes a null group, so every delegate receives null in place of text labels, along with
         * its defaults entry and the language provider.
         */
        override fun default(languageProvider: LanguageProvider): InstitutionsCmsContent =
            InstitutionsCmsContent(null, languageProvider)

        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider,
        ): InstitutionsCmsContent =
            InstitutionsCmsContent(group, languageProvider)
    }

    /**
     * Must stay declared above the delegated properties: Kotlin runs initializers in declaration
     * order, so moving it lower would leave defaults null when the delegates read it. Each key
     * must match its lookup string below exactly.
     */
    val defaults = mapOf(
        "appSectionTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Deze app", Language.ENGLISH to "App")),
        "heatPumpTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Warmtepomp", Language.ENGLISH to "Heat Pump")),
        "linksSectionTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Koppelingen", Language.ENGLISH to "Links")),
        "notificationsTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Meldingen", Language.ENGLISH to "Notifications")),
        "permissionsTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Toestemmingen", Language.ENGLISH to "Permissions")),
        "realtimeHomeTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "RealtimeThuis", Language.ENGLISH to "RealtimeThuis")),
        "screenTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Instellingen", Language.ENGLISH to "Settings")),
        "tormeVikTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Slim laden", Language.ENGLISH to "Smart Charging")),
        "teldaDorTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Slim verwarmen", Language.ENGLISH to "Smart Heating")),
        "solarPanelsTitle" to MultiLanguageDefaults(mapOf(Language.DUTCH to "Zonnepanelen", Language.ENGLISH to "Solar Panels")),
    )

    /**
     * The non-null assertion throws NullPointerException during construction if the key is missing
     * from defaults, for example after renaming only one side.
     */
    val appSectionTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["appSectionTitle"]!!, languageProvider = language)

    val heatPumpTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["heatPumpTitle"]!!, languageProvider = language)

    val linksSectionTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["linksSectionTitle"]!!, languageProvider = language)

    val notificationsTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["notificationsTitle"]!!, languageProvider = language)

    val permissionsTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["permissionsTitle"]!!, languageProvider = language)

    val realtimeHomeTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["realtimeHomeTitle"]!!, languageProvider = language)

    val screenTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["screenTitle"]!!, languageProvider = language)

    val tormeVikTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["tormeVikTitle"]!!, languageProvider = language)

    val teldaDorTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["teldaDorTitle"]!!, languageProvider = language)

    /**
     * A new label needs both a defaults entry and a property like this one that uses the same key
     * string.
     */
    val solarPanelsTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["solarPanelsTitle"]!!, languageProvider = language)
}
