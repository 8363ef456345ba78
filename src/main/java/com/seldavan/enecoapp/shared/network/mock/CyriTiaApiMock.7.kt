package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.common.Condition
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.Label.LabelType
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.network.domain.products.HeatPumpOffer

// This excerpt holds the happy power and heat pump offer responses of the mock API.
// Members used here but declared elsewhere:
//   val config: MockConfig
internal class CyriTiaApiMock : CyriTia {

    /**
     * The accountId is never read, so every account gets the same happy power status. Code that
     * relies on per-account differences cannot be exercised through this mock.
     */
    override suspend fun getMitaNexStatus(
        accountId: String,
    ): ApiResponse<List<MitaNexConfiguration>> {
        // The list comes straight from the mock configuration, so tests and previews change which
        // happy power products appear by changing that configuration rather than this method. The
        // response is always a Success; an empty configured list reaches callers as an empty
        // success, not as an error.
        return Success(config.mitaNexProducts)
    }

    /**
     * Every account gets the same fixed MitaNexSummary.mock wrapped in a Success. No failure
     * path exists here, so error handling for the summary has to be exercised some other way.
     */
    override suspend fun getMitaNexSummary(accountId: String): ApiResponse<MitaNexSummary> =
        Success(MitaNexSummary.mock)

    // The leading number of each fact refers to the id of the condition that explains it (0 for none).
    override suspend fun getHeatPumpOffer(accountId: String): ApiResponse<HeatPumpOffer> =
        Success(
            HeatPumpOffer(
                isVisible = true,
                facts = listOf(
                    HeatPumpOffer.Fact(
                        1,
                        identifier = HeatPumpOffer.Fact.Identifier.INVESTMENT,
                        value = "1770",
                        valueWithUnit = "€ 1770",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                        unit = "€",
                    ),
                    HeatPumpOffer.Fact(
                        2,
                        identifier = HeatPumpOffer.Fact.Identifier.PAYBACK_TIME,
                        value = "12 - 14",
                        valueWithUnit = "12 - 14 jaar",
                        unit = "jaar",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_ELEC_EUR,
                        value = "-237",
                        valueWithUnit = "€ -237",
                        unit = "€",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_EUR,
                        value = "237",
                        valueWithUnit = "€ 237",
                        unit = "€",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        4,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_ELEC_KWH,
                        value = "-962",
                        valueWithUnit = "-962 kWh",
                        unit = "kWh",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        4,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_KWH,
                        value = "962",
                        valueWithUnit = "962 kWh",
                        unit = "kWh",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_EUR,
                        value = "315 - 385",
                        valueWithUnit = "€ 315 - 385",
                        unit = "€",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        3,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_M3,
                        value = "337 - 412",
                        valueWithUnit = "337 - 412 m³",
                        unit = "m³",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_WARMTH_EUR,
                        value = "0",
                        valueWithUnit = "€ 0",
                        unit = "€",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_WARMTH_GJ,
                        value = "0",
                        valueWithUnit = "0 GJ",
                        unit = "GJ",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS,
                        value = "121 - 148",
                        valueWithUnit = "€ 121 - 148",
                        unit = "€",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        5,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_KG,
                        value = "205 - 250",
                        valueWithUnit = "205 - 250 kg",
                        unit = "kg",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_METAPHORE,
                        value = "1,2",
                        valueWithUnit = "1,2 vluchten naar Barcelona",
                        unit = "vluchten naar Barcelona",
                        format = HeatPumpOffer.Fact.FactValueFormat.COUNT,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.LIFESPAN,
                        value = "15",
                        valueWithUnit = "15 jaar",
                        unit = "JAAR",
                        format = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                ),
                improvedEnergyLabel = HeatPumpOffer.EnergyLabelImprovement(1, "B"),
                labels = listOf(
                    Label("heatpump.product.title", "Verlaag je gasrekening met een hybride warmtepomp", LabelType.TEXT),
                    Label(
                        "heatpump.product.body",
                        "Met een hybride warmtepomp verwarm je je huis op een duurzamere manier. Je cv-ketel hoeft minder vaak aan en dus verbruik je minder gas. Goed voor het milieu en voor je portemonnee. Dat noemen we win-win.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.advantage.title", "De voordelen", LabelType.TEXT),
                    Label(
                        "heatpump.product.advantage.body",
                        "1. Direct een lagere energierekening.\n2. Verminder je CO2 uitstoot.\n3. Nooit in de kou met je cv-ketel als back-up.\n4. Verhoog de waarde van je huis.\n5. Nu aantrekkelijke subsidies",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.advantage.title", "De voordelen", LabelType.TEXT),
                    Label("heatpump.product.advice.title", "Professioneel advies door ervaren adviseurs", LabelType.TEXT),
                    Label("heatpump.product.details.yearlysaving.image", "piggybank", LabelType.IMAGE),
                    Label("heatpump.product.details.title", "Jouw overzicht", LabelType.TEXT),
                    Label("heatpump.product.details.body", "Dit advies is berekend op basis van jouw woning.", LabelType.TEXT),
                    Label(
                        "heatpump.product.details.note",
                        "*De getoonde waarden zijn indicatief en afhankelijk van de warmtepomp die je kiest. Hieraan kunnen geen rechten worden ontleend.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.details.investment.image", "euro_24", LabelType.IMAGE),
                    Label("heatpump.product.details.investment.title", "Investering", LabelType.TEXT),
                    Label("heatpump.product.details.payback.image", "history_24", LabelType.IMAGE),
                    Label("heatpump.product.details.payback.title", "Terugverdientijd", LabelType.TEXT),
                    Label(
                        "heatpump.product.advice.body",
                        "Benieuwd naar de mogelijkheden voor jouw huis? Daar helpen de experts van onze partner Suniverse je bij. Gratis en vrijblijvend bespreken jullie samen jouw wensen en woning. Je krijgt meteen advies en informatie over financiering en terugverdientijd. Dus vraag nu een vrijblijvend adviesgesprek aan.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.details.yearlysaving.gas.image", "ic_product_gas", LabelType.IMAGE),
                    Label("heatpump.product.details.yearlysaving.gas.title", "Besparing gas per jaar", LabelType.TEXT),
                    Label("offer.banner.body.selfservice", "Bespaar op je gasverbruik", LabelType.TEXT),
                    Label("offer.banner.title.selfservice", "Warmtepomp", LabelType.TEXT),
                    Label("offer.banner.image", "woman_heatpump", LabelType.IMAGE),
                    Label("offer.banner.body.store", "Bespaar op je gasverbruik", LabelType.TEXT),
                    Label("offer.banner.title.store", "Warmtepomp", LabelType.TEXT),
                    Label("offer.banner.image", "woman_heatpump", LabelType.IMAGE),
                    Label("heatpump.product.details.yearlysaving.title", "Besparing per jaar", LabelType.TEXT),
                    Label("heatpump.product.details.energylabel.title", "Energielabel", LabelType.TEXT),
                    Label("heatpump.product.details.lifespan.title", "Levensduur", LabelType.TEXT),
                    Label("heatpump.product.details.lifespan.image", "calendar_clock", LabelType.IMAGE),
                    Label("heatpump.product.details.co2.title", "CO2 reductie", LabelType.TEXT),
                    Label("heatpump.product.details.co2.image", "leaf_24", LabelType.IMAGE),
                    Label("heatpump.product.details.increase.energy.title", "Toename stroom per jaar", LabelType.TEXT),
                    Label("heatpump.product.details.increase.energy.image", "ic_product_electricity", LabelType.IMAGE),
                    Label("heatpump.product.details.energylabel.image", "energylabel", LabelType.IMAGE),
                    Label("heatpump.product.image", "heatpump_lifestyle", LabelType.IMAGE),
                    Label("recommended.heatpump.title", "Verlaag je gasrekening", LabelType.TEXT),
                    Label("recommended.heatpump.subtitle", "met een Hybride warmtepomp", LabelType.TEXT),
                    Label("recommended.heatpump.body", "Bespaar tot 70% op gas. En verwarm je woning duurzamer.", LabelType.TEXT),
                    Label("recommended.heatpump.button", "Bekijk persoonlijk advies", LabelType.TEXT),
                ),
                conditions = listOf(
                    Condition(
                        id = 1,
                        text = "Bij de berekening van de investering is rekening gehouden met een subsidie teruggave. Onze partner Suniverse helpt je graag bij de exacte berekening en het aanvragen van de subsidie",
                    ),
                    Condition(
                        id = 2,
                        text = "We berekenen de terugverdientijd door het investeringsbedrag te delen door de besparing per jaar",
                    ),
                    Condition(
                        id = 3,
                        text = "De warmtepomp gebruikt stroom en warme lucht om je huis te verwarmen. De CV ketel springt bij als de buitenlucht te koud wordt." +
                            "Hierdoor kun je flink besparen op je gasverbruik",
                    ),
                    Condition(
                        id = 4,
                        text = "De warmtepomp gebruikt stroom en warme lucht om je huis te verwarmen. Hierdoor zal je stroomverbruik stijgen.",
                    ),
                    Condition(
                        id = 5,
                        text = "We kunnen ons voorstellen dat een reductie van je CO2 uitstoot uitgedrukt in kg je niet zoveel zegt. " +
                            "Als we dit vergelijken met vluchten van Amsterdam naar Barcelona dan staat jouw CO2 reductie gelijk aan 1,2 vluchten (bron flygrn.com).",
                    ),
                ),
            ),
        )
}
