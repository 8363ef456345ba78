/*
 * Holds the texts for a price breakdown screen. Each public String property is resolved by
 * CmsLabelDelegate from the text labels of a CMS group, and each has a Dutch and an English
 * built-in text in the defaults map under a key equal to the property's name. Instances come only
 * from the companion Builder, which ties the class to ContentGroup.AfcoPriceBreakdown and passes
 * in either a fetched TextLabelGroups or null. The defaults map is initialized first, and every
 * delegate then reads its own entry from it with a non-null assertion, so a missing key fails at
 * construction. Several texts are positional format patterns that callers fill in.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * Turns off the IDE spell-check inspection for this class, where the Dutch texts and compound keys
 * would otherwise be flagged.
 */
@Suppress("SpellCheckingInspection")
class AfcoPriceBreakdownCmsContent private constructor(
    group: TextLabelGroups?,
    language: LanguageProvider
) {
    // Built-in texts used for a label when the CMS group does not provide one
    val defaults: Map<String, CmsLabelDelegate.MultiLanguageDefaults> = mapOf(
        "breakdownUnavailable" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Er is iets mis gegaan met het tonen van de prijsopbouw. Probeer het nogmaals",
                Language.ENGLISH to "Something went wrong showing the price structure, Please try again"
            )
        ),
        "breakdownUnavailableTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Dat was niet de bedoeling!",
                Language.ENGLISH to "That was not supposed to happen!"
            )
        ),
        "costBreakdownExplanationBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "###### Maandbedrag en actuele tarieven\n  Het verbruik dat je hebt ingevuld gebruiken we voor deze berekening. Het maandbedrag berekenen we door de jaarlijkse kosten door twaalf te delen. Dat kan afwijken van het termijnbedrag dat je gaat betalen. De getoonde leveringstarieven gelden voor de situatie in je woning op basis van het aantal (actieve) telwerken. De tarieven voor elektriciteit vari\u00ebren per uur. Je vindt de actuele tarieven een dag van tevoren (rond 15.00 uur) terug in de Voltaris app. In dit prijsoverzicht staan altijd de actuele verwachte tarieven. Alle gebruikte prijzen in deze berekening zijn op basis van een aansluitwaarde van maximaal 3 x 25 Amp\u00e8re.\n  ###### Verwachte leveringskosten\n  De leveringskosten zijn de verwachte leveringskosten en zijn inclusief de inkoopvergoeding van \u20ac 0,02534 per kWh voor stroom. Heb je ook gas? Daarvoor is de inkoopvergoeding \u20ac 0,07878 per m3. \n ###### Verwachte einddatum\n De verwachte einddatum contract is een indicatie gebaseerd op de gemiddelde doorlooptijd van een aanmelding en de gekozen looptijd.\n  ###### Netbeheerkosten\n  Netbeheerkosten zijn de kosten voor je aansluiting en voor het transport door de netbeheerder. Het bedrag wordt door ons namens de netbeheerder bij je in rekening gebracht.\n  ###### Vaste leveringskosten\n  Vaste leveringskosten zijn kosten waarbij het niet uitmaakt hoeveel energie je verbruikt. Eerder heette dit vastrecht.\n ###### Overheidsheffingen en belastingen\n  Met overheidsheffingen bedoelen we de energiebelasting. De leveringstarieven van stroom en gas zijn inclusief energiebelasting. De overheid heft per kWh stroom en m\u00b3 gas energiebelasting om verbruikers te stimuleren zuinig en bewust met energie om te gaan. Over de leveringstarieven, overheidsheffingen en energiebelasting, en over de netbeheerkosten, betaal je btw. De energiebelasting en btw dragen wij af aan de Belastingdienst.\n  ###### Prijsverschillen\n  Bij het berekenen van je kosten ronden wij de tarieven af. Soms ontstaan hierdoor kleine afrondingsverschillen op het prijsoverzicht en de energienota.\n  ###### Verblijfsfunctie\n  Alleen als er sprake is van een woon-, werk- of andere verblijfsfunctie, heb je recht op vermindering energiebelasting. Dit is een door de overheid vastgesteld kortingsbedrag op de energiebelasting.\n  ###### Variabele kosten\n  De getoonde variabele kosten zijn op basis van de door jou opgegeven hoeveelheid verbruik van kWh / m\u00b3 / GJ.\n ###### Lever je terug uit zonnepanelen?\n ###### Terugleverkosten\n Als je stroom opwerkt, verbruiken je apparaten in huis ook meteen een deel van deze opgewekte stroom. De stroom die je niet verbruikt, lever je terug aan het electriciteitsnet. Hierover betaal je per kWh terugleverkosten (exclusief overheidsheffingen en inclusief btw).\n  ###### Salderen\n Op je jaarnota verminderen we je jaarverbruik met wat je teruglevert. Dat heet 'salderen'. Heb je een slimme meter? dan trekken we de door jou teruggeleverde stroom eerst af van je normaal-en daarna van je dalverbruik. Salderen kan alleen als je je zonnepanelen op [energieleveren.nl](https://energieleveren.nl) hebt aangemeld.\n ###### Terugleververgoeding\n Lever je meer stroom terug dan je totale stroomverbruik? Dan ontvang je een terugleververgoeding per kWh (exclusief overheidsheffingen en btw). De terugleververgoeding zie je op je jaarnota. De terugleverkosten en- vergoeding kunnen wijzigen. Wij hebben hier geen vaste wijzigingsdatum voor. Bij vaste contracten veranderen de terugleverkosten en -vergoeding niet tijdens de vaste looptijd van het contract.\n",
                Language.ENGLISH to "###### Monthly amount and current rates\n We use the consumption you entered for this calculation. We calculate the monthly amount by dividing the annual costs by twelve. This may differ from the installment amount that you will pay. The delivery rates shown apply to the situation in your home based on the number of (active) counters. Electricity rates vary per hour. You can find the current rates one day in advance (around 3 p.m.) in the Voltaris app. This price overview always contains the current expected rates. All prices used in this calculation are based on a connection value of a maximum of 3 x 25 Ampere.\n ###### Expected delivery costs\n The delivery costs are the expected delivery costs and include the purchase fee of \u20ac0.02534 per kWh for electricity. Do you also have gas? The purchase fee for that is \u20ac0.07878 per m3.\n ###### Expected completion date\n The expected contract end date is an indication based on the average processing time of a registration and the chosen term.\n ###### Grid management costs\n Network management costs are the costs for your connection and for transport by the network operator. We will charge you the amount on behalf of the network operator.\n ###### Fixed delivery costs\n Fixed delivery costs are costs for which it does not matter how much energy you use. This was previously called a standing charge.\n ###### Government fees and taxes\n By government levies we mean energy taxes. The supply rates for electricity and gas include energy tax. The government levies energy tax per kWh of electricity and m\u00b3 of gas to encourage consumers to use energy efficiently and consciously. You pay VAT on the supply rates, government levies and energy tax, and on the grid management costs. We pay the energy tax and VAT to the tax authorities.\n ###### Price differences\n We round the rates when calculating your costs. This sometimes causes small rounding differences on the price overview and the energy bill.\n ###### Residence function\n You are only entitled to a reduction in energy tax if it is a residential, work or other residential function. This is a discount amount on energy tax determined by the government.\n ###### Variable costs\n The variable costs shown are based on the amount of consumption you specified of kWh / m\u00b3 / GJ.\n ###### Do you supply back from solar panels?\n ###### Feed-in costs\n If you generate electricity, your home appliances also immediately consume part of this generated electricity. The electricity that you do not use, you supply back to the electricity grid. You pay feed-in costs per kWh for this (excluding government levies and including VAT).\n ###### Netting\n On your annual bill, we reduce your annual consumption by what you supply back. This is called 'netting'. Do you have a smart meter? Then we first deduct the electricity you supply back from your normal consumption and then from your off-peak consumption. Netting is only possible if you have registered your solar panels on [energieleveren.nl](https://energieleveren.nl).\n ###### Feed-in compensation\n Do you supply more electricity back than your total electricity consumption? Then you will receive a feed-in compensation per kWh (excluding government levies and VAT). You can see the feed-in compensation on your annual bill. The feed-in costs and compensation may change. We do not have a fixed change date for this. With fixed contracts, the return delivery costs and compensation do not change during the fixed term of the contract.\n"
            )
        ),
        "costBreakdownExplanationTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Toelichting prijsopbouw",
                Language.ENGLISH to "Explanation of price structure"
            )
        ),
        "costBreakdownSectionEnergyTax" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Energybelasting",
                Language.ENGLISH to "Energy tax"
            )
        ),
        "costBreakdownSectionEnergyTaxBracket" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "%1\$s - %2\$s per jaar",
                Language.ENGLISH to "%1\$s - %2\$s annually "
            )
        ),
        "costBreakdownSectionFixedCosts" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Vaste kosten",
                Language.ENGLISH to "Fixed costs"
            )
        ),
        "costBreakdownSectionTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kostenspecificatie (per jaar)",
                Language.ENGLISH to "Cost breakdown (annual)"
            )
        ),
        "costBreakdownSectionTotalUsage" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Verbruik: %1\$s",
                Language.ENGLISH to "Usage: %1\$s"
            )
        ),
        "costBreakdownSectionVariableCosts" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Variabele kosten",
                Language.ENGLISH to "Variable costs"
            )
        ),
        "dynamicPricingInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Als de prijzen op de energiemarkt stijgen, stijgen jouw leveringstarieven bij een dynamisch energiecontract direct mee. Dat is een risico. [Klik hier voor meer informatie.](https://www.voltaris.example/duurzame-energie/dynamisch-energiecontract/)",
                Language.ENGLISH to "If prices on the energy market increase, your supply rates with a dynamic energy contract will also increase. This might be a risk. [Click here for more information.](https://www.voltaris.example/duurzame-energie/dynamisch-energiecontract/)"
            )
        ),
        "dynamicPricingInfoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Overweging bij een dynamisch energiecontract",
                Language.ENGLISH to "Consideration for a dynamic energy contract"
            )
        ),
        "netConsumption" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "netto verbruik",
                Language.ENGLISH to "net consumption"
            )
        ),
        "redeliveryMoreThenInfoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je levert meer terug dan je verbruikt",
                Language.ENGLISH to "You return more than you consume"
            )
        ),
        "redeliveryMoreThenInfoTitleInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je totale stroomverbruik (%1\$s kWh) is verminderd met de teruggeleverde stroom van je zonnepanelen (%2\$s kWh). Dat heet salderen. We verrekenen dit met je eerstvolgende jaarnota.",
                Language.ENGLISH to "Your total power consumption (%1\$s kWh) is reduced by the power returned from your solar panels (%2\$s kWh). That's called netting. We will settle this with your next annual invoice."
            )
        ),
        "redeliveryOverflowInfoBody" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je totale stroomverbruik (%1\$s kWh) is verminderd met de teruggeleverde stroom van je zonnepanelen (%2\$s kWh). Dat heet salderen. We verrekenen dit eerst met je stroomverbruik tegen normaaltarief, en daarna tegen het daltarief. ",
                Language.ENGLISH to "Your total energy consumption (%1\$s kWh) is reduced by the power you feed-in from your solar panels  (%2\$s kWh). That's called netting. We first offset this against your electricity consumption at the normal rate and then against the off-peak rate."
            )
        ),
        "redeliveryOverflowInfoTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Je verbruikt meer dan dat je teruglevert",
                Language.ENGLISH to "You consume more energy than you feed-in "
            )
        ),
        "totalsSectionAnnualWithCashback" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Jaarkosten incl. %1\$s",
                Language.ENGLISH to "Annual cost incl. %1\$s"
            )
        ),
        "totalsSectionDeliveryRate" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Leveringstarief incl. belastingen",
                Language.ENGLISH to "Delivery rate incl. taxes"
            )
        ),
        "totalsSectionMonthly" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Per maand",
                Language.ENGLISH to "Monthly"
            )
        ),
        "totalsSectionPageTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Prijsopbouw jaarbedrag",
                Language.ENGLISH to "Price structure annual amount"
            )
        ),
        "totalsSectionPerProduct" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Kosten %1\$s",
                Language.ENGLISH to "Costs %1\$s"
            )
        ),
        "totalsSectionTitle" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Tarieven",
                Language.ENGLISH to "Tariffs"
            )
        ),
        "totalsSectionTotalCosts" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Totale kosten",
                Language.ENGLISH to "Total costs"
            )
        ),
        "totalsSectionYearly" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Per jaar",
                Language.ENGLISH to "Annual"
            )
        ),
        "totalsSectionYearlyCostInclCashback" to CmsLabelDelegate.MultiLanguageDefaults(
            mapOf(
                Language.DUTCH to "Jaarkosten incl. %1\$s",
                Language.ENGLISH to "Annual cost incl. %1\$s"
            )
        ),
    )

    /**
     * Like every label below, this delegate gets group?.textLabels, which is null whenever group
     * is null, as it is from default(). It also gets the defaults entry whose key equals the
     * property name. The defaults lookup and its !! are evaluated in the property initializer, so
     * they run during construction. Initializers run top to bottom, so defaults must stay declared
     * above these properties. If a property or key is renamed without the other, !! throws
     * NullPointerException as soon as an instance is built.
     */
    val breakdownUnavailable: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["breakdownUnavailable"]!!,
        languageProvider = language
    )

    /**
     * Plain text in both languages with no placeholders, so it can be shown without formatting.
     */
    val breakdownUnavailableTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["breakdownUnavailableTitle"]!!,
        languageProvider = language
    )

    /**
     * Holds several sections, each opened by a "###### " heading marker and separated by "\n" with
     * varying leading spaces, plus one bracketed Markdown-style link. Both languages list the same
     * sections in the same order. Because this is a single label, any replacement swaps the whole
     * text and cannot change one section alone. The per-kWh and per-m3 amounts quoted in it are
     * literal text, not computed from anything in this class.
     */
    val costBreakdownExplanationBody: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownExplanationBody"]!!,
        languageProvider = language
    )

    /**
     * Like every entry in defaults, this one has exactly two languages, DUTCH and ENGLISH. Adding
     * a label means adding both texts and a property with the same name as the key.
     */
    val costBreakdownExplanationTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownExplanationTitle"]!!,
        languageProvider = language
    )

    val costBreakdownSectionEnergyTax: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionEnergyTax"]!!,
        languageProvider = language
    )

    /**
     * Takes two positional arguments: %1$s goes before the dash and %2$s after it, in the same
     * order in both languages. The \$ escape stops Kotlin from reading $s as a string template, so
     * the stored text really contains %1$s. Example: String.format with "0 kWh" and "10,000 kWh"
     * turns the English pattern into "0 kWh - 10,000 kWh annually".
     */
    val costBreakdownSectionEnergyTaxBracket: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionEnergyTaxBracket"]!!,
        languageProvider = language
    )

    val costBreakdownSectionFixedCosts: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionFixedCosts"]!!,
        languageProvider = language
    )

    val costBreakdownSectionTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument, placed after the "Usage:" or "Verbruik:" prefix. The pattern adds no
     * unit, so the caller supplies the amount with its unit. Example: "2,750 kWh" gives "Usage:
     * 2,750 kWh".
     */
    val costBreakdownSectionTotalUsage: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionTotalUsage"]!!,
        languageProvider = language
    )

    val costBreakdownSectionVariableCosts: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["costBreakdownSectionVariableCosts"]!!,
        languageProvider = language
    )

    /**
     * The body ends in a Markdown-style bracketed link. If shown as plain text, the brackets and
     * the link target appear literally.
     */
    val dynamicPricingInfoBody: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["dynamicPricingInfoBody"]!!,
        languageProvider = language
    )

    val dynamicPricingInfoTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["dynamicPricingInfoTitle"]!!,
        languageProvider = language
    )

    /**
     * Stored in lower case in both languages, and no capitalization is applied here.
     */
    val netConsumption: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["netConsumption"]!!,
        languageProvider = language
    )

    /**
     * The key keeps the spelling "MoreThen". The property name and its defaults key must match
     * letter for letter, or construction fails on the !! lookup.
     */
    val redeliveryMoreThenInfoTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["redeliveryMoreThenInfoTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes two arguments, both bare numbers, because " kWh" is already in the pattern. %1$s is
     * the total consumption and %2$s the amount returned. Example: "4200" and "5100" give "Your
     * total power consumption (4200 kWh) is reduced by the power returned from your solar panels
     * (5100 kWh)..." in English.
     */
    val redeliveryMoreThenInfoTitleInfoBody: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["redeliveryMoreThenInfoTitleInfoBody"]!!,
        languageProvider = language
    )

    /**
     * Uses the same argument order as redeliveryMoreThenInfoTitleInfoBody, total consumption first
     * and returned amount second. The same two values therefore fill either body.
     */
    val redeliveryOverflowInfoBody: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["redeliveryOverflowInfoBody"]!!,
        languageProvider = language
    )

    val redeliveryOverflowInfoTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["redeliveryOverflowInfoTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument, placed after "incl.". Its default text is identical to
     * totalsSectionYearlyCostInclCashback, but the two have separate keys, so changing one default
     * leaves the other as it is.
     */
    val totalsSectionAnnualWithCashback: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionAnnualWithCashback"]!!,
        languageProvider = language
    )

    val totalsSectionDeliveryRate: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionDeliveryRate"]!!,
        languageProvider = language
    )

    val totalsSectionMonthly: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionMonthly"]!!,
        languageProvider = language
    )

    val totalsSectionPageTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionPageTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument, appended after "Kosten" or "Costs". Example: "gas" gives "Costs gas".
     */
    val totalsSectionPerProduct: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionPerProduct"]!!,
        languageProvider = language
    )

    val totalsSectionTitle: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionTitle"]!!,
        languageProvider = language
    )

    val totalsSectionTotalCosts: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionTotalCosts"]!!,
        languageProvider = language
    )

    val totalsSectionYearly: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionYearly"]!!,
        languageProvider = language
    )

    /**
     * Same default text and the same single %1$s as totalsSectionAnnualWithCashback, but resolved
     * under its own key.
     */
    val totalsSectionYearlyCostInclCashback: String by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["totalsSectionYearlyCostInclCashback"]!!,
        languageProvider = language
    )

    /**
     * Because the constructor is private, this companion is the only way to get an instance. As a
     * ContentGroupBuilder it can be passed around as the factory for this group. Every instance it
     * makes builds its own defaults map and its own delegates.
     */
    companion object Builder : ContentGroupBuilder<AfcoPriceBreakdownCmsContent> {
        // Names the CMS group whose labels builder() expects. The getter returns the same enum
        // constant on every read.
        override val name: ContentGroup
            get() = ContentGroup.AfcoPriceBreakdown

        // Passes the fetched group and the language provider straight to the constructor. A null
        // group here gives the same result as default().
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider): AfcoPriceBreakdownCmsContent =
            AfcoPriceBreakdownCmsContent(group, languageProvider)

        // Passes null as the group, so every delegate gets null text labels. The values then come
        // from defaults for whatever language the provider gives.
        override fun default(languageProvider: LanguageProvider): AfcoPriceBreakdownCmsContent =
            AfcoPriceBreakdownCmsContent(null, languageProvider)
    }
}
