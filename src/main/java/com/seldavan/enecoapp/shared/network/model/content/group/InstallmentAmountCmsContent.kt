/*
 * Supplies the localized titles and bodies for two explanations: why the installment amount has a
 * maximum, and why it has a minimum. Each String property reads through a CmsLabelDelegate that
 * receives the group's text labels (or null), the LanguageProvider, and a Dutch/English default
 * pair from the defaults map. The map has to be initialized before the delegates, because each
 * delegate fetches its entry with !! during construction. Instances come only from the Builder
 * companion, either from a TextLabelGroups via builder or with no group via default.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so Builder is the only way in. A null group leaves group?.textLabels
 * null for every delegate.
 */
class InstallmentAmountCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * A key absent from this map makes the matching defaults[...]!! below throw
     * NullPointerException when the object is built. Renaming a key therefore requires renaming
     * its lookup too.
     */
    val defaults = mapOf(
        "warningTooHighBody" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Het termijnbedrag dat wij adviseren is op maat berekend. " +
                    "Hiervoor gebruiken we je verwachte jaarlijkse energieverbruik " +
                    "en je persoonlijke energietarieven. \n\n" +
                    "Om te voorkomen dat je te veel betaalt hebben we een maximaal termijnbedrag " +
                    "van %1\$s voor je berekend.",
            Language.ENGLISH to "The installment amount we recommend is custom calculated. " +
                    "For this we use your expected annual energy consumption " +
                    "and your personal energy rates. \n\n" +
                    "To prevent you from paying too much, we have calculated a maximum installment " +
                    "amount of %1\$s for you." ,
        ),
        "warningTooHighTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Waarom een maximum termijnbedrag?",
            Language.ENGLISH to "Why a maximum installment amount?" ,
        ),
        "warningTooLowBody" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Het termijnbedrag dat wij adviseren is op maat berekend. " +
                    "Hiervoor gebruiken we je verwachte jaarlijkse energieverbruik " +
                    "en je persoonlijke energietarieven. \n\n" +
                    "Met een te laag termijnbedrag is de kans groot dat je op de jaarnota veel " +
                    "geld moet bijbetalen. \n\n" +
                    "Om dit te voorkomen, is er een minimaal termijnbedrag " +
                    "van %1\$s voor je berekend.",
            Language.ENGLISH to "The installment amount we recommend is custom calculated. " +
                    "For this we use your expected annual energy consumption and your personal " +
                    "energy rates. \n\n" +
                    "If your installment amount is set too low, there is a big chance that you " +
                    "will have to pay a lot of extra on your annual bill. \n\n" +
                    "To prevent this, a minimum installment amount of %1\$s has been calculated " +
                    "for you.\u00A0",
        ),
        "warningTooLowTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Waarom een minimaal termijnbedrag?",
            Language.ENGLISH to "Why a minimum installment amount?" ,
        ),
    )

    private val warningTooHighBodyDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["warningTooHighBody"]!!,
    )

    /**
     * The default body contains the positional placeholder %1$s, written as %1\$s so that Kotlin
     * does not treat it as a string template. The value returned is therefore a format pattern.
     * For example, String.format(warningTooHighBody, "120,00") puts "120,00" where %1$s stands.
     */
    val warningTooHighBody: String by warningTooHighBodyDelegate

    private val warningTooHighTitleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["warningTooHighTitle"]!!,
    )

    val warningTooHighTitle: String by warningTooHighTitleDelegate

    private val warningTooLowBodyDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["warningTooLowBody"]!!,
    )

    /**
     * Like warningTooHighBody, this default holds a %1$s placeholder that the caller must fill
     * with a single argument before display. The body is split into paragraphs by \n\n.
     */
    val warningTooLowBody: String by warningTooLowBodyDelegate

    private val warningTooLowTitleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["warningTooLowTitle"]!!,
    )

    val warningTooLowTitle: String by warningTooLowTitleDelegate

    companion object Builder : ContentGroupBuilder<InstallmentAmountCmsContent> {
        /**
         * Name ties this builder to the ContentGroup.InstallmentAmount entry.
         */
        override val name = ContentGroup.InstallmentAmount
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider,
        ): InstallmentAmountCmsContent {
            return InstallmentAmountCmsContent(group, languageProvider)
        }

        /**
         * With no group, the delegates receive no CMS labels. Only the Dutch and English defaults
         * above are handed to them.
         */
        override fun default(languageProvider: LanguageProvider) =
            InstallmentAmountCmsContent(null, languageProvider)
    }
}
