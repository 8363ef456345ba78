package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.solar.SolarPanelsHeatPump
import com.seldavan.enecoapp.shared.network.domain.solar.SolarSimulation
import com.seldavan.enecoapp.shared.network.domain.solar.StukjeZon
import com.seldavan.enecoapp.shared.network.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.network.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.network.util.EnergyType

class CyriTiaApiMock : CyriTia {

    /**
     * Always a Success with one fixed offer, whatever accountId is passed; no failure or null
     * offer is ever produced here, so error paths need a different CyriTia.
     */
    override suspend fun getStukjeZonOffer(accountId: String): ApiResponse<StukjeZonOffer?> = Success(
        StukjeZonOffer(
            true,
            12,
            0,
            CurrencyAmount(6000, 2),
            250,
            CurrencyAmount(1500, 2),
            null,
            listOf(
                Label("productdescription", "Geen panelen op je eigen dak, maar wél profiteren van zonne-energie? Dan kan met StukjeZon! Daarmee wek je groene stroom op via een paneel in een Nederlands zonnepark."),
                Label(
                    "productname",
                    "Krijg jaarlijks korting op je energie- rekening met Seldavan StukjeZon®."
                ),
                Label("items.0", "Ieder jaar € 15 besparing per StukjeZon op je energierekening", Label.LabelType.TEXT_ITEM),
                Label("items.1", "Besparing voor 5 jaar lang", Label.LabelType.TEXT_ITEM),
                Label("items.2", "Geen eigen dak, toch zonne-energie", Label.LabelType.TEXT_ITEM),
                Label("product.image", "man_with_sun", Label.LabelType.IMAGE),
                Label(
                    "order.legal.description",
                    "Het verbruik dat je hebt ingevuld gebruiken we voor deze berekening.\\nHet maandbedrag berekenen we door de jaarlijkse kosten door twaalf te delen. Dat kan afwijken van het termijnbedrag dat je gaat betalen. Omdat daarvoor het historisch verbruik van je woning wordt gebruikt. In de Seldavan app of op Mijn Seldavan pas je later je termijnbedrag makkelijk aan.\\n\\nAlle gebruikte prijzen in deze berekening zijn op basis van enkel tarief 4566 kWh, een aansluitwaarde van maximaal 3 x 25 Ampère, gas tarief 564 m3 en een gasmeter kleiner dan G6, die niet meer dan 40 m3 per uur doorlaat."
                ),
                Label("order.legal.title", "Je termijnbedrag"),
                Label(
                    "product.teaser.description",
                    "Als klant van Seldavan heb je van StukjeZon vijf jaar lang plezier. Heb je StukjeZon gekocht, maar stap je in de tussentijd over naar een andere energieleverancier? Dan krijg je tot vier jaar lang de opbrengst van StukjeZon uitbetaald."
                ),
                Label("product.teaser.title", "Zonnig vooruitzicht"),
                Label("product.explain.image", "woman_with_toaster", Label.LabelType.IMAGE),
                Label(
                    "product.explain.description",
                    "Met Seldavan StukjeZon® draag je bij aan de opwek van 100% groene stroom. Zo profiteer je van de zon en maak je de wereld een stukje groener. Want bij de opwek van zonne-energie komt geen CO2 vrij.\\n\\nStukjeZon is de opbrengst van een zonnepaneel uit een Nederlands zonnepark. Elk StukjeZon komt overeen met 1 zonnepaneel en levert per jaar 250 kWh op. Met deze opbrengst verlaag je je energierekening vijf jaar lang met € 15 per jaar. Je koopt StukjeZon voor € 60 en krijgt er dus tot € 75 voor terug. Dat is een mooi voordeel van 25%!"
                ),
                Label("product.explain.title", "Waarom Seldavan StukjeZon®?"),
                Label("product.image2", "man_with_sun_and_solar", Label.LabelType.IMAGE),
                Label(
                    "product.description",
                    "Met Seldavan StukjeZon® profiteer je van de opbrengst van een paneel uit een Nederlands zonnepark. En dat is zo geregeld voor iedereen die stroom bij ons afneemt. Zonder panelen op je eigen dak, monteurs aan de deur of een grote investering. Bovendien verlaag je met elk StukjeZon je energierekening met € 15 per jaar. En dat vijf jaar lang."
                ),
                Label("product.title", "Wek je stroom op met Seldavan StukjeZon®"),
                Label(
                    "description",
                    "Geen panelen op je eigen dak, maar wél profiteren van zonne-energie? Dan kan met StukjeZon! Daarmee wek je groene stroom op via een paneel in een Nederlands zonnepark."
                ),
                Label("title", "Zonder gedoe besparen op je energierekening?"),
                Label("delivery.title", "Ook lekker duurzaam!")
            )
        )
    )

    override suspend fun getTips(
        accountId: String,
        type: EnergyType
    ): ApiResponse<List<Tip>> {
        TODO("Not yet implemented")
    }

    override suspend fun getTransitioning(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<Transitioning?> {
        // Every call returns the same fixed payload; the request period and accountId are never
        // read, so any period or account gets these values.
        return Success(
            Transitioning(
                SolarSimulation(
                    DecimalAmount.parse("4"),
                    CurrencyAmount.parse("40")
                ), null, StukjeZon(0, 12, CurrencyAmount.parse("60"), 15, CurrencyAmount.parse("15")), SolarPanelsHeatPump(
                    listOf(
                        Label("product.badge", "Aanbevolen"),
                        Label("product.title", "€ 200 combikorting"),
                        Label("product.subtitle", "Zonnepanelen mét een warmte pomp"),
                        Label("product.description", "Wek zelf de stroom op voor je warmtepomp"),
                        Label("product.button", "Bekijk persoonlijk advies"),
                        Label("productdetail.title", "Zonnepanelen voor je warmtepomp"),
                        Label(
                            "productdetail.description",
                            "We bieden nu alleen zonnepanelen aan samen met een warmtepomp\n\nZo wek je de stroom die je extra gebruikt voor je warmtepomp zelf op én bespaar je ook nog eens tot 70% op gas.\n\nGoed voor het milieu én je portemonnee."
                        ),
                        Label("productdetail.reasonblock.one", "Tot €2.850 subsidie op hybride warmtepomp"),
                        Label("productdetail.reasonblock.two", "€ 200,- Seldavan combikorting"),
                        Label("productdetail.reasonblock.three", "Direct een lagere energierekening"),
                        Label("productdetail.bullet.title", "Zonnepanelen en een hybride warmtepomp van Seldavan"),
                        Label("productdetail.bullet.one", "Persoonlijk advies"),
                        Label("productdetail.bullet.two", "100% Gecertificeerde monteurs"),
                        Label("productdetail.bullet.three", "24/7 service en onderhoud"),
                        Label("productdetail.button", "Ja ik wil gratis advies"),
                        Label(
                            "productdetail.bottomdescription",
                            "Zonnepanelen mét een warmtepomp zet nu de eerste stap\n\nVraag je gratis advies aan? Dan weet je direct of je woning geschikt is voor zonnepanelen én een warmtepomp. En ontvang je een overzicht van de verwachte besparing en een persoonlijke offerte."
                        )
                    )
                )
            )
        )
    }
}
