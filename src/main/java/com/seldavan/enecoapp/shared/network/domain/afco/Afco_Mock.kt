package com.seldavan.enecoapp.shared.network.domain.afco

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum

/**
 * Builds a fixed Afco fixture with three extension offers and cross-sell products. Only the gas
 * and electricity products come from config, so pricing for those varies with the MockConfig
 * passed in, while everything else here is constant.
 */
fun Afco.Companion.withCrossSell(
    config: MockConfig,
): Afco {
    // Shared KetelComfort cross-sell with three variants that differ in promotion type and monthly
    // ("M") rate; the second CurrencyAmount argument is 2 throughout, which suggests a scale of
    // two decimals. Standaard is 740 with 155 beside it, Standaard + is 1112 with 233, and Top+ is
    // 1360 with 285. The product-level labels differ from the Standaard variant's own labels in
    // discount and item text, so which list the UI reads decides what is shown. The object is
    // reused by reference in the one- and three-year offers.
    val ketelComfortProduct = AfcoProduct(
        discountProductDetails = listOf(
            ProductDetails(
                "SO220",
                "KetelComfort Standaard",
                listOf(
                    Label("product.image", "man_with_boiler", Label.LabelType.IMAGE),
                    Label("productname", "KetelComfort Standaard"),
                    Label("mainproductname", "KetelComfort"),
                    Label(
                        "productdescription",
                        "Een goed onderhouden ketel werkt efficienter en helpt je bij het besparen van je energieverbruik"
                    ),
                    Label("product.discount", "Eerste jaar - 25% op abonnementkosten"),
                    Label("items.0", "Elke 2 jaar onderhoud", Label.LabelType.TEXT_ITEM),
                    Label("items.1", "Storing? We zijn 24/7 bereikbaar", Label.LabelType.TEXT_ITEM),
                    Label("items.2", "Geen kosten voor je monteur", Label.LabelType.TEXT_ITEM),
                    Label(
                        "termsandconditions.item.0",
                        "KetelComfort (PDF)",
                        Label.LabelType.LINK,
                        "https://www.windvolt.example/~/media/Content/PDF/Voorwaarden/790ContractvoorwaardenHollandseWindZon1jaar"
                    )
                ),
                Vat(CurrencyAmount(740L, 2), CurrencyAmount(155L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                listOf(
                    ProductRateDetails(
                        ProductRateTypeEnum.KETELCOMFORT.code,
                        false,
                        Vat(CurrencyAmount(740L, 2), CurrencyAmount(155L, 2)),
                        "Service- en onderhoudsabonnement",
                        null,
                        "M",
                    )
                ),
                PromotionType.STANDARD,
            ),
            ProductDetails(
                "SO310",
                "KetelComfort Top+",
                listOf(
                    Label("productname", "KetelComfort Top+"),
                    Label(
                        "KetelComfort.ProductDescription",
                        "Een goed onderhouden ketel werkt efficienter en helpt je bij het besparen van je energieverbruik"
                    )
                ),
                Vat(CurrencyAmount(1360L, 2), CurrencyAmount(285L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                listOf(
                    ProductRateDetails(
                        ProductRateTypeEnum.KETELCOMFORT.code,
                        false,
                        Vat(CurrencyAmount(1360L, 2), CurrencyAmount(285L, 2)),
                        "Service- en onderhoudsabonnement",
                        null,
                        "M",
                    )
                ),
                PromotionType.TOP_PLUS,
            ),
            ProductDetails(
                "SO210",
                "KetelComfort Standaard +",
                listOf(
                    Label("productname", "KetelComfort Standaard +"),
                    Label(
                        "KetelComfort.ProductDescription",
                        "Een goed onderhouden ketel werkt efficienter en helpt je bij het besparen van je energieverbruik"
                    )
                ),
                Vat(CurrencyAmount(1112L, 2), CurrencyAmount(233L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                listOf(
                    ProductRateDetails(
                        ProductRateTypeEnum.KETELCOMFORT.code,
                        false,
                        Vat(CurrencyAmount(1112L, 2), CurrencyAmount(233L, 2)),
                        "Service- en onderhoudsabonnement",
                        null,
                        "M",
                    )
                ),
                PromotionType.STANDARD_PLUS,
            )
        ),
        marketingProductCode = AfcoProduct.MarketingProductCodeTypeEnum.OPTIONAL_SINGLE,
        productType = ProductNameEnum.KETELCOMFORT,
        labels = listOf(
            Label("product.image", "man_with_boiler", Label.LabelType.IMAGE),
            Label("productname", "KetelComfort Standaard"),
            Label(
                "productdescription",
                "Een goed onderhouden ketel werkt efficienter en helpt je bij het besparen van je energieverbruik"
            ),
            Label("product.discount", "Eerste drie maanden gratis"),
            Label("items.0", "Elke 1 of 2 jaar onderhoud", Label.LabelType.TEXT_ITEM),
            Label("items.1", "Storing? We zijn 24/7 bereikbaar", Label.LabelType.TEXT_ITEM)
        ),
    )

    // StukjeZon is added to every offer regardless of term. Its amounts are negative, minus 103
    // and minus 22 at scale 2, so it lowers the combined total instead of adding to it. It has no
    // product-level labels, and its rate line reuses the KetelComfort description text.
    val stukjeZonProduct = AfcoProduct(
        discountProductDetails = listOf(
            ProductDetails(
                "SZ01",
                "StukjeZon",
                listOf(
                    Label("product.image", "man_with_sun", Label.LabelType.IMAGE),
                    Label("productname", "Krijg jaarlijks korting op je energie rekening met Windvolt StukjeZon®."),
                    Label(
                        "productdescription", "Geen panelen op je eigen dak, maar wél profiteren van zonne-energie? " +
                                "Dan kan met StukjeZon! Daarmee wek je groene stroom op via een paneel in een Nederlands zonnepark."
                    ),
                    Label("items.0", "Ieder jaar € 15 besparing per StukjeZon op je energierekening", Label.LabelType.TEXT_ITEM),
                    Label("items.1", "Besparing voor 5 jaar lang", Label.LabelType.TEXT_ITEM),
                    Label("items.2", "Geen eigen dak, toch zonne-energie", Label.LabelType.TEXT_ITEM),
                    Label(
                        "termsandconditions.item.0",
                        "StukjeZon (PDF)",
                        Label.LabelType.LINK,
                        "https://www.windvolt.example/~/media/Content/PDF/Voorwaarden/790ContractvoorwaardenHollandseWindZon1jaar"
                    )
                ),
                Vat(CurrencyAmount(-103L, 2), CurrencyAmount(-22L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                listOf(
                    ProductRateDetails(
                        ProductRateTypeEnum.STUKJEZON.code,
                        false,
                        Vat(CurrencyAmount(-103L, 2), CurrencyAmount(-22L, 2)),
                        "Service- en onderhoudsabonnement",
                        null,
                        "M",
                    )
                ),
            )
        ),
        marketingProductCode = AfcoProduct.MarketingProductCodeTypeEnum.OPTIONAL_SINGLE,
        productType = ProductNameEnum.STUKJEZON,
        labels = emptyList(),
    )

    // Cashback is the only product marked REQUIRED; the others here are OPTIONAL_SINGLE. All three
    // of its Vat amounts are zero and its rate details list is null rather than empty, so code
    // reading rate details must tolerate null. It is left out of the four-year offer below.
    val cashbackProduct = AfcoProduct(
        discountProductDetails = listOf(
            ProductDetails(
                "CB20000",
                "Cashback 200",
                listOf(
                    Label("confirmation.description", "Je ontvangt € 200 cashback op de eerste jaarnota van je nieuwe contract."),
                    Label("productname", "€ 200 cashback"),
                    Label(
                        "termsandconditions.item.0",
                        "CashBack (PDF)",
                        Label.LabelType.LINK,
                        "https://www.windvolt.example/~/media/Content/PDF/Voorwaarden/790ContractvoorwaardenHollandseWindZon1jaar"
                    )
                ),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                Vat(CurrencyAmount(0L, 2), CurrencyAmount(0L, 2)),
                null,
            )
        ),
        marketingProductCode = AfcoProduct.MarketingProductCodeTypeEnum.REQUIRED,
        productType = ProductNameEnum.CASHBACK,
        labels = emptyList(),
    )

    // Usage figures shared by every offer through the gas and electricity products below. The
    // total equals the two electricity readings plus one hundred and twenty-six, not their plain
    // sum (1505 + 629 = 2134), and gas is zero, so the gas product is priced on zero usage. The
    // numbers quoted inside the usage and summary labels are separate text and do not follow from
    // these values.
    val usages = Usages(electricityLow = 1505, electricityHigh = 629, electricityRedelivery = 0, gas = 0, electricityRedeliveryRemainder = 2260)

    // The order.* and afco.* keys below are the screen copy this fixture exposes; removing a key
    // removes that text from the screens that look it up by name. Both current contracts end on
    // the same date, ahead of the start date given at the end.
    return Afco(
        configuration = Configuration(
            marketingCampaignCode = "CON1609",
            actionCode = "TM1740DP23",
            offerType = "174",
        ),
        content = listOf(
            Label("order.banner.title", "Je kunt nu verlengen"),
            Label("order.banner.body.home", "Ontvang € 300 cashback"),
            Label("order.banner.body.selfservice", "Kies het contract dat bij jou past"),
            Label("order.banner.button", "Bekijk aanbod"),
            Label("order.priceoverview.title", "Prijsopbouw jaarbedrag"),
            Label("order.productinformation.title", "Windvolt HollandseWind & Zon®"),
            Label(
                "order.productinformation.body",
                "Bij Windvolt kreeg je al 100% groene stroom. Vanaf nu is deze ook altijd 100% opgewekt in Nederland. Met Windvolt HollandseWind & Zon vergroenen we Nederland samen nóg sneller. \n\n\n" +
                        "**Wat is Windvolt HollandseWind & Zon?**\n\n" +
                        "Met HollandseWind & Zon ben je verzekerd van groene stroom uit ons eigen land: duurzaam én dichtbij. Want met HollandseWind & Zon krijg je schone energie, opgewekt in Nederlandse wind- en zonneparken. Dat is dus 100% Nederlands, 100% groen en 0% CO2-uitstoot.\n" +
                        "Omdat wind en zon onuitputtelijke energiebronnen zijn, is er genoeg. Daarom leveren we Windvolt HollandseWind &  Zon standaard aan vaste en nieuwe klanten. Zo krijgt iedereen altijd en overal groene stroom van eigen bodem."
            ),
            Label("order.productinformation.image", "flowers", Label.LabelType.IMAGE),
            Label("order.offer.title", "Kies je contract"),
            Label("order.offer.intro", "Hoe langer de looptijd, hoe meer je profiteert van je lage tarief"),
            Label(
                "order.offer.usage", "**Prijzen**\nDe prijzen zijn gebaseerd op het bij ons bekende vebruik. Op basis hiervan schat Windvolt je verbruik aan stroom op **2285 kWh** en je gasverbruik op **1182 m3**."
            ),
            Label(
                "order.offer.action", """
                **Cashback**
                Ontvang de cashback binnen 4 weken na de startdatum levering van je nieuwe contract. Deze datum vind je terug in je contractbevestiging.
            """.trimIndent()
            ),
            Label("order.summary.title", "Je verlenging"),
            Label("order.summary.intro", "Je krijgt dit aanbod voor stroom en gas op je adres **Voorbeeldlaan 1**."),
            Label(
                "order.summary.intro.extended",
                "Prijzen op basis van je opgegeven verbruik:\n\n" +
                        "**Stroom**\n" +
                        "Normaalverbruik 782 kWh\n" +
                        "Dalverbruik 1365 kWh\n\n" +
                        "**Gas**\n" +
                        "Gasverbruik 2004 m3"
            ),
            Label("order.summary.footer", "Prijzen incl. 21% btw, overheidsheffingen en netbeheerkosten."),
            Label("order.confirmation.title", "Controleer je gegevens"),
            Label("order.confirmation.intro", "Kloppen je persoonlijke gegevens en de producten die je hebt gekozen?"),
            Label("order.confirmation.image", "yellow_dress_girl", Label.LabelType.IMAGE),
            Label("order.confirmation.footer", "Prijzen incl. 21% btw, overheidsheffingen en netbeheerkosten."),
            Label("order.crosssell.title", "Speciaal voor jou"),
            Label("order.crosssell.intro", "Bekijk hier de mogelijkheden waarmee wij je graag helpen nog verder te verduurzamen."),
            Label("order.legal.title", "Je termijnbedrag"),
            Label(
                "order.legal.description", "Het verbruik dat je hebt ingevuld gebruiken we voor deze berekening.\n" +
                        "Het maandbedrag berekenen we door de jaarlijkse kosten door twaalf te delen. Dat kan afwijken van het termijnbedrag dat je gaat betalen. Omdat daarvoor het historisch verbruik van je woning wordt gebruikt. In de Windvolt app of op Mijn Windvolt pas je later je termijnbedrag makkelijk aan.\n" +
                        "\n" +
                        "Alle gebruikte prijzen in deze berekening zijn op basis van enkel tarief 4566 kWh, een aansluitwaarde van maximaal 3 x 25 Ampère, gas tarief 564 m3 en een gasmeter kleiner dan G6, die niet meer dan 40 m3 per uur doorlaat."
            ),
            Label(
                "afco.confirmation.terms", "Wanneer je klikt op onderstaande button, ga je akkoord met de voorwaarden en ga je een betalingsverplichting met Windvolt aan. " +
                        "Tevens machtig je Windvolt, totdat je deze weer intrekt, tot automatische incasso, vanaf de door jou opgegeven rekening, van de verschuldigde maand- en jaarbedragen voor energie en daarbij behorende producten en diensten."
            ),
            Label("afco.service.message.title", "Overheidskorting prijsplafond"),
            Label(
                "afco.service.message.text", "Van 1 januari t/m 31 december 2023 geldt er een prijsplafond voor energie. " +
                        "De korting is in het totaalbedrag verwerkt."
            ),
        ),
        currentContracts = listOf(
            Contract(contractDescription = "EcoStroom 4 jaar Q1 16", endDate = LocalDate.parse("2020-04-01")),
            Contract(contractDescription = "AardGas 4 jaar Q1 16", endDate = LocalDate.parse("2020-04-01"))
        ),
        usages = usages,
        offers = listOf(3, 1, 4).map {
            // One Offer per term in years, built in list order 3, 1, 4, so offers keep that order
            // rather than sorting by term. Term 3 is the only one marked recommended, and
            // offerCode embeds the term, e.g. "extend3Years". Products are assembled with nulls
            // for the ones a term excludes, then filterNotNull drops them: term 4 gets no cashback
            // and no KetelComfort, so its list is gas, electricity and StukjeZon only, while terms
            // 1 and 3 carry all five. Gas is passed usages.gas with a zero second usage, and
            // electricity passes electricityHigh then electricityLow; the non-null assertions
            // throw if those Usages fields are ever null, so keep them set here.
            Offer(
                labels = listOf(
                    Label(
                        "generaltermsandconditions.quality",
                        "942Kwaliteitscriteria",
                        Label.LabelType.LINK,
                        "https://www.windvolt.example/~/media/Files/e3/Windvolt/PDF/Voorwaarden en brochures/kwaliteitscriteria/942Kwaliteitscriteria"
                    ),
                    Label(
                        "generaltermsandconditions.terms",
                        "944Voorwaardeoverzicht",
                        Label.LabelType.LINK,
                        "https://www.windvolt.example/~/media/content/pdf/voorwaarden/944Voorwaardeoverzicht"
                    ),
                    Label("offertype.productname", "Windvolt $it jaar"),
                    Label("offertype.description", "Kies voor 100% groene stroom uit wind en zon")
                ),
                mostPopularChoice = it == 3,
                offerTypeString = "extend${it}Years",
                products = listOf(
                    if (it != 4) cashbackProduct else null,
                    config.afcoProduct(ProductNameEnum.GAS, it, usages.gas!!, 0),
                    config.afcoProduct(ProductNameEnum.ELECTRICITY, it, usages.electricityHigh!!, usages.electricityLow!!),
                    if (it < 4) ketelComfortProduct else null,
                    stukjeZonProduct
                ).filterNotNull()
            )
        },
        contractStartDateAsString = "2021-02-02"
    )
}
