package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only from the companion Builder. A null group
 * yields an instance whose labels rely entirely on the defaults map.
 */
class UsageCmsContent private constructor(
        group: TextLabelGroups?,
        language: LanguageProvider
) {
    /**
     * Every property below looks up its entry here with !!, so each property name must have a key
     * of exactly the same spelling. A missing or misspelled key throws a NullPointerException when
     * the instance is constructed, not when the label is first read.
     */
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
            "averageRedeliveryTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Totaal teruggeleverd: %1\$s", Language.ENGLISH to "Total yield: %1\$s")),
            "averageTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Totale kosten: %1\$s", Language.ENGLISH to "Total costs: %1\$s")),
            "contractSwitchBody" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "In deze periode kunnen we geen totale kostenspecificatie tonen. Dit is door het ingaan van een nieuw contract.", Language.ENGLISH to "Due to the entry of your new contract, we can't show you a total cost breakdown yet.")),
            "infoBreakdownCostSpecification" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Kostenspecificatie", Language.ENGLISH to "Cost specification")),
            "infoBreakdownFixedDelivery" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Vaste leveringskosten", Language.ENGLISH to "Fixed delivery costs")),
            "infoBreakdownFixedOperator" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Netbeheerkosten", Language.ENGLISH to "Operator costs")),
            "infoBreakdownFixedTaxReduction" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Vermindering energiebelasting", Language.ENGLISH to "Energy tax reduction")),
            "infoBreakdownFixedTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Vaste kosten", Language.ENGLISH to "Fixed costs")),
            "infoBreakdownTotal" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Totaal", Language.ENGLISH to "Total")),
            "infoBreakdownVariableCommercial" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Inkoopvergoeding", Language.ENGLISH to "Purchase fee")),
            "infoBreakdownVariableTax" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Overheidsheffingen", Language.ENGLISH to "Government levies")),
            "infoBreakdownVariableWholesale" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Marktprijzen", Language.ENGLISH to "Market values")),
            "infoTableVariableCostTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Variable kosten", Language.ENGLISH to "Variable costs")),
            "infoTableVariableYieldTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Variable opbrengst", Language.ENGLISH to "Variable yield")),
            "redeliveryDisclaimer" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Er kunnen geen rechten worden ontleend aan de weergegeven opbrengst. Als je op jaarbasis meer stroom hebt teruggeleverd dan verbruikt, zijn de bedragen anders. Je vindt de juiste bedragen terug op de jaarnota", Language.ENGLISH to "No rights can be derived from the displayed yield. If you have delivered more power back on an annual basis than you consumed, the amounts are different. You will find the correct amounts on the annual bill.")),
            "summaryCostTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "kosten", Language.ENGLISH to "expense")),
            "summaryNoData" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Geen gegevens beschikbaar", Language.ENGLISH to "No data available")),
            "summaryRedeliveryTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "teruggeleverd", Language.ENGLISH to "redelivered")),
            "summaryUsageTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "verbruik", Language.ENGLISH to "consumption")),
            "summaryYieldTitle" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "opbrengst", Language.ENGLISH to "yield")),
            "usageDisclaimer" to CmsLabelDelegate.MultiLanguageDefaults(langToDefault=mapOf(Language.DUTCH to "Er kunnen geen rechten worden ontleend aan de weergegeven informatie i.v.m mogelijke correcties in verbruiksdata.", Language.ENGLISH to "No rights can be taken from the information displayed due to possible corrections in consumption data."))
    )

    /**
     * Each label reads from group?.textLabels, which is null when the instance comes from
     * default(). In that case only the defaults map can supply a value. The language passed in
     * decides which entry of the defaults is used.
     */
    val averageRedeliveryTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["averageRedeliveryTitle"]!!, languageProvider = language)
    /**
     * Totale kosten: %1$s
     */
    val averageTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["averageTitle"]!!, languageProvider = language)
    /**
     * contractSwitchBody differs between languages in more than wording. The Dutch default names
     * the period, but the English one does not, so the two texts are not a line-for-line match.
     */
    val contractSwitchBody: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["contractSwitchBody"]!!, languageProvider = language)
    val infoBreakdownCostSpecification: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownCostSpecification"]!!, languageProvider = language)
    val infoBreakdownFixedDelivery: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownFixedDelivery"]!!, languageProvider = language)
    val infoBreakdownFixedOperator: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownFixedOperator"]!!, languageProvider = language)
    val infoBreakdownFixedTaxReduction: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownFixedTaxReduction"]!!, languageProvider = language)
    val infoBreakdownFixedTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownFixedTitle"]!!, languageProvider = language)
    val infoBreakdownTotal: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownTotal"]!!, languageProvider = language)
    val infoBreakdownVariableCommercial: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownVariableCommercial"]!!, languageProvider = language)
    val infoBreakdownVariableTax: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownVariableTax"]!!, languageProvider = language)
    val infoBreakdownVariableWholesale: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoBreakdownVariableWholesale"]!!, languageProvider = language)
    val infoTableVariableCostTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoTableVariableCostTitle"]!!, languageProvider = language)
    val infoTableVariableYieldTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["infoTableVariableYieldTitle"]!!, languageProvider = language)
    /**
     * The Dutch default of redeliveryDisclaimer ends without a full stop, while the English one
     * has one. The texts are shown exactly as written here.
     */
    val redeliveryDisclaimer: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["redeliveryDisclaimer"]!!, languageProvider = language)
    val summaryCostTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["summaryCostTitle"]!!, languageProvider = language)
    val summaryNoData: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["summaryNoData"]!!, languageProvider = language)
    val summaryRedeliveryTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["summaryRedeliveryTitle"]!!, languageProvider = language)
    val summaryUsageTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["summaryUsageTitle"]!!, languageProvider = language)
    val summaryYieldTitle: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["summaryYieldTitle"]!!, languageProvider = language)
    val usageDisclaimer: kotlin.String by CmsLabelDelegate(group?.textLabels, defaults = defaults["usageDisclaimer"]!!, languageProvider = language)

    /**
     * The companion object is itself the ContentGroupBuilder. The name property maps this class to
     * ContentGroup.Usage, so changing it moves these labels to a different CMS group.
     */
    companion object Builder : ContentGroupBuilder<UsageCmsContent> {
        override val name: ContentGroup
            get() = ContentGroup.Usage
        // builder() passes the fetched groups through unchanged. Whether a label uses the fetched
        // text or its default is decided inside CmsLabelDelegate.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): UsageCmsContent = UsageCmsContent(group, languageProvider)
        // default() builds an instance with no group, so every label resolves from the defaults
        // map in the language given by languageProvider. This works even when no CMS content is
        // available.
        override fun default(languageProvider: LanguageProvider): UsageCmsContent = UsageCmsContent(null, languageProvider)
    }

}
