/*
 * Supplies four text labels for the TeldeLixInfo content group: a tariff explanation title and
 * body, and usage explanation bodies for electricity and for gas. Each label is a property
 * delegated to a CmsLabelDelegate that receives the group's fetched text labels (or null), the
 * Dutch and English defaults for that label, and the language provider. The constructor is
 * private, so the companion Builder is the only way to create an instance: builder wraps a fetched
 * TextLabelGroups, and default builds the same object with no group. Within each instance the
 * defaults map is created first, and the delegates read their entries from it during construction.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Keeps neither the group nor the language provider as a property. Both are only passed into the
 * delegates while the object is being initialized.
 */
class TeldeLixInfoCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {
    /**
     * Every entry has both a DUTCH and an ENGLISH string, and each key is spelled the same as the
     * property that reads it. The bodies use Markdown-style markup (### headings, **bold**,
     * *italics*) with \n line breaks, so the markup characters appear literally unless the text is
     * rendered as Markdown. A fresh map is built for each instance, and it is public, so callers
     * can read the defaults directly.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "tariffExplanationBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "**Marktprijs**\n\nHet tarief per kWh stroom varieert per uur op de energiemarkt. Je kale stroomtarief per kWh is gelijk aan deze marktprijs en beweegt continue mee.\n\n**Inkoopvergoeding**\n\nDit zijn de kosten die wij maken voor de inkoop en afhandeling van stroom op de energiemarkt.\n\n**Overheidsheffingen**\n\nDe overheid heft belasting op iedere verbruikte kWh stroom, om te stimuleren zuiniger met het verbruik van energie om te gaan.",
                Language.ENGLISH to "**Market price**\nThe tariff per kWh of electricity varies per hour on the energy market. Your basic electricity tariff per kWh is equal to this market price and continuously changes.\n\n**Purchasing fee**\nThese are costs we incur for purchasing and handling electricity on the energy market.\n\n**Government levies**\nThe government levies a tax on every kWh of electricity consumed, to encourage more economical use of energy",
            ),
        ),
        "tariffExplanationTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Uitleg tariefopbouw",
                Language.ENGLISH to "Explanation of tariff structure",
            ),
        ),
        "usageElectricityExplanationBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "### Variabele kosten\n\n**Marktprijs**\nHet tarief per kWh stroom varieert per uur op de energiemarkt. Je kale stroomtarief per kWh is gelijk aan deze marktprijs en beweegt continue mee.\n\n**Inkoopvergoeding**\nDit zijn de kosten die wij maken voor de inkoop en afhandeling van stroom op de energiemarkt.\n\n**Overheidsheffingen**\nDe overheid heft belasting op iedere verbruikte kWh stroom, om te stimuleren zuiniger met het verbruik van energie om te gaan.\n\n### Vaste kosten\n\n**Vaste leveringskosten**\nDit is een vast bedrag dat je betaalt voor kosten die we maken voor je aansluiting. Op je jaarnota geven we deze kosten per maand weer.\n\n**Netbeheerkosten**\nDe netbeheerder zorgt voor de energiemeters in je meterkast, het transport van energie en beheer van het net. De kosten hiervoor brengen we namen de netbeheerder in rekening. Op je jaarnota verrekenen we de netbeerkosten per dag.\n\n**Vermindering energiebelasting**\nIedereen met een stroomaansluiting en adres met verblijfsfunctie krijgt korting op energie, de vermindering energiebelasting. Dit is een vast bedrag en voor iedereen hetzelfde. Deze korting verrekenen we namens de Belastingdienst per dag op je jaarnota.\n\n*Alle genoemde bedragen zijn inclusief btw.*",
                Language.ENGLISH to "### Variable costs\n\n**Market price**\nThe tariff per kWh of electricity varies per hour on the energy market. Your basic electricity tariff per kWh is equal to this market price and continuously changes.\n\n**Purchasing fee**\nThese are costs we incur for purchasing and handling electricity on the energy market.\n\n**Government levies**\nThe government levies a tax on every kWh of electricity consumed, to encourage more economical use of energy\n\n### Fixed costs\n\n**Fixed delivery costs**\nThis is a fixed amount that you pay for costs that we incur for your connection. We show these costs per month on your annual bill.\n\n**Grid operator costs**\nThe grid operator provides the energy meters in your meter cupboard, the transport of energy and management of the grid. We charge the costs for this on behalf of the grid operator. We settle the grid management costs per day on your annual bill.\n\n**Reduction of energy tax**\nEveryone with a power connection and an address with residential function receives a discount on energy, the reduction of energy tax. This is a fixed amount and the same for everyone. We will settle this discount on your annual statement on behalf of the Tax Authorities per day.\n\n*All amounts mentioned include VAT.*",
            ),
        ),
        "usageGasExplanationBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "### Variabele kosten\n\n **Marktprijs**   Het tarief per m3 gas varieert per uur op de energiemarkt. Je kale gastarief per m3 is gelijk aan deze marktprijs en beweegt continue mee.\n\n **Inkoopvergoeding**\n Dit zijn de kosten die wij maken voor de inkoop en afhandeling van gas op de energiemarkt.\n\n **Overheidsheffingen**\n De overheid heft belasting op iedere verbruikte m3 gas, om te stimuleren zuiniger met het verbruik van energie om te gaan.\n\n ### Vaste kosten\n\n **Vaste leveringskosten**\n Dit is een vast bedrag dat je betaalt voor kosten die we maken voor je aansluiting. Op je jaarnota geven we deze kosten per maand weer.\n\n **Netbeheerkosten**\n De netbeheerder zorgt voor de energiemeters in je meterkast, het transport van energie en beheer van het net. De kosten hiervoor brengen we namen de netbeheerder in rekening. Op je jaarnota verrekenen we de netbeheerkosten per dag.\n\n **Vermindering energiebelasting**\n Iedereen met een stroomaansluiting en adres met verblijfsfunctie krijgt korting op energie, de vermindering energiebelasting. Dit is een vast bedrag en voor iedereen hetzelfde. Deze korting verrekenen we namens de Belastingdienst per dag op je jaarnota.\n\n *Alle genoemde bedragen zijn inclusief btw.*",
                Language.ENGLISH to "### Variable costs\n\n **Market price**\n The price per m3 for gas on the energy market varies daily. Your base gas price per m3 is equal to this market price.\n\n **Purchasing fee**\n These are costs we incur for purchasing and handling gas on the energy market.\n\n **Government levies**\n  The government levies a tax on every m3 of gas consumed, to encourage more economical use of energy.\n\n ### Fixed costs\n\n **Fixed delivery costs**\n   This is a fixed amount that you pay for costs that we incur for your connection. We show these costs per month on your annual bill.\n\n **Grid operator costs**\n   The grid operator provides the energy meters in your meter cupboard, the transport of energy and management of the grid. We charge the costs for this on behalf of the grid operator. We settle the grid management costs per day on your annual bill.\n\n **Reduction of energy tax**\n Everyone with a power connection and an address with residential function receives a discount on energy, the reduction of energy tax. This is a fixed amount and the same for everyone. We will settle this discount on your annual statement on behalf of the Tax Authorities per day.\n\n *All amounts mentioned include VAT.*",
            ),
        ),
    )
    /**
     * Property initializers run in declaration order, so this must stay below defaults; placed
     * above it, the lookup would hit a map that is not yet set. The as cast to a non-null type
     * throws when the key is absent. A typo in the key therefore fails as soon as builder or
     * default creates the object, not later when the label is read.
     */
    val tariffExplanationBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["tariffExplanationBody"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)
    /**
     * Heading for tariffExplanationBody. Its defaults are a single short line in each language,
     * with no markup.
     */
    val tariffExplanationTitle by CmsLabelDelegate(group?.textLabels, defaults = defaults["tariffExplanationTitle"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)
    /**
     * Its default lists variable costs (market price, purchasing fee, government levies) under one
     * heading and then fixed costs (delivery costs, grid operator costs, energy tax reduction)
     * under another. It therefore repeats the three sections of tariffExplanationBody and adds
     * three more, ending with an italic VAT note.
     */
    val usageElectricityExplanationBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageElectricityExplanationBody"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)
    /**
     * Uses the same two-heading, six-section layout as the electricity body, but the text is
     * phrased per m3 of gas rather than per kWh.
     */
    val usageGasExplanationBody by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageGasExplanationBody"] as CmsLabelDelegate.MultiLanguageDefaults, languageProvider = language)

    /**
     * The name ties this builder to the TeldeLixInfo content group; it should stay unique
     * among builders so that labels fetched for this group are routed here and not to another
     * group.
     */
    companion object Builder : ContentGroupBuilder<TeldeLixInfoCmsContent> {
        override val name: ContentGroup = ContentGroup.TeldeLixInfo

        // Also accepts a null group, in which case the result behaves exactly like the one default
        // returns for the same language provider.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): TeldeLixInfoCmsContent {
            // Passes both arguments through unchanged. Any change to how content is created has to
            // be made here and in default alike.
            return TeldeLixInfoCmsContent(group = group, language = languageProvider)
        }

        // Used when no fetched labels are available. Each delegate gets null text labels and has
        // only its defaults entry and the language provider to work from.
        override fun default(languageProvider: LanguageProvider): TeldeLixInfoCmsContent {
            return TeldeLixInfoCmsContent(group = null, language = languageProvider)
        }
    }
}
