/*
 * Supplies the display texts for the ContentGroup.TeldeLix content group as plain String
 * properties. Each property resolves through a CmsLabelDelegate from three inputs: the group's CMS
 * text labels, a per-key Dutch and English fallback, and a LanguageProvider. Instances come only
 * from the companion Builder: builder() wraps a fetched TextLabelGroups, while default() passes
 * null so no CMS labels are supplied at all. During construction the defaults map is built first;
 * then each delegated property looks up its entry by a string key and creates its delegate, so all
 * delegates exist once the constructor returns. Several properties are positional format strings
 * that the reader fills in.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor parameters are not stored as properties. They are only read by the property
 * initializers below, which capture group?.textLabels and language into each delegate. Because the
 * constructor is private, the companion's builder() and default() are the only ways to create an
 * instance.
 */
class TeldeLixCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {
    /**
     * Named companion implementing ContentGroupBuilder, so the class name TeldeLixCmsContent
     * itself can be used wherever a ContentGroupBuilder<TeldeLixCmsContent> is expected. Both
     * factory methods only forward to the private constructor and add no logic of their own.
     */
    companion object Builder : ContentGroupBuilder<TeldeLixCmsContent> {
        /**
         * Ties this builder to ContentGroup.TeldeLix. This is the group whose TextLabelGroups
         * are handed to builder().
         */
        override val name: ContentGroup
            get() = ContentGroup.TeldeLix

        /**
         * Forwards the given group unchanged. A null group is accepted and behaves exactly like
         * default(), because both reach the constructor with group == null and the safe call then
         * hands null textLabels to every delegate.
         */
        override fun builder(
            group: TextLabelGroups?,
            languageProvider: LanguageProvider
        ): TeldeLixCmsContent = TeldeLixCmsContent(group, languageProvider)

        /**
         * Same path as builder() with a null group: every CmsLabelDelegate receives null labels,
         * so each property depends only on its defaults entry and the language the provider
         * reports.
         */
        override fun default(languageProvider: LanguageProvider): TeldeLixCmsContent =
            TeldeLixCmsContent(null, languageProvider)
    }

