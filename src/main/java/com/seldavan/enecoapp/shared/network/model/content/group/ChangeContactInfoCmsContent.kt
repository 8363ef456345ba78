/*
 * Exposes the labels of the contact-information change screen as three string properties. Each
 * property reads through a CmsLabelDelegate built from the group's text labels, a Dutch and
 * English default entry, and the language provider. Instances come only from the companion
 * Builder, which builds one from a fetched TextLabelGroups or, through default, from no group.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

class ChangeContactInfoCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {
    /**
     * This is declared before the delegates because Kotlin runs property initializers in order, so
     * if it were placed below them the map would still be null when the !! lookups run.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "screenTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Contactgegevens",
            Language.ENGLISH to "Contact information"
        )),
        "updatedSuccess" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Je gegevens zijn aangepast",
            Language.ENGLISH to "Your details have been adjusted"
        )),
        "updatedSuccessTitle" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Gelukt!",
            Language.ENGLISH to "Success! "
        ))
    )

    /**
     * Every key looked up here exists in defaults, so the !! holds only while the keys stay in
     * step, and a renamed key fails when the object is built.
     */
    private val screenTitleDelegate = CmsLabelDelegate(group?.textLabels, defaults = defaults["screenTitle"]!!, languageProvider = language)
    val screenTitle: String by screenTitleDelegate

    private val updatedSuccessDelegate = CmsLabelDelegate(group?.textLabels, defaults = defaults["updatedSuccess"]!!, languageProvider = language)
    val updatedSuccess: String by updatedSuccessDelegate

    private val updatedSuccessTitleDelegate = CmsLabelDelegate(group?.textLabels, defaults = defaults["updatedSuccessTitle"]!!, languageProvider = language)
    val updatedSuccessTitle: String by updatedSuccessTitleDelegate

    companion object Builder : ContentGroupBuilder<ChangeContactInfoCmsContent> {
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider) = ChangeContactInfoCmsContent(group, languageProvider)
        /**
         * Passing null makes group?.textLabels null for all three delegates.
         */
        override fun default(languageProvider: LanguageProvider) = ChangeContactInfoCmsContent(null, languageProvider)
        override val name = ContentGroup.ChangeContactInfo
    }
}
