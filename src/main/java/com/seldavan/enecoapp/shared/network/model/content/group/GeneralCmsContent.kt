/*
 * Holds general-purpose text labels, namely a joining word and the title, message and retry button
 * of an error screen, as read-only properties, each delegated to a CmsLabelDelegate. Each delegate
 * receives the group's textLabels or null, its own Dutch and English defaults entry, and the
 * LanguageProvider. The companion Builder registers under ContentGroup.General and is the only way
 * to create instances, either from a fetched group or from none.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only from Builder; a null group leaves every
 * delegate with null text labels.
 */
class GeneralCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider,
) {
    // Declared before the delegates, which read their fallback texts from it
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "and" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "en",
            Language.ENGLISH to "and",
        )),
        "errorButtonTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Opnieuw proberen",
            Language.ENGLISH to "Try again",
        )),
        "errorMessage" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Is het probleem nog steeds niet opgelost?\nKom dan op een ander moment terug.",
            Language.ENGLISH to "Please try again and if the problem persists,\ncome back later.",
        )),
        "errorTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Oeps, er is iets fout gegaan.",
            Language.ENGLISH to "Oops, something went wrong.",
        )),
    )

    /**
     * Each property uses a defaults key spelled the same as its own name; a key missing from the
     * map fails the !! with a NullPointerException when the instance is built.
     */
    val and by CmsLabelDelegate(group?.textLabels, defaults = defaults["and"]!!, languageProvider = language)

    val errorButtonTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorButtonTitle"]!!, languageProvider = language)

    val errorMessage by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorMessage"]!!, languageProvider = language)

    val errorTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["errorTitle"]!!, languageProvider = language)

    companion object Builder : ContentGroupBuilder<GeneralCmsContent> {
        override val name: ContentGroup
            get() = ContentGroup.General

        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): GeneralCmsContent {
            return GeneralCmsContent(group, languageProvider)
        }

        // This differs from builder only in passing null for the group, so each delegate is given
        // its Dutch and English defaults and the language provider but no CMS labels.
        override fun default(languageProvider: LanguageProvider): GeneralCmsContent {
            return GeneralCmsContent(null, languageProvider)
        }
    }
}
