/*
 * Holds the text labels of a contact form (email address, phone number, their invalid and required
 * messages, and a save action) as read-only properties, each delegated to a CmsLabelDelegate. Each
 * delegate receives the group's textLabels (null when no group was given), its own
 * MultiLanguageDefaults entry with Dutch and English texts, and the LanguageProvider. Instances
 * come only from the companion Builder, which registers under ContentGroup.Form and either wraps a
 * fetched TextLabelGroups or builds one with no group.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so callers must go through Builder.builder or Builder.default; group
 * may be null, and then every delegate below gets null text labels.
 */
class FormCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider,
) {
    // Declared before the delegates, which read their fallback texts from it
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "emailAddress" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "E-mailadres",
            Language.ENGLISH to "Email address",
        )),
        "emailAddressError" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Vul een geldig e-mailadres in",
            Language.ENGLISH to "Fill in a valid email address",
        )),
        "emailAddressRequired" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "E-mailadres is verplicht",
            Language.ENGLISH to "Email address is required",
        )),
        "phoneNumber" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Telefoonnummer",
            Language.ENGLISH to "Phonenumber",
        )),
        "phoneNumberError" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Vul een geldig telefoonnummer in",
            Language.ENGLISH to "Fill in a valid phonenumber",
        )),
        "phoneNumberRequired" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Telefoonnummer is verplicht",
            Language.ENGLISH to "Phone number is required",
        )),
        "save" to CmsLabelDelegate.MultiLanguageDefaults(mapOf(
            Language.DUTCH to "Opslaan",
            Language.ENGLISH to "Save",
        )),
    )

    /**
     * The !! throws a NullPointerException while the instance is being built if this key string
     * does not exactly match a defaults entry, so a misspelled key such as "emailAdress" fails at
     * construction rather than on first read.
     */
    val emailAddress by CmsLabelDelegate(group?.textLabels, defaults = defaults["emailAddress"]!!, languageProvider = language)

    val emailAddressError by CmsLabelDelegate(group?.textLabels, defaults = defaults["emailAddressError"]!!, languageProvider = language)

    val emailAddressRequired by CmsLabelDelegate(group?.textLabels, defaults = defaults["emailAddressRequired"]!!, languageProvider = language)

    val phoneNumber by CmsLabelDelegate(group?.textLabels, defaults = defaults["phoneNumber"]!!, languageProvider = language)

    val phoneNumberError by CmsLabelDelegate(group?.textLabels, defaults = defaults["phoneNumberError"]!!, languageProvider = language)

    val phoneNumberRequired by CmsLabelDelegate(group?.textLabels, defaults = defaults["phoneNumberRequired"]!!, languageProvider = language)

    val save by CmsLabelDelegate(group?.textLabels, defaults = defaults["save"]!!, languageProvider = language)

    companion object Builder : ContentGroupBuilder<FormCmsContent> {
        // This is a getter with no backing field, so each read returns ContentGroup.Form; it ties
        // this builder to the Form group.
        override val name: ContentGroup
            get() = ContentGroup.Form

        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): FormCmsContent {
            return FormCmsContent(group, languageProvider)
        }

        // This builds the same type as builder but passes null for the group, so group?.textLabels
        // is null for every delegate and each gets only its defaults entry and the language
        // provider.
        override fun default(languageProvider: LanguageProvider): FormCmsContent {
            return FormCmsContent(null, languageProvider)
        }
    }
}
