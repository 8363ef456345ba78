/*
 * Supplies the Dutch and English text labels for one content group of the app's CMS content. Each
 * public label property is backed by a CmsLabelDelegate that gets three inputs: the group's CMS
 * text labels (null when no group was given), one entry from the built-in defaults map, and the
 * language provider. Instances come only from the companion Builder, which either wraps a fetched
 * TextLabelGroups or passes null through default. On each construction the defaults map is built
 * first, and every delegate then takes its entry by a string key with a non-null assertion, so
 * keys and lookups must match exactly. Many texts are positional format patterns or contain
 * markdown-style markup and in-app link targets, so callers must pass arguments in the numbered
 * order.
 */
package com.seldavan.enecoapp.shared.network.model.content.group

import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate
import com.seldavan.enecoapp.shared.network.model.content.CmsLabelDelegate.MultiLanguageDefaults
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * The constructor is private, so instances come only through the companion Builder. group may be
 * null and is only read through safe calls, so in that case every delegate gets null instead of
 * label data. The language provider is not stored as a property of its own; it reaches only the
 * delegates.
 */
class AfcoCmsContent private constructor(group: TextLabelGroups?, language: LanguageProvider) {

    /**
     * Fallback texts keyed by the same strings that the delegates below look up, each with exactly
     * one DUTCH and one ENGLISH entry. This map is built anew for every instance. It must stay
     * declared above the delegates: Kotlin runs property initializers top to bottom, so a delegate
     * placed above it would read a still-null map and throw NullPointerException during
     * construction. The \$ in the patterns escapes Kotlin string templates, so each stored string
     * holds a literal Java-style positional specifier such as %1$s.
     */
    val defaults: Map<String, MultiLanguageDefaults> = mapOf(
        "checkAddressBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Ga je verhuizen? Geef dit dan door na je bestelling in Mijn Voltana",
                Language.ENGLISH to "Are you going to move? Please indicate this after placing your order in Mijn Voltana"
            )
        ),
        "checkBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Controleer je gegevens en plaats je bestelling onderaan de pagina",
                Language.ENGLISH to "Confirm your details and place your order at the bottom of the page"
            )
        ),
        "checkButtonTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Aanmelden en maandelijks betalen",
                Language.ENGLISH to "Register and pay monthly"
            )
        ),
        "checkContactAddressTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Adresgegevens",
                Language.ENGLISH to "Address"
            )
        ),
        "checkContactCardTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Jouw gegevens",
                Language.ENGLISH to "Your details"
            )
        ),
        "checkContactDetailsLineOne" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Telefoon: %1\$s",
                Language.ENGLISH to "Telephone: %1\$s"
            )
        ),
        "checkContactDetailsLineTwo" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "E-mail: %1\$s",
                Language.ENGLISH to "E-mail: %1\$s"
            )
        ),
        "checkContactDetailsTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Contactgegevens",
                Language.ENGLISH to "Contact information"
            )
        ),
        "checkContactLink" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Wijzig",
                Language.ENGLISH to "Edit"
            )
        ),
        "checkContactPersonalLineOne" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Naam: %1\$s %2\$s %3\$s",
                Language.ENGLISH to "Name: %1\$s %2\$s %3\$s"
            )
        ),
        "checkContactPersonalLineTwo" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Geboortedatum: %1\$s",
                Language.ENGLISH to "Date of birth: %1\$s"
            )
        ),
        "checkContactPersonalTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Persoonlijke gegevens",
                Language.ENGLISH to "Personal information"
            )
        ),
        "checkContractPeriodEnd" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Einddatum vaste looptijd:",
                Language.ENGLISH to "Fixed term end date:"
            )
        ),
        "checkContractPeriodStart" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Startdatum levering:",
                Language.ENGLISH to "Delivery start date:"
            )
        ),
        "checkCostBreakdownCashback" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "incl. eenmalige cashback: %1\$s",
                Language.ENGLISH to "incl. one-off cashback: %1\$s"
            )
        ),
        "checkCostBreakdownFirstYear" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Eerste jaar: %1\$s",
                Language.ENGLISH to "First year: %1\$s"
            )
        ),
        "checkCostBreakdownLink" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Bekijk prijsopbouw",
                Language.ENGLISH to "View pricing structure"
            )
        ),
        "checkCostBreakdownMonthly" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "per maand",
                Language.ENGLISH to "monthly"
            )
        ),
        "checkCostBreakdownTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Totaal",
                Language.ENGLISH to "Total"
            )
        ),
        "checkDynamicPricingInfoBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Een dynamisch energiecontract heeft variabele tarieven die kunnen leiden tot hogere kosten als de energieprijzen stijgen, in tegenstelling tot vaste prijscontracten. Voor klanten die moeite hebben de maandelijkse lasten te betalen is het dynamisch contract mogelijk minder geschikt. [Klik hier voor meer informatie.](https://www.voltana.example/duurzame-energie/dynamisch-energiecontract/)",
                Language.ENGLISH to "A dynamic energy contract has variable rates that can lead to higher costs as energy prices rise, unlike fixed price contracts. The dynamic contract may be less suitable for customers who have difficulty paying the monthly costs. [Click here for more information.](https://www.voltana.example/duurzame-energie/dynamisch-energiecontract/)"
            )
        ),
        "checkDynamicPricingInfoTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Belangrijke overweging dynamisch energiecontract",
                Language.ENGLISH to " Important consideration dynamic energy contract"
            )
        ),
        "checkFlowProgressTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Controleer",
                Language.ENGLISH to "Check"
            )
        ),
        "checkPageTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je bent er bijna",
                Language.ENGLISH to "Almost there"
            )
        ),
        "checkSelectedOfferCardTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Gekozen producten",
                Language.ENGLISH to "Chosen products"
            )
        ),
        "checkSelectedProductCostMonthly" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "per maand",
                Language.ENGLISH to "monthly"
            )
        ),
        "checkSelectedProductCostYearly" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "per jaar",
                Language.ENGLISH to "annually"
            )
        ),
        "checkTermsAndConditionsBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    " ##### Goed om te weten\n  Wanneer je klikt op onderstaande button, ga je akkoord met de [voorwaarden](voltana://contractextension/terms/%2\$s) en [tarieven](voltana://contractextension/tariffs/%1\$s) en ga je een betalingsverplichting met Voltana aan. Tevens machtig je Voltana, totdat je deze weer intrekt, tot automatische incasso, vanaf de door jou opgegeven rekening, van de verschuldigde maand- en jaarbedragen voor energie en daarbij behorende producten en diensten. \n ##### Bedenktijd\n Je hebt recht op 14 dagen bedenktijd.\n ##### Opzegtermijn\n Voor dynamische en vaste contracten gelden andere opzegtermijnen:  \n - Voor een vast contract geldt een opzegtermijn van 30 dagen. Zeg je dit contract op voor de afgesproken einddatum, dan kan een opzegboete in rekening worden gebracht.  \n - Voor een dynamisch contract geldt een opzegtermijn van 9 dagen. Dit contract kan je zonder boete opzeggen.\n ##### Bezwaar maken\n Je hebt recht om bezwaar te maken tegen verwerkingen van je persoonsgegevens, waarvoor we een gerechtvaardigd belang hebben. Meer informatie over hoe dit recht van bezwaar werkt en hoe we met je persoonsgegevens omgaan vind je in ons [privacystatement](https://www.voltana.example/privacystatement). \n ##### Slimme meter allocatie\n Bij dit contract hoort dat we je verbruik en de actuele tarieven aan je kunnen laten zien. En dat je we je hierover advies en inzicht kunnen geven. We vragen daarom de kwartierwaarden stroom van je slimme meter(s) op bij je netbeheerder. Dit is dus noodzakelijk voor de uitvoering van de overeenkomst. Je netbeheerder gebruikt de uurstanden uit je slimme stroommeter volgens individuele Slimme Meter Allocatie. Op deze manier kan je netbeheerder precies je verbruik berekenen en controleren of wij de inkoop van stroom hebben afgestemd op het gebruik voor je aansluiting.",
                Language.ENGLISH to
                    " ##### Good to know\n   When you click on the button below, you agree to the [conditions](voltana://contractextension/terms/%2\$s)  and  [prices](voltana://contractextension/tariffs/%1\$s)   and you enter into a payment obligation with Voltana. You also authorize Voltana, until you revoke this, to direct debit, from the account you specified, of the monthly and annual amounts due for energy and associated products and services.\n  ##### Reflection period\n  You are entitled to a 14-day reflection period.\n  ##### Notice period\n   Different notice periods apply to dynamic and permanent contracts: \n - A notice period of 30 days applies to a permanent contract. If you cancel this contract before the agreed end date, a cancellation penalty may be charged. \n - A dynamic contract has a notice period of 9 days. You can cancel this contract without penalty.\n  ##### To object\n   You have the right to object to processing of your personal data for which we have a legitimate interest. More information about how this right of objection works and how we handle your personal data can be found in our [privacy statement](https://www.voltana.example/privacystatement/) .\n   ##### Smart meter allocation\n   This contract means that we can show you your consumption and the current rates. And that we can give you advice and insight about this. We therefore request the quarter-hourly electricity values \u200b\u200bof your smart meter(s) from your grid operator. This is therefore necessary for the execution of the agreement. Your grid operator uses the hourly readings from your smart electricity meter according to individual Smart Meter Allocation. This way, your grid operator can precisely calculate your consumption and check whether we have matched the purchase of electricity to the use for your connection.\n"
            )
        ),
        "close" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Sluiten",
                Language.ENGLISH to "Close"
            )
        ),
        "electricityProductLabel" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Groene stroom",
                Language.ENGLISH to "Green electricity"
            )
        ),
        "errorBodyMissingData" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "We raden je aan om de optie \u2018wijzig\u2019 te gebruiken om de vereiste contactgegevens in te vullen en vervolgens de bestelling opnieuw te plaatsen.",
                Language.ENGLISH to
                    " We recommend that you use the 'edit' option to fill in the required contact details and then place the order again."
            )
        ),
        "errorTitleNoEmailAddress" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je e-mailadres ontbreekt",
                Language.ENGLISH to "Your email address is missing"
            )
        ),
        "errorTitleNoEmailAddressAndNoPhone" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je telefoonnummer en e-mailadres ontbreken",
                Language.ENGLISH to "Your phone number and email address are missing"
            )
        ),
        "errorTitleNoPhoneNumber" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je telefoonnummer ontbreekt",
                Language.ENGLISH to "Your phone number is missing"
            )
        ),
        "filterDynamicTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Dynamisch",
                Language.ENGLISH to "Dynamic"
            )
        ),
        "filterFixedTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Vast",
                Language.ENGLISH to "Fixed"
            )
        ),
        "gasProductLabel" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Gas",
                Language.ENGLISH to "Gas"
            )
        ),
        "infoPriceExplanationBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "De genoemde bedragen zijn bedoeld om je een beeld te geven van de mogelijke maand- en jaarkosten.\n\nOp dit moment verandert je termijnbedrag niet. Rond de startdatum van de levering wordt de hoogte van je nieuwe termijnbedrag berekend. We houden hierin rekening met je nieuwe tarieven, je laatste verbruik en de termijnbedragen die in dit verbruiksjaar al in rekening zijn gebracht. Je ontvangt hier bericht over.\n\nNa ingangsdatum van je energiecontract regel je al je energiezaken in de Voltana app en Mijn Voltana. Check bijvoorbeeld je energieverbruik, geef je meterstanden door en bekijk de tussenstand voor een actueel advies voor je termijnbedrag.",
                Language.ENGLISH to
                    "The amounts mentioned are intended to give you an idea of the possible monthly and annual costs.\n\nYour installment amount will not change at this time. The amount of your new installment will be calculated around the start date of delivery. We take into account your new rates, your last consumption and the installment amounts that have already been charged in this consumption year. You will receive a message about this.\n\nAfter the effective date of your energy contract, you can arrange all your energy matters in the Voltana app and My Voltana. For example, check your energy consumption, provide your meter readings and view the interim reading for current advice for your installment amount."
            )
        ),
        "infoPriceExplanationTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Uitleg prijzen",
                Language.ENGLISH to "Explanation of prices"
            )
        ),
        "infoTariffsFooter" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "Prijzen op basis van je opgegeven verbruik.\n\n De genoemde bedragen zijn bedoeld om je een beeld te geven van de mogelijke maand- en jaarkosten.\n\n\u2028\u2028Op dit moment verandert je termijnbedrag niet.\u2028Rond de startdatum van de levering wordt de hoogte van je nieuwe termijnbedrag berekend. We houden hierin rekening met je nieuwe tarieven, je laatste verbruik en de termijnbedragen die in dit verbruiksjaar al in rekening zijn gebracht.\u2028Je ontvangt hier bericht over.\u2028\n\n\u2028Na ingangsdatum van je energiecontract regel je al je energiezaken in de Voltana app en Mijn Voltana. Check bijvoorbeeld je energieverbruik, geef je meterstanden door en bekijk de tussenstand voor een actueel advies voor je termijnbedrag.",
                Language.ENGLISH to
                    "Prices based on your stated consumption.\n\nThe amounts mentioned are intended to give you an idea of \u200b\u200bthe possible monthly and annual costs.\n\nYour installment amount will not change at this time. The amount of your new installment will be calculated around the start date of delivery. We take into account your new rates, your last consumption and the installment amounts that have already been charged in this consumption year. You will receive a message about this. \n\nAfter the commencement date of your energy contract, you can arrange all your energy matters in the Voltana app and My Voltana. For example, check your energy consumption, provide your meter readings and view the interim reading for current advice for your installment amount."
            )
        ),
        "infoTariffsTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Tarieven",
                Language.ENGLISH to "Tariffs"
            )
        ),
        "next" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Volgende",
                Language.ENGLISH to "Next"
            )
        ),
        "offerBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "De getoonde prijzen (let op: het aanbod kan per keer verschillen door prijsschomellingen in de markt) zijn gebaseerd op het laatst gefactuurde verbruik. Aanbod voor **%1\$s** in **%2\$s** op basis van:",
                Language.ENGLISH to
                    "The prices shown (NB: the offer shown can differ from time to time due to price fluctuations in the market) are based on the last invoiced consumption. The offer for **%1\$s** in **%2\$s** based on:"
            )
        ),
        "offerFlowProgressTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Aanbod",
                Language.ENGLISH to "Offer"
            )
        ),
        "offerInfoBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "De getoonde prijzen (let op: het aanbod kan per keer verschillen door prijsschommelingen in de markt) zijn gebaseerd op het laatst gefactureerde verbruik. Aanbod voor **%1\$s** op basis van:",
                Language.ENGLISH to
                    "The prices shown (NB: the offer shown can differ from time to time due to price fluctuations in the market) are based on the last invoiced consumption. The offer for **%1\$s** based on:"
            )
        ),
        "offerInfoHigh" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Normaal",
                Language.ENGLISH to "Regular:"
            )
        ),
        "offerInfoLow" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Dal:",
                Language.ENGLISH to "Off-peak:"
            )
        ),
        "offerInfoTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Aanbod details",
                Language.ENGLISH to "Offer details"
            )
        ),
        "offerPageTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je kunt verlengen",
                Language.ENGLISH to "An extension is available"
            )
        ),
        "offerPerMonth" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "per maand",
                Language.ENGLISH to "monthly"
            )
        ),
        "offerTag" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Meest gekozen",
                Language.ENGLISH to "Most popular"
            )
        ),
        "offerTariffLink" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Bekijk tarieven",
                Language.ENGLISH to "View tariffs"
            )
        ),
        "offerUnavailable" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "We kunnen je op dit moment geen aanbod laten zien.",
                Language.ENGLISH to "We are unable to present an offer to you"
            )
        ),
        "offerUnavailableLink" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "klantenservice",
                Language.ENGLISH to "customer care"
            )
        ),
        "offerUnavailableMessage" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "Er is een technisch probleem ontstaan. Laad de pagina opnieuw, of neem contact op met de [Klantenservice](https://www.voltana.example/klantenservice/).",
                Language.ENGLISH to
                    "A technical issue has occurred. Please reload, or contact our [customer care](https://www.voltana.example/klantenservice/)"
            )
        ),
        "placeOrderErrorMessage" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "Er is een technisch probleem ontstaan. probeer het opnieuw, of neem contact op met de [Klantenservice.](https://www.voltana.example/klantenservice/)",
                Language.ENGLISH to
                    "We've experienced some technical difficulties. Please try again of contact our [customer service](https://www.voltana.example/klantenservice/)"
            )
        ),
        "placeOrderErrorTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Je bestelling is niet geplaatst",
                Language.ENGLISH to "Your order has not been placed"
            )
        ),
        "reloadPage" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Laad de pagina opnieuw",
                Language.ENGLISH to "Reload the page"
            )
        ),
        "termsAndConditionsItem" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "%1\$s (PDF)",
                Language.ENGLISH to "%1\$s (PDF)"
            )
        ),
        "termsAndConditionsTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Voorwaarden",
                Language.ENGLISH to "Terms and Conditions"
            )
        ),
        "thanksBody" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to
                    "We hebben je aanvraag ontvangen en gaan er mee aan de slag. Je ontvang een bevestiging op het adres **%1\$s**.\n**1. Bevestiging van je bestelling**\n**2. Je ontvangt je contract binnen 2 werkdagen**\nVanaf dit moment heb je nog 14 kalenderdagen bedenktijd.\n**3. De energielevering van je nieuwe contract start**\nJe ontvangt een e-mail met je daadwerkelijke termijnbedrag\n**4. Bekijk je termijnbedrag**\nLiever een ander termijn bedrag? Pas deze in de app zelf aan.",
                Language.ENGLISH to
                    "We have received your request and will start working on it. You will receive a confirmation at the address **%1\$s**.\n**1. Confirmation of your order**\n**2. You will receive your contract within 2 working days**\nFrom this moment on, you still have 14 calendar days to change your mind.\n**3. The energy supply of your new contract starts**\nYou will receive an email with your actual installment amount\n**4. Check your instalment amount**\nWould you prefer a different installment amount? You can adjust this in the app itself."
            )
        ),
        "thanksFlowProgressTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Bedankt",
                Language.ENGLISH to "Thanks"
            )
        ),
        "thanksFooter" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "[TMP] Someone deleted me",
                Language.ENGLISH to "[TMP] Someone deleted me"
            )
        ),
        "thanksPageTitle" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Gelukt! Bedankt dat je weer voor Voltana kiest",
                Language.ENGLISH to "Order successful! Thank you for choosing Voltana again"
            )
        ),
        "title" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Verlengaanbod",
                Language.ENGLISH to "Extension Offer"
            )
        ),
        "warmthProductLabel" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Warmte",
                Language.ENGLISH to "Heating"
            )
        ),
        "waterProductLabel" to MultiLanguageDefaults(
            langToDefault = mapOf(
                Language.DUTCH to "Warm water",
                Language.ENGLISH to "Warm water"
            )
        )
    )

    /**
     * Like every delegate in this class, this one is created during construction. The !! throws
     * NullPointerException at that moment if the key is missing from the map. A renamed or deleted
     * entry therefore breaks construction of the whole object, not just a read of this one label.
     */
    val checkAddressBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkAddressBody"]!!,
        languageProvider = language
    )

    /**
     * A plain sentence with no placeholders. The label source passed here, group?.textLabels, is
     * evaluated separately for each delegate but always comes from the same constructor argument.
     */
    val checkBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkBody"]!!,
        languageProvider = language
    )

    /**
     * The key string is typed separately from the property name, and nothing in the code links the
     * two. A property renamed without its key still compiles and keeps reading the old entry.
     */
    val checkButtonTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkButtonTitle"]!!,
        languageProvider = language
    )

    /**
     * A short heading default with no placeholders, so it can be shown as returned without
     * formatting.
     */
    val checkContactAddressTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactAddressTitle"]!!,
        languageProvider = language
    )

    /**
     * A card heading with no arguments. It sits next to the address, details and personal sections
     * whose titles are separate keys.
     */
    val checkContactCardTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactCardTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one positional argument. Formatting "Telephone: %1$s" with "555" gives "Telephone:
     * 555". The number is inserted as given, because %s applies no number formatting.
     */
    val checkContactDetailsLineOne by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactDetailsLineOne"]!!,
        languageProvider = language
    )

    /**
     * Here the Dutch and English defaults are the same string. The separate language entries still
     * exist so a CMS override can differ per language.
     */
    val checkContactDetailsLineTwo by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactDetailsLineTwo"]!!,
        languageProvider = language
    )

    /**
     * A section heading with no placeholders.
     */
    val checkContactDetailsTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactDetailsTitle"]!!,
        languageProvider = language
    )

    /**
     * A single action word, with no arguments.
     */
    val checkContactLink by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactLink"]!!,
        languageProvider = language
    )

    /**
     * Takes three positional arguments in order, joined by single spaces. The arguments "A",
     * "van", "B" give "Name: A van B". Formatting with Java String.format and fewer than three
     * arguments throws MissingFormatArgumentException. An empty argument leaves a doubled space.
     */
    val checkContactPersonalLineOne by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactPersonalLineOne"]!!,
        languageProvider = language
    )

    /**
     * One argument. The pattern has no date conversion, so the caller must pass the birth date as
     * already-formatted text.
     */
    val checkContactPersonalLineTwo by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactPersonalLineTwo"]!!,
        languageProvider = language
    )

    /**
     * A heading with no placeholders.
     */
    val checkContactPersonalTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContactPersonalTitle"]!!,
        languageProvider = language
    )

    /**
     * The default ends in a colon and has no placeholder, so the end date is shown next to this
     * text rather than inserted into it.
     */
    val checkContractPeriodEnd by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContractPeriodEnd"]!!,
        languageProvider = language
    )

    /**
     * The same shape as checkContractPeriodEnd: a colon-terminated caption without a placeholder,
     * so the start date is placed beside it.
     */
    val checkContractPeriodStart by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkContractPeriodStart"]!!,
        languageProvider = language
    )

    /**
     * One argument: the cashback amount as display text. "incl. one-off cashback: %1$s" with "€
     * 50,00" gives "incl. one-off cashback: € 50,00". %s copies the text, so currency and decimal
     * formatting are up to the caller.
     */
    val checkCostBreakdownCashback by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkCostBreakdownCashback"]!!,
        languageProvider = language
    )

    /**
     * One argument, the first-year amount, inserted as text in the same way as the cashback line.
     */
    val checkCostBreakdownFirstYear by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkCostBreakdownFirstYear"]!!,
        languageProvider = language
    )

    /**
     * A link caption with no arguments. Any link target is not part of this string.
     */
    val checkCostBreakdownLink by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkCostBreakdownLink"]!!,
        languageProvider = language
    )

    /**
     * Its default text matches checkSelectedProductCostMonthly and offerPerMonth. Because each
     * uses its own key, a CMS change to one of them leaves the others unchanged.
     */
    val checkCostBreakdownMonthly by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkCostBreakdownMonthly"]!!,
        languageProvider = language
    )

    /**
     * A heading for the cost breakdown, with no placeholders.
     */
    val checkCostBreakdownTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkCostBreakdownTitle"]!!,
        languageProvider = language
    )

    /**
     * A long body with no placeholders. It ends in a markdown-style [text](url) link, so it shows
     * as intended only where the text is rendered as markdown.
     */
    val checkDynamicPricingInfoBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkDynamicPricingInfoBody"]!!,
        languageProvider = language
    )

    /**
     * A title paired with checkDynamicPricingInfoBody, with no arguments.
     */
    val checkDynamicPricingInfoTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkDynamicPricingInfoTitle"]!!,
        languageProvider = language
    )

    /**
     * One of three flow step labels, together with offerFlowProgressTitle and
     * thanksFlowProgressTitle.
     */
    val checkFlowProgressTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkFlowProgressTitle"]!!,
        languageProvider = language
    )

    /**
     * A page heading with no arguments.
     */
    val checkPageTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkPageTitle"]!!,
        languageProvider = language
    )

    /**
     * A card heading with no arguments.
     */
    val checkSelectedOfferCardTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkSelectedOfferCardTitle"]!!,
        languageProvider = language
    )

    /**
     * A suffix text placed next to a monthly amount. It has no placeholder, so the amount itself
     * is not part of this string.
     */
    val checkSelectedProductCostMonthly by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkSelectedProductCostMonthly"]!!,
        languageProvider = language
    )

    /**
     * The yearly counterpart of checkSelectedProductCostMonthly, with no placeholders.
     */
    val checkSelectedProductCostYearly by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkSelectedProductCostYearly"]!!,
        languageProvider = language
    )

    /**
     * Takes two arguments in reversed order of appearance. %2$s fills the terms link target and
     * %1$s fills the tariffs link target. The arguments ("t", "c") give terms/c and tariffs/t. The
     * body uses ##### headings, "- " list lines and links with a custom URI scheme, so it depends
     * on a markdown renderer that can also route those links.
     */
    val checkTermsAndConditionsBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["checkTermsAndConditionsBody"]!!,
        languageProvider = language
    )

    /**
     * A generic close caption with no arguments.
     */
    val close by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["close"]!!,
        languageProvider = language
    )

    /**
     * One of four product labels, together with gas, warmth and water, each under its own key.
     */
    val electricityProductLabel by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["electricityProductLabel"]!!,
        languageProvider = language
    )

    /**
     * A shared body text, presumably shown with whichever of the three missing-contact-data titles
     * applies. It has no placeholders.
     */
    val errorBodyMissingData by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["errorBodyMissingData"]!!,
        languageProvider = language
    )

    /**
     * The title for a missing e-mail only. The case where both are missing has its own key,
     * errorTitleNoEmailAddressAndNoPhone.
     */
    val errorTitleNoEmailAddress by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["errorTitleNoEmailAddress"]!!,
        languageProvider = language
    )

    /**
     * The combined title for when both the phone number and the e-mail address are missing.
     */
    val errorTitleNoEmailAddressAndNoPhone by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["errorTitleNoEmailAddressAndNoPhone"]!!,
        languageProvider = language
    )

    /**
     * The title for a missing phone number only, the counterpart of errorTitleNoEmailAddress.
     */
    val errorTitleNoPhoneNumber by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["errorTitleNoPhoneNumber"]!!,
        languageProvider = language
    )

    /**
     * A filter caption paired with filterFixedTitle, with no arguments.
     */
    val filterDynamicTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["filterDynamicTitle"]!!,
        languageProvider = language
    )

    /**
     * A filter caption paired with filterDynamicTitle.
     */
    val filterFixedTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["filterFixedTitle"]!!,
        languageProvider = language
    )

    /**
     * The Dutch and English defaults are the same word here.
     */
    val gasProductLabel by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["gasProductLabel"]!!,
        languageProvider = language
    )

    /**
     * A multi-paragraph text whose paragraphs are separated by \n\n. Whether they show as separate
     * blocks depends on how the view treats newlines.
     */
    val infoPriceExplanationBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["infoPriceExplanationBody"]!!,
        languageProvider = language
    )

    /**
     * A title paired with infoPriceExplanationBody.
     */
    val infoPriceExplanationTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["infoPriceExplanationTitle"]!!,
        languageProvider = language
    )

    /**
     * Shares most of its wording with infoPriceExplanationBody but is a separate key, so editing
     * one in the CMS does not change the other. It has no placeholders.
     */
    val infoTariffsFooter by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["infoTariffsFooter"]!!,
        languageProvider = language
    )

    /**
     * A title paired with infoTariffsFooter.
     */
    val infoTariffsTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["infoTariffsTitle"]!!,
        languageProvider = language
    )

    /**
     * A generic forward-step caption with no arguments.
     */
    val next by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["next"]!!,
        languageProvider = language
    )

    /**
     * Takes two arguments, both wrapped in ** bold markers. %1$s is placed before %2$s in both
     * languages, so the arguments go in reading order.
     */
    val offerBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerBody"]!!,
        languageProvider = language
    )

    /**
     * The step label for the offer stage of the flow.
     */
    val offerFlowProgressTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerFlowProgressTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument, unlike offerBody's two. With Java String.format, extra arguments are
     * ignored, so passing offerBody's pair here silently drops the second one.
     */
    val offerInfoBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerInfoBody"]!!,
        languageProvider = language
    )

    /**
     * A tariff caption paired with offerInfoLow, with no placeholders.
     */
    val offerInfoHigh by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerInfoHigh"]!!,
        languageProvider = language
    )

    /**
     * A tariff caption paired with offerInfoHigh, with no placeholders.
     */
    val offerInfoLow by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerInfoLow"]!!,
        languageProvider = language
    )

    /**
     * A title for the offer details section.
     */
    val offerInfoTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerInfoTitle"]!!,
        languageProvider = language
    )

    /**
     * A page heading for the offer step.
     */
    val offerPageTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerPageTitle"]!!,
        languageProvider = language
    )

    /**
     * A per-month suffix shown next to an offer amount, with no placeholder.
     */
    val offerPerMonth by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerPerMonth"]!!,
        languageProvider = language
    )

    /**
     * A short tag caption with no arguments.
     */
    val offerTag by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerTag"]!!,
        languageProvider = language
    )

    /**
     * A link caption with no target. The tariff destination is not contained in this text.
     */
    val offerTariffLink by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerTariffLink"]!!,
        languageProvider = language
    )

    /**
     * Shown when no offer can be presented. It has no placeholders.
     */
    val offerUnavailable by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerUnavailable"]!!,
        languageProvider = language
    )

    /**
     * Link text only. offerUnavailableMessage carries its own embedded markdown link, so the two
     * can differ.
     */
    val offerUnavailableLink by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerUnavailableLink"]!!,
        languageProvider = language
    )

    /**
     * A message with an embedded markdown-style link and no placeholders.
     */
    val offerUnavailableMessage by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["offerUnavailableMessage"]!!,
        languageProvider = language
    )

    /**
     * An error message with an embedded markdown-style link and no arguments.
     */
    val placeOrderErrorMessage by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["placeOrderErrorMessage"]!!,
        languageProvider = language
    )

    /**
     * A title paired with placeOrderErrorMessage.
     */
    val placeOrderErrorTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["placeOrderErrorTitle"]!!,
        languageProvider = language
    )

    /**
     * A retry caption with no arguments.
     */
    val reloadPage by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["reloadPage"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument that the label wraps. "%1$s (PDF)" with "Terms" gives "Terms (PDF)". It
     * is the same pattern in both languages.
     */
    val termsAndConditionsItem by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["termsAndConditionsItem"]!!,
        languageProvider = language
    )

    /**
     * A section heading with no placeholders.
     */
    val termsAndConditionsTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["termsAndConditionsTitle"]!!,
        languageProvider = language
    )

    /**
     * Takes one argument, the confirmation address, shown in ** bold. The four numbered steps are
     * bold lines separated by single \n breaks, so they depend on a markdown renderer for their
     * layout.
     */
    val thanksBody by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["thanksBody"]!!,
        languageProvider = language
    )

    /**
     * The step label for the final stage of the flow.
     */
    val thanksFlowProgressTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["thanksFlowProgressTitle"]!!,
        languageProvider = language
    )

    /**
     * Built the same way as the other delegates, with no placeholders.
     */
    val thanksFooter by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["thanksFooter"]!!,
        languageProvider = language
    )

    /**
     * A page heading for the final step.
     */
    val thanksPageTitle by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["thanksPageTitle"]!!,
        languageProvider = language
    )

    /**
     * A top-level title with no arguments.
     */
    val title by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["title"]!!,
        languageProvider = language
    )

    /**
     * A product label under its own key, separate from waterProductLabel.
     */
    val warmthProductLabel by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["warmthProductLabel"]!!,
        languageProvider = language
    )

    /**
     * The last delegate. A new label needs both an entry in defaults and a matching delegate here,
     * or the !! lookup fails at construction.
     */
    val waterProductLabel by CmsLabelDelegate(
        group?.textLabels,
        defaults = defaults["waterProductLabel"]!!,
        languageProvider = language
    )

    /**
     * A named companion object that acts as this group's ContentGroupBuilder. Because the
     * constructor is private, its two functions are the only way to obtain an instance.
     */
    companion object Builder : ContentGroupBuilder<AfcoCmsContent> {
        // Identifies which ContentGroup this builder produces.
        override val name = ContentGroup.Afco

        // Passes the fetched group through unchanged, so every delegate gets that group's text
        // labels along with its default.
        override fun builder(group: TextLabelGroups?, languageProvider: LanguageProvider) =
            AfcoCmsContent(group, languageProvider)

        // Passes null as the group, so every delegate gets null labels and the defaults map is the
        // only text supplied to it.
        override fun default(languageProvider: LanguageProvider) =
            AfcoCmsContent(null, languageProvider)
    }
}
