/*
 * Supplies six localized strings for a tariff-change notification: a title and a body for each of
 * the combined, electricity and gas variants. Each string property is delegated to a
 * CmsLabelDelegate built from the group's text labels, that label's entry in the defaults map and
 * the language provider. Instances are created through the Builder companion, either from a label
 * group or, via default, with no group at all.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only from the Builder companion, which ties this
 * class to ContentGroup.TeldeLixTariffNotification.
 */
class TeldeLixTariffNotificationCmsContent private constructor(
    group: TextLabelGroups?,
    languageProvider: LanguageProvider
) {

    /**
     * This must stay declared above the delegated properties. Kotlin runs property initializers in
     * declaration order, so moving it below them would make the defaults lookups run against an
     * uninitialized map. Each entry holds Dutch and English text keyed by Language.
     */
    val defaults = mapOf<String, CmsLabelDelegate.MultiLanguageDefaults>(
        "combinedBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De huidige inkoop- en verkoopvergoeding voor electriciteit verandert van € 0,02339 kWh wordt vanaf 1 november 2025 € 0,02534 per kWh.  De huidige inkoopvergoeding voor gas verandert van € 0,07878 per m3 wordt vanaf 1 november 2025 € 0,07854 per m3.",
                Language.ENGLISH to "The current purchase and sales fee for electricity of € 0,02339 kWh will become  € 0,02534 per kWh per 1 November 2025. For gas, the current purchase fee of € 0,07878 per m3 will become € 0,07854 per m3 per 1 November 2025.",
            )
        ),
        "combinedTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De inkoop- en verkoopvergoedingen voor veranderen per 1 november 2025",
                Language.ENGLISH to "The purchase and sales fees will change per 1 November 2025",
            )
        ),
        "electricityBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De huidige inkoop- en verkoopvergoeding van € 0,02339 kWh wordt vanaf 1 januari 2025 € 0,02534 per kWh.",
                Language.ENGLISH to "The current purchase and sales fee of € 0,02339 kWh will become  € 0,02534 per kWh per 1 January 2025.",
            )
        ),
        "electricityTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De inkoop- en verkoopvergoedingen veranderen per 1 januari 2025",
                Language.ENGLISH to "The purchase and sales fees will change per 1 January 2025",
            )
        ),
        "gasBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De huidige inkoopvergoeding van € 0,07878 per m3 wordt vanaf 1 januari 2025 € 0,07854 per m3.",
                Language.ENGLISH to "The current purchase fee of € 0,07878 per m3 will become € 0,07854 per m3 per 1 January 2025.",
            )
        ),
        "gasTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De inkoopvergoeding verandert per 1 januari 2025",
                Language.ENGLISH to "The purchase fees will change per 1 January 2025",
            )
        ),
    )

    /**
     * The key string must match an entry in defaults exactly. A missing key makes !! throw a
     * NullPointerException while the object is being constructed, because the delegate is created
     * eagerly. When group is null, the delegate receives null as its labels.
     */
    val combinedBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["combinedBody"]!!, languageProvider = languageProvider)

    val combinedTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["combinedTitle"]!!, languageProvider = languageProvider)

    /**
     * This follows the same pattern as combinedBody. Renaming a key here requires renaming the
     * matching key in defaults, or construction fails.
     */
    val electricityBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["electricityBody"]!!, languageProvider = languageProvider)

    val electricityTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["electricityTitle"]!!, languageProvider = languageProvider)

    val gasBody: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["gasBody"]!!, languageProvider = languageProvider)

    /**
     * Every delegate here receives the same group labels and languageProvider, so the properties
     * differ only by their defaults entry.
     */
    val gasTitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["gasTitle"]!!, languageProvider = languageProvider)

    /**
     * The companion implements ContentGroupBuilder, so callers holding the companion can create
     * instances without access to the private constructor.
     */
    companion object Builder : ContentGroupBuilder<TeldeLixTariffNotificationCmsContent> {
        override val name: ContentGroup
            get() = ContentGroup.TeldeLixTariffNotification

        // This passes a null group, so every label delegate gets null textLabels and has only its
        // defaults entry and the language provider to work with.
        override fun default(languageProvider: LanguageProvider): TeldeLixTariffNotificationCmsContent {
            return TeldeLixTariffNotificationCmsContent(null, languageProvider)
        }

        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ): TeldeLixTariffNotificationCmsContent {
            // Passing a null group here produces the same result as default(), since both make the
            // identical constructor call.
            return TeldeLixTariffNotificationCmsContent(group, languageProvider)
        }
    }
}
