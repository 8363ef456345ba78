/*
 * Holds the localized title, subtitle and button text of a content banner. The Builder companion
 * creates instances from a CMS text-label group and the app's configured language. Each label is
 * read through a CmsLabelDelegate that is given the group's labels, its English default and the
 * language.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.getLanguage
import com.seldavan.enecoapp.shared.network.domain.content.TextLabels
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder

/**
 * The constructor is private, so instances come only from builder() or empty().
 */
class BannerDongleCmsContent private constructor(group: TextLabels.TextLabelGroups?, language: Language) {

    // Must be initialized before the label delegates below, which read from it
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "buttonText" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.ENGLISH to "Yes, I want direct insight")
        ),
        "subtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.ENGLISH to "Connect Seldavan RealtimeThuis to your smart meter and instantly see your energy consumption")
        ),
        "title" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.ENGLISH to "Instantly see your energy consumption")
        )
    )

    /**
     * The !! succeeds because each key is present in defaults. If a key were renamed in only one
     * place, construction would throw a NullPointerException.
     */
    val buttonText: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["buttonText"]!!, languageProvider = language)
    val subtitle: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["subtitle"]!!, languageProvider = language)
    val title: String by CmsLabelDelegate(group?.textLabels, defaults = defaults["title"]!!, languageProvider = language)

    /**
     * The companion is the ContentGroupBuilder itself, so the class name can be passed wherever a
     * builder for the BannerDongle group is needed.
     */
    companion object Builder : ContentGroupBuilder<BannerDongleCmsContent> {
        override val name: ContentGroup
            get() = ContentGroup.BannerDongle

        override fun builder(group: TextLabels.TextLabelGroups?, appConfiguration: AppConfiguration): BannerDongleCmsContent {
            val language: Language = appConfiguration.getLanguage()
            return BannerDongleCmsContent(group = group, language = language)
        }

        // With a null group, every delegate gets null labels, and the requested language is Dutch
        // while the defaults carry only English text.
        override fun empty(): BannerDongleCmsContent = BannerDongleCmsContent(null, Language.DUTCH)
    }
}
