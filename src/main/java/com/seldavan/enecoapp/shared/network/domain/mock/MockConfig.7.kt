/*
 * Holds serializable mock settings: the enums and the Mandate data class below are plain values
 * that kotlinx.serialization can encode and decode, with enums written by constant name. A Mandate
 * keeps its type as a string code rather than as a MandateType, and converts in both directions:
 * the secondary constructor reads the code out of a MandateType, and getMandateType turns the
 * string back. getText relies on that conversion succeeding. No state is shared, and the only
 * order needed is to build a Mandate before asking for its text.
 */
package com.seldavan.enecoapp.shared.network.domain.mock

import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate.MandateType
import kotlinx.serialization.Serializable

@Serializable
class MockConfig {
    /**
     * Serialized by constant name, so a JSON value must spell a constant exactly, for example
     * "FIVE_DAYS_AGO"; renaming a constant stops older data that uses the old name from decoding.
     */
    @Serializable
    enum class LatestReading {
        TODAY, YESTERDAY, FIVE_DAYS_AGO, MONTH_AGO, TWO_MONTHS_AGO
    }

    /**
     * Both properties are primary-constructor vals, so only productTypeString and status are
     * serialized, and the data-class equals, hashCode and copy work on just these two. The
     * MandateType is derived on each call and never stored.
     */
    @Serializable
    data class Mandate(
        val productTypeString: String,
        val status: Status
    ) {
        /**
         * Lets callers start from a MandateType: Mandate(MandateType.ISMA) stores ISMA's code
         * string in productTypeString with status AVAILABLE, and Mandate(MandateType.ISMA,
         * Status.ACTIVE) overrides the default. Only this constructor has a default status; the
         * primary one, which decoding fills, needs both values.
         */
        constructor(mandateType: MandateType, status: Status = Status.AVAILABLE): this(mandateType.code, status)

        /**
         * Decoded by exact constant name like the other enums; AVAILABLE is the value the
         * secondary constructor assumes when no status is passed.
         */
        @Serializable
        enum class Status {
            NOT_AVAILABLE, AVAILABLE, DECLINED, ACTIVE
        }

        /**
         * Resolves the stored code on every call through MandateType.fromCode; if that call gives
         * null for the stored string, the !! throws NullPointerException, which getText passes on
         * because it calls this first.
         */
        fun getMandateType() = MandateType.fromCode(productTypeString)!!

        /**
         * Picks the consent text for this mandate's type, ignoring status. The when is used as an
         * expression with no else branch, so it compiles only while it lists every MandateType
         * value; adding a value to MandateType means adding a branch here.
         */
        fun getText(): String {
            return when (getMandateType()) {
                // Each branch returns a fixed string chosen by type alone; BREAKDOWN, INSIGHTS and
                // ISMA open with a #### heading line, DP_INSIGHTS_ELECTRICITY, DP_INSIGHTS_GAS and
                // DP_ISMA with ##, while MONTHLY_ENERGY_REPORT and DP_INSIGHTS have no heading, so
                // code that displays the result receives both forms.
                MandateType.BREAKDOWN -> "#### Mogen we je inzicht geven?\r\nOm gebruik te maken van `Voltara Overzicht?, waarmee inzicht wordt geboden in je energieverbruik en ?kosten per (verbruiks)categorie, hebben we enkele gegevens van je nodig. Door op 'ja' te klikken, geef je ons hiervoor toestemming.\r\n#### Wat doet Voltara met jouw gegevens?\r\nMet jouw akkoord vraagt Voltara dagelijks je slimme meter meetgegevens op bij je netbeheerder t.b.v. de verbruik- en inzichtdienst `Voltara Overzicht?. We krijgen dan jouw dagstanden, verbruik per kwartier voor stroom en je verbruik per uur voor gas. Met die meetgegevens kunnen we je, met jouw toestemming inzicht geven in je energieverbruik, eventuele terug levering en (indicatieve) kosten per (verbruiks)categorie.\r\nWe berekenen en tonen ook jouw energieprofiel, aan de hand van enkele vragen over jouw woonsituatie (grootte van je huishouden, aantal slaapkamers) en huishouden (hoe verwarm je je huis en je water, hoe kook je) en vergelijken jouw verbruik met soortgelijke (groepen) huishoudens, zodat jij kan zien hoe je het doet. We vermelden daarbij niet jouw persoonlijke verbruik, kosten of andere persoonlijke gegevens.\r\nMet je akkoord bevestig je dat jij ook degene bent van wie de slimme meter gegevens zijn.\r\n#### We gaan netjes om met jouw slimme meter gegevens\r\nWe delen uw gegevens alleen met dienstverleners, die wij inschakelen voor de uitvoering van onze inzichtdiensten en die daarbij in onze opdracht persoonsgegevens verwerken. Voltara zal uw gegevens niet met derden delen voor commerci\\u00EBle doeleinden.\r\nVoltara beschermt je privacy. Samen met andere (energie)leveranciers hebben we hier afspraken over gemaakt in de `Gedragscode Leveranciers Slimme Meters 2012?. In ons privacy statement staat meer informatie over hoe we omgaan met de verwerking van je persoonsgegevens.\r\n#### Hoe komen we aan jouw slimme meter gegevens?\r\nMet je akkoord vragen we dagelijks je meterstanden op bij je netbeheerder. De netbeheerder leest de standen uit en levert ons deze op dag-, uur- en kwartierbasis aan. Met je akkoord geef je hier toestemming voor en kun je je eigen verbruik, eventuele terug levering en kosten per (verbruiks)categorie inzien in de Voltara App. Je kunt de toestemming, wanneer je maar wilt, be\\u00EBindigen via de Voltara App. Dan stoppen we met het opvragen van de slimme meter gegevens t.b.v. `Voltara Overzicht?. Het mandaat eindigt automatisch als je overeenkomst (energiecontract en/of je ?Voltara Overzicht? abonnement) eindigt.\r\nAls u zowel stroom als gas afneemt, hoeft u uw akkoord maar \\u00E9\\u00E9n keer te geven.\r\nGa je hiermee akkoord?"
                // Built from adjacent literals joined with +, where a piece ending in \r\n is
                // followed by a separate "\n" piece, so each paragraph is followed by an empty
                // line.
                MandateType.INSIGHTS -> "#### Mogen we uw slimme meter(s) gegevens verzamelen en gebruiken?\r\n" +
                        "\n" +
                        "Bij Voltara kunnen we u volledig inzicht geven in uw energieverbruik en -kosten. Op basis van dit inzicht kunnen wij u tevens advies geven en relevante aanbiedingen sturen. " +
                        "Hiermee kunt u duurzame stappen zetten die uw energieverbruik en -kosten kunnen be\ufffdnvloeden. Om gebruik te maken van deze inzicht- en adviesdiensten hebben we enkele gegevens van u nodig. " +
                        "U geeft ons hiervoor toestemming door te klikken op 'akkoord'.\r\n" +
                        "\n" +
                        "#### Wat doet Voltara met uw gegevens?\r\n" +
                        "\n" +
                        "Als u een slimme meter heeft, vraagt Voltara met uw akkoord dagelijks uw meetgegevens op bij uw netbeheerder. Uw netbeheerder leest op afstand uw meterstanden uit. Heeft u warmte van Voltara? In dat geval is uw netbeheerder Voltara Warmte B.V. " +
                        "en uw energieleverancier Voltara. " +
                        "Wij krijgen met uw akkoord uw dagstanden, uw verbruik per kwartier voor stroom en warmte en/of uw verbruik per uur voor gas. Zodat u zelfs van uur tot uur uw verbruik en eventuele teruglevering kunt inzien.\r\n" +
                        "\n" +
                        "We bieden u deze inzicht- en adviesdiensten op verschillende manieren, bijvoorbeeld in Voltara Online, de Voltara app en op mogelijk toekomstige andere manieren.\r\n" +
                        "\n" +
                        "Met uw akkoord bevestigt u dat u ook degene bent van wie de slimme meter gegevens zijn.\r\n" +
                        "\n" +
                        "#### Uw gegevens zijn veilig\r\n" +
                        "\n" +
                        "We delen uw gegevens alleen met dienstverleners, die wij inschakelen voor de uitvoering van onze inzichtdiensten en die daarbij in onze opdracht persoonsgegevens verwerken.\r\n" +
                        "\n" +
                        "#### We gaan netjes om met uw slimme meter gegevens.\r\n" +
                        "\n" +
                        "Voltara beschermt uw privacy. In ons 'Privacystatement' staat meer informatie over hoe wij omgaan met de verwerking van uw persoonsgegevens.\r\n" +
                        "\n" +
                        "#### Hoe komen we aan uw slimme meter gegevens?\r\n" +
                        "\n" +
                        "Met uw akkoord vragen we dagelijks uw standen op bij uw netbeheerder. De netbeheerder leest de standen uit en levert ons deze op dag-, uur- en kwartierbasis aan. Met uw akkoord geeft u hier toestemming voor en kan u uw eigen verbruik en teruglevering heel precies blijven volgen in bijvoorbeeld Voltara Online of de Voltara app. " +
                        "U kunt de toestemming, wanneer u maar wilt, be\ufffdindigen via 'Voltara Online' of de Voltara app. Dan stoppen wij met het opvragen en tonen van de slimme meter gegevens. Het mandaat eindigt automatisch als uw overeenkomst eindigt.\r\n" +
                        "\n" +
                        "Als u zowel stroom als gas of warmte afneemt, hoeft u uw akkoord maar \ufffd\ufffdn keer te geven."
                // Joined with + like INSIGHTS, but here the paragraph breaks sit inside the
                // literals as \r\n\r\n pairs instead of separate pieces.
                MandateType.ISMA -> "#### Help je ons om slimmer je energie in te kopen? \r\n\r\nBij Voltara houden we de inkoopkosten graag laag zodat je zo voordelig mogelijk groene energie bij ons kunt afnemen. " +
                        "Om slimmer te kunnen inkopen, hebben we je anoniem gemaakte stroomverbruik per kwartier nodig. Je geeft ons toestemming om dit van je netbeheerder te ontvangen en voor de inkoopdoeleinden te gebruiken door te klikken op 'akkoord'. " +
                        "\r\n\r\n#### Wat doen we met je akkoord? \r\n\r\n" +
                        "Met jouw akkoord kunnen we je geanonimiseerde meterstanden per kwartier voor stroom door je netbeheerder laten doorgeven aan Voltara's inkooporganisatie Voltara Inkoop(programmaverantwoordelijke)"
                MandateType.MONTHLY_ENERGY_REPORT -> "Bij voorkeur geen MER"
                MandateType.DP_INSIGHTS ->"Voor het uitvoeren van een dynamisch contract is het noodzakelijk voor Voltara om je slimme meter uit te lezen. " +
                        "Aan de hand van de gegevens vanuit de slimme meter ontvangt Voltara jouw kwartierwaarden stroom en uurwaarden gas. Op basis van deze informatie, " +
                        "ontvang je inzicht en advies over je energieverbruik en de facturatie." +
                        " Handig! Zo kan je in de Voltara app, Voltara Online en Voltara Thermostaat precies zien wat je per dag verbruikt." +
                        " Ook krijg je advies en relevante aanbiedingen waarmee je duurzame stappen kan zetten." +
                        " Omdat deze gegevens uit de slimme meter noodzakelijk zijn voor het uitvoeren van de overeenkomst" +
                        " hebben wij gedurende de looptijd van dit dynamische contract geen aparte toestemming voor het opvragen van die gegevens bij de netbeheerder nodig.\n"
                MandateType.DP_INSIGHTS_ELECTRICITY ->"## Uitlezen van je slimme stroommeter\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Dat betekent dat je in de Voltara app en Voltara Online precies kan zien wat je per dag verbruikt voor stroom. Ook krijg je advies over je energieverbruik en over duurzame stappen. Om dit te kunnen doen, en om de jaarnota te kunnen maken, hebben we de kwartierwaarden stroom uit je slimme meter nodig. We vragen deze gegevens op bij je netbeheerder. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig, want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."
                MandateType.DP_INSIGHTS_GAS ->"## Uitlezen van je slimme gasmeter\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Dat betekent dat je in de Voltara app en Voltara Online precies kan zien wat je per dag verbruikt voor gas. Ook krijg je advies over je energieverbruik en over duurzame stappen. Om dit te kunnen doen, en om de jaarnota te kunnen maken, hebben we de uurwaarden gas uit je slimme meter nodig. We vragen deze gegevens op bij je netbeheerder. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig, want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."
                MandateType.DP_ISMA ->"## Individuele slimme meter allocatie (iSMA)\\r\\n\\r\\nJe hebt een contract met dynamische prijzen. Bij dit contract hoort dat we jou je verbruik en de actuele tarieven kunnen laten zien en dat we je hierover advies en inzicht kunnen geven.\\r\\n\\r\\nOm dat te kunnen doen, is het nodig dat je netbeheerder de gegevens uit je slimme stroommeter gebruikt volgens individuele Slimme Meter Allocatie. Dit betekent dat hij dagelijks je meterstanden per kwartier ophaalt in plaats van jaarlijks. Op deze manier kan je netbeheerder precies je verbruik berekenen en controleren of wij de inkoop van stroom hebben afgestemd op het gebruik voor jouw aansluiting. Tijdens de looptijd van je dynamische contract hebben we hier geen aparte toestemming voor nodig want deze meetgegevens zijn noodzakelijk voor de uitvoering van je contract."

            }
        }

    }