    // Built-in Dutch and English texts used when the CMS group has no label for a key
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "breakdownPriceStructure" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Prijsopbouw", Language.ENGLISH to "Price structure")
        ),
        "graphCardTitleElectricity" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Je stroomprijzen", Language.ENGLISH to "Your electricity prices")
        ),
        "graphCardTitleGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Je gasprijzen", Language.ENGLISH to "Your gas prices")
        ),
        "graphEmptySubTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Probeer het later opnieuw", Language.ENGLISH to "Try again later")
        ),
        "graphEmptyTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Op dit moment is er helaas geen data beschikbaar",
                Language.ENGLISH to "Unfortunately no data is available at the moment"
            )
        ),
        "graphPriceLabel" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Prijs", Language.ENGLISH to "Price")
        ),
        "graphPricesNotAvailableElectricity" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De tarieven van morgen zijn in de namiddag beschikbaar. Kijk later nog eens.",
                Language.ENGLISH to "Tomorrow's tariffs will be available in the afternoon. Check again later."
            )
        ),
        "graphPricesNotAvailableGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Alle tarieven beschikbaar vanaf 18:00",
                Language.ENGLISH to "All prices available from 18:00"
            )
        ),
        "graphPriceValue" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "%1\$s per %2\$s", Language.ENGLISH to "%1\$s per %2\$s")
        ),
        "graphTabLabelToday" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Vandaag", Language.ENGLISH to "Today")
        ),
        "graphTabLabelTomorrow" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Morgen", Language.ENGLISH to "Tomorrow")
        ),
        "graphTimeLabel" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Tijd", Language.ENGLISH to "Time")
        ),
        "highestPrice" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Hoogst: %1\$s", Language.ENGLISH to "Highest: %1\$s")
        ),
        "infoElectricityFooter" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het stroomtarief is inclusief btw. Naast het stroomtarief per kWh betaal je:\n \u2022 Vaste leveringskosten\n \u2022 Netbeheerkosten\n",
                Language.ENGLISH to "VAT is included in the electricity prices. Aside from electricity prices you also pay:\n \u2022 Vaste leveringskosten (Supply costs - set amount)\n \u2022 Grid management costs"
            )
        ),
        "infoGasFooter" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het gastarief is inclusief btw. Naast het gastarief per m3 betaal je:\n \u2022 Vaste leveringskosten\n \u2022 Netbeheerkosten",
                Language.ENGLISH to "VAT is included in the gas prices. Aside from gas prices per m3 you also pay:\n \u2022 'Vaste leveringskosten' (Supply costs - set amount)\n \u2022 Grid management costs"
            )
        ),
        "infoTableCommercialPrice" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Inkoopvergoeding", Language.ENGLISH to "Purchase fee")
        ),
        "infoTableMarketprice" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Marktprijs", Language.ENGLISH to "Market value")
        ),
        "infoTableTax" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Overheidsheffingen", Language.ENGLISH to "Government levies")
        ),
        "infoTableTotal" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Totaal", Language.ENGLISH to "Total")
        ),
        "lowestPrice" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Laagst: %1\$s", Language.ENGLISH to "Lowest: %1\$s")
        ),
        "noTariffData" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Het duurt iets langer dan normaal om de tarieven voor je klaar te zetten. Kijk op een later moment nog een keer.",
                Language.ENGLISH to "It takes a bit longer than usual to prepare the tariffs for you. Please check again later."
            )
        ),
        "noTariffDataElectricity" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De stroomtarieven voor de volgende dag staan dagelijks **vanaf 15:00** voor je klaar",
                Language.ENGLISH to "Electricity tariffs for next day are available **from 3:00 PM**"
            )
        ),
        "noTariffDataGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De gastarieven voor de volgende dag staan dagelijks **vanaf 18:00** voor je klaar",
                Language.ENGLISH to "Gas tariffs for next day are available from **6:00 PM**"
            )
        ),
        "overviewAllinSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Inclusief overheidsheffingen en inkoopvergoeding",
                Language.ENGLISH to "Including government levies and purchase fee."
            )
        ),
        "overviewAllinTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Toon totaalprijs", Language.ENGLISH to "Show total")
        ),
        "overviewAverageSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Gemiddelde prijs %1\$s per %2\$s",
                Language.ENGLISH to "Average price %1\$s per %2\$s"
            )
        ),
        "overviewBannerButton" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Lees meer", Language.ENGLISH to "Read more")
        ),
        "overviewBannerInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "In deze grafiek zie je de stroomtarieven per uur.\n\nWanneer de zon fel schijnt en de wind hard waait is er veel groene stroom beschikbaar. Op zulke momenten is er veel aanbod en minder vraag waardoor de prijzen dalen.\n\nIn deze grafiek zie je op welke momenten van de dag de stroom per kWh het goedkoopst is. Dit kan je helpen om je stroomverbruik goed te plannen.\n\nDe prijzen kunnen zelfs negatief worden. Op die momenten kan je geld terug krijgen voor de stroom die je verbruikt.\n\n#### Let op, je betaalt nog wel de inkoopvergoeding en overheidsheffingen over de stroom die je verbruikt. \n\nElke dag na 15:00 zijn de tarieven voor morgen bekend. De getoonde prijzen zijn inclusief btw.",
                Language.ENGLISH to "In this graph you see the price of electricty per hour\n\nOn sunny and windy days, green electricity is more widely available.\n\nThere is more supply than demand, which causes prices to drop.\n\nIn this graph you can see when during the day electricity is cheapest. This can assist you in choosing the best moments to use electricity.\n\nPrices may even turn negative. At those times you might get money back for the electricity you use.\n\n #### Keep in mind that you will still be charged supply costs and government levies.\n\nTomorrow's prices are announced every day at 15:00 o'clock.\n\nAll shown prices include VAT."
            )
        ),
        "overviewBannerInfoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Hoe komt het stroomtarief tot stand?",
                Language.ENGLISH to "How is the electricity price determined?"
            )
        ),
        "overviewBannerText" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "In deze grafiek zie je op welke momenten van de dag de stroom per kWh het goedkoopst is. Dit kan je helpen je stroomverbruik goed te plannen.",
                Language.ENGLISH to "In this graph you can see at what times of the day the electricity per kWh is cheapest. This can help you plan your electricity consumption well."
            )
        ),
        "overviewBannerTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Stroomprijzen uitgelegd",
                Language.ENGLISH to "Electricity prices explained"
            )
        ),
        "overviewEmptySubtitleElectricity" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De stroomprijzen voor de volgende dag worden dagelijks **vanaf 15:00** bekend gemaakt.",
                Language.ENGLISH to "The electricity prices for the next day will be announced daily **from 15:00**."
            )
        ),
        "overviewEmptySubtitleGas" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "De gasprijzen voor de volgende dag worden dagelijks **vanaf 18:00** bekend gemaakt.",
                Language.ENGLISH to "The gas prices for the next day will be announced daily **from 18:00**."
            )
        ),
        "overviewInfoElectricityBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "In deze grafiek zie je de stroomtarieven per uur.\n\nWanneer de zon fel schijnt en de wind hard waait is er veel groene stroom beschikbaar.\u2028Op zulke momenten is er veel aanbod en minder vraag waardoor de prijzen dalen.\n\nIn deze grafiek zie je op welke momenten van de dag de stroom per kWh het goedkoopst is. Dit kan je helpen om je stroomverbruik goed te plannen.\n\nDe prijzen kunnen zelfs negatief worden. Op die momenten kan je geld terug krijgen voor de stroom die je verbruikt.  Let op, je betaalt nog wel de inkoopvergoeding en overheidsheffingen over de stroom die je verbruikt.\n\nElke dag na 15:00 zijn de tarieven voor morgen bekend. De getoonde prijzen zijn inclusief btw.",
                Language.ENGLISH to "In this graph you see the price of electricity per hour\n\nOn sunny and windy days, green electricity is more widely available.\n\nThere is more supply than demand, which causes prices to drop.\n\nIn this graph you can see when during the day electricity is cheapest. This can assist you in choosing the best moments to use electricity.\n\nPrices may even turn negative. At those times you might get money back for the electricity you use. Keep in mind that you will still be charged supply costs and government levies.\n\nTomorrow's prices are announced every day at 15:00 o'clock.\n\nAll shown prices include VAT."
            )
        ),
        "overviewInfoGasBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "In deze grafiek zie je het gastarief per uur.\n\nDe prijs per m\u00b3 gas is afhankelijk van vraag en aanbod op de gasmarkt. Wanneer er meer aanbod is, daalt de gasprijs. Wanneer er minder aanbod is, zal de prijs stijgen.\n\nHet tarief voor gas wisselt iedere dag om 6:00 uur en is vervolgens voor de komende 24 uur hetzelfde.\n\nElke dag na 18:00 uur zijn de tarieven voor morgen bekend.\n\nDe getoonde prijzen zijn inclusief btw.",
                Language.ENGLISH to "In this graph you see the price of gas per hour.\n\nThe price of gas per m\u00b3 depends on gas market supply and demand. When supply is larger than demand, the price will drop. When supply is smaller than demand, the price will rise.\n\nThe price of gas changes every day at 06:00 in the morning. It will then stay the same for 24 hours.\n\nTomorrow's prices are announced every day at 18:00 o'clock.\n\nAll shown prices include VAT"
            )
        ),
        "overviewInfoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Dynamische prijzen", Language.ENGLISH to "Dynamic prices")
        ),
        "yearCheckSubtitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Advies over je termijnbedrag",
                Language.ENGLISH to "Advies over je termijnbedrag"
            )
        ),
        "yearCheckTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(Language.DUTCH to "Jaarcheck", Language.ENGLISH to "Jaarcheck")
        )
    )

    /**
     * Every property below follows one pattern. The delegate gets the group's textLabels (null
     * when group is null), the defaults entry looked up by a string key equal to the property
     * name, and the language provider. The !! throws NullPointerException for a missing key while
     * the instance is being constructed, not on first read, since a by-delegate expression runs as
     * part of initialization. This also depends on declaration order: defaults is initialized
     * above these properties, and if it were moved below them it would still be null here and
     * every line would throw.
     */
    val breakdownPriceStructure: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["breakdownPriceStructure"]!!, languageProvider = language
    )
    /**
     * Electricity and gas have separate title keys. Nothing in this class chooses between them, so
     * the reader picks graphCardTitleElectricity or graphCardTitleGas for the card it shows.
     */
    val graphCardTitleElectricity: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphCardTitleElectricity"]!!, languageProvider = language
    )
    val graphCardTitleGas: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphCardTitleGas"]!!, languageProvider = language
    )
    /**
     * The key literal must match the map key exactly, including the capital T in SubTitle; a
     * one-letter difference in case makes the lookup return null and the !! fail at construction.
     */
    val graphEmptySubTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphEmptySubTitle"]!!, languageProvider = language
    )
    val graphEmptyTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphEmptyTitle"]!!, languageProvider = language
    )
    val graphPriceLabel: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphPriceLabel"]!!, languageProvider = language
    )
    val graphPricesNotAvailableElectricity: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphPricesNotAvailableElectricity"]!!, languageProvider = language
    )
    /**
     * The electricity and gas defaults differ in wording, and only the gas one names a time
     * (18:00). Neither contains a placeholder, so both are complete sentences as stored.
     */
    val graphPricesNotAvailableGas: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphPricesNotAvailableGas"]!!, languageProvider = language
    )
    /**
     * The default is a java.util.Formatter-style pattern with two positional arguments. The
     * backslash before $ only escapes Kotlin's string template, so the runtime text is %1$s per
     * %2$s. Formatted with "0.25" and "kWh" it yields "0.25 per kWh". Both languages share the
     * same default pattern, so only a CMS label could make them differ.
     */
    val graphPriceValue: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphPriceValue"]!!, languageProvider = language
    )
    val graphTabLabelToday: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphTabLabelToday"]!!, languageProvider = language
    )
    val graphTabLabelTomorrow: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphTabLabelTomorrow"]!!, languageProvider = language
    )
    val graphTimeLabel: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["graphTimeLabel"]!!, languageProvider = language
    )
    /**
     * Single positional placeholder. Formatting the English default "Highest: %1$s" with "0.31"
     * gives "Highest: 0.31". The Dutch default keeps the same %1$s slot, so callers pass the same
     * argument whichever language is active.
     */
    val highestPrice: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["highestPrice"]!!, languageProvider = language
    )
    val infoElectricityFooter: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoElectricityFooter"]!!, languageProvider = language
    )
    val infoGasFooter: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoGasFooter"]!!, languageProvider = language
    )
    /**
     * The four infoTable labels (CommercialPrice, Marketprice, Tax, Total) are plain captions
     * without placeholders. Note the lowercase p in infoTableMarketprice, which the key literal
     * must repeat exactly to find its map entry.
     */
    val infoTableCommercialPrice: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoTableCommercialPrice"]!!, languageProvider = language
    )
    val infoTableMarketprice: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoTableMarketprice"]!!, languageProvider = language
    )
    val infoTableTax: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoTableTax"]!!, languageProvider = language
    )
    val infoTableTotal: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["infoTableTotal"]!!, languageProvider = language
    )
    /**
     * Mirrors highestPrice: one %1$s slot, so formatting with "0.12" gives "Lowest: 0.12" in
     * English or "Laagst: 0.12" in Dutch.
     */
    val lowestPrice: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["lowestPrice"]!!, languageProvider = language
    )
    /**
     * noTariffData is a general message with no time in it. The Electricity and Gas variants that
     * follow each name their own release time, 15:00 and 18:00 in the Dutch defaults.
     */
    val noTariffData: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["noTariffData"]!!, languageProvider = language
    )
    /**
     * The ** markers around the time are part of the default text itself. This class does nothing
     * to interpret them, so any bold styling depends on whatever displays the string.
     */
    val noTariffDataElectricity: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["noTariffDataElectricity"]!!, languageProvider = language
    )
    val noTariffDataGas: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["noTariffDataGas"]!!, languageProvider = language
    )
    val overviewAllinSubtitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewAllinSubtitle"]!!, languageProvider = language
    )
    val overviewAllinTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewAllinTitle"]!!, languageProvider = language
    )
    /**
     * Two positional slots, like graphPriceValue. For example, ("0.22", "kWh") formats to "Average
     * price 0.22 per kWh" in English or "Gemiddelde prijs 0.22 per kWh" in Dutch. The %1$s and
     * %2$s indices fix which argument goes where, so a translation may reorder them without
     * changing the call site.
     */
    val overviewAverageSubtitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewAverageSubtitle"]!!, languageProvider = language
    )
    val overviewBannerButton: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewBannerButton"]!!, languageProvider = language
    )
    /**
     * The long body defaults use \n\n for paragraph breaks and put a #### prefix on one paragraph
     * in both languages. Like the ** markers, these characters are stored as-is in the default
     * text and reach the reader unchanged through this class.
     */
    val overviewBannerInfoBody: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewBannerInfoBody"]!!, languageProvider = language
    )
    val overviewBannerInfoTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewBannerInfoTitle"]!!, languageProvider = language
    )
    val overviewBannerText: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewBannerText"]!!, languageProvider = language
    )
    val overviewBannerTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewBannerTitle"]!!, languageProvider = language
    )
    val overviewEmptySubtitleElectricity: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewEmptySubtitleElectricity"]!!, languageProvider = language
    )
    val overviewEmptySubtitleGas: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewEmptySubtitleGas"]!!, languageProvider = language
    )
    val overviewInfoElectricityBody: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewInfoElectricityBody"]!!, languageProvider = language
    )
    val overviewInfoGasBody: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewInfoGasBody"]!!, languageProvider = language
    )
    val overviewInfoTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["overviewInfoTitle"]!!, languageProvider = language
    )
    /**
     * Both yearCheck properties use the same pattern as the rest. Their defaults have identical
     * Dutch and English entries, so the fallback text does not change with the language the
     * provider reports.
     */
    val yearCheckSubtitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["yearCheckSubtitle"]!!, languageProvider = language
    )
    /**
     * Last entry of the pattern. To add a label, add its key to defaults and a property here with
     * the identical literal. A property whose key is absent compiles but throws during
     * construction, while a map entry with no property is simply never read by this class.
     */
    val yearCheckTitle: String by CmsLabelDelegate(
        group?.textLabels, defaults = defaults["yearCheckTitle"]!!, languageProvider = language
    )
}
