/*
 * Supplies the localized text labels for the screen that explains how an installment amount is
 * built up: the title, an explanatory subtitle, the subtotal and total headings, a disclaimer and
 * a pointer to more information. Each public String property is backed by its own
 * CmsLabelDelegate. Every delegate gets the group's text labels (or null), the LanguageProvider,
 * and a Dutch/English default pair taken from the defaults map. Instances come only from the
 * Builder companion, either built from a TextLabelGroups via builder or built with no group via
 * default.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so only Builder creates instances. The group is read only as
 * group?.textLabels, so a null group hands every delegate null labels.
 */
class InstallmentAmountBuildupScreenCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * Keys are plain strings matched by the !! lookups below, so a key that is missing or spelled
     * differently here makes that lookup throw NullPointerException while the object is
     * constructed. This property must stay above the delegate fields: Kotlin runs property
     * initializers top to bottom, and a delegate initialized first would read a still-null map and
     * throw.
     */
    val defaults = mapOf(
        "checkMoreOnWebsite" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Meer weten over de opbouw van je termijnbedrag? [Bekijk dan onze website.](https://www.energy-supplier.example/klantenservice/opbouw-energietarieven/)",
            Language.ENGLISH to "Want to know more about the structure of your installment amount? [Then check out our website.](https://www.energy-supplier.example/klantenservice/opbouw-energietarieven/)",
        ),
        "installementAmountDisclaimer" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "*Je termijnbedrag is aangepast, waardoor er een verschil is met je oorspronkelijke termijnbedrag dat voor je is vastgesteld bij je jaarnota of je contract.\u00A0",
            Language.ENGLISH to "* Your installment amount has been adjusted, resulting in a difference from your original installment amount that was established for you in your annual statement or contract.",
        ),
        "subtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "We berekenen je verwachte jaarbedrag met je (geschatte) verbruik en het afgesproken energietarief. Dit delen we door 12 maanden en dat is je maandelijkse termijnbedrag. Je termijnbedrag bestaat uit verschillende delen:\n\n" +
                    " - Leveringskosten (vast & variabel)\n" +
                    " - Overheidsheffingen\n" +
                    " - Netbeheerkosten\n" +
                    " - Eventuele andere producten zoals Toon",
            Language.ENGLISH to "We calculate your expected annual amount using your (estimated) consumption and the agreed energy rate. We divide this by 12 months, and that becomes your monthly installment amount. Your installment amount consists of different parts:\n" +
                    " \n" +
                    " - Supply costs (fixed & variable)\n" +
                    " - Government levies\n" +
                    " - Network management costs\n" +
                    " - Any other products such as Toon",
        ),
        "subtotalTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Subtotaal (incl. btw) ",
            Language.ENGLISH to "Subtotal (incl. VAT) ",
        ),
        "title" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Opbouw van je termijnbedrag",
            Language.ENGLISH to "Structure of your installment amount",
        ),
        "totalTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            Language.DUTCH to "Totaal (incl. btw) ",
            Language.ENGLISH to "Total (incl. VAT) ",
        ),
    )

    /**
     * All six delegates share the same labels and language provider. They differ only in the
     * defaults entry they are given, and each instance builds its own set.
     */
    private val checkMoreOnWebsiteDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["checkMoreOnWebsite"]!!,
    )

    /**
     * Every read of this property calls the delegate's getValue. Both default texts embed a
     * Markdown-style [text](url) link, so whatever displays this label must render that markup for
     * the link to appear as one.
     */
    val checkMoreOnWebsite: String by checkMoreOnWebsiteDelegate

    private val installementAmountDisclaimerDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["installementAmountDisclaimer"]!!,
    )

    val installementAmountDisclaimer: String by installementAmountDisclaimerDelegate

    /**
     * The subtitle defaults are multi-line strings joined with +, using \n breaks and " - "
     * prefixed lines as a list, so the view must keep line breaks.
     */
    private val subtitleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["subtitle"]!!,
    )

    val subtitle: String by subtitleDelegate

    private val subtotalTitleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["subtotalTitle"]!!,
    )

    val subtotalTitle: String by subtotalTitleDelegate

    private val titleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["title"]!!,
    )

    val title: String by titleDelegate

    private val totalTitleDelegate: CmsLabelDelegate = CmsLabelDelegate(
        labels = group?.textLabels,
        languageProvider = language,
        defaults = defaults["totalTitle"]!!,
    )

    val totalTitle: String by totalTitleDelegate

    /**
     * Implementing ContentGroupBuilder lets this group be created through the interface. Name
     * identifies the ContentGroup entry this builder produces.
     */
    companion object Builder : ContentGroupBuilder<InstallmentAmountBuildupScreenCmsContent> {
        override val name = ContentGroup.InstallmentAmountBuildupScreen
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider,
        ): InstallmentAmountBuildupScreenCmsContent {
            return InstallmentAmountBuildupScreenCmsContent(group, languageProvider)
        }

        /**
         * Passing null for the group means no CMS labels reach the delegates. The built-in
         * defaults map is then the only text source handed to them.
         */
        override fun default(languageProvider: LanguageProvider) =
            InstallmentAmountBuildupScreenCmsContent(null, languageProvider)
    }
}