    /**
     * Serialized by name, so renaming or removing a constant breaks decoding of any mock data that
     * uses it, while reordering changes only ordinal values.
     */
    @Serializable
    enum class NbaAction {
        OFF,
        ACCOUNTMETERREADING,
        AFCO,
        AFCO_ALERT,
        BANKACCOUNTNUMBER,
        CUSTOMERFIRSTNAME,
        CUSTOMERPHONENUMBER,
        DYNAMIC_SALE_A,
        DYNAMIC_SALE_B,
        MITANEX,
        HEATPUMP,
        ISMA,
        KETELCOMFORT,
        OMSCHAKELAAR,
        SOLARPANELS,
        SOLARMONITORING,
        STUKJEZON,
        TOONREACTIVATION,
        USERNAME,
        ENERGY_POVERTY_1,
        ENERGY_POVERTY_2,
        BOILER,
        BOILER_SERVICE,
        /**
         * Numbered pairs such as EMAIL_OPT_IN_1 and EMAIL_OPT_IN_2 are distinct constants with no
         * link between them in code; each is matched only by its full name.
         */
        EMAIL_OPT_IN_1,
        EMAIL_OPT_IN_2,
        NEWSLETTER_OPT_IN_1,
        NEWSLETTER_OPT_IN_2,
        EMAIL_CHECK,
        AFCO_SIGN_UP,
        INSULATION,
        PRICE_CAP_80_PERCENT,
        CYNEVIA,
        ENERGIE_SLURPERS,
        NEW_SOLAR_PANELS,
        REGISTER_SOLAR_PANELS_1,
        REGISTER_SOLAR_PANELS_2,
        SAVING_TIPS,
        /**
         * Appending new constants after this one leaves the ordinals of all existing constants
         * unchanged.
         */
        CUSTOMER_SERVICE
    }
}
