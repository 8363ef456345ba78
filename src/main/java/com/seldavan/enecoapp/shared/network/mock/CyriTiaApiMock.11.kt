package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.mock.productRate
import com.seldavan.enecoapp.shared.network.domain.products.Product
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.network.domain.products.ProductType
import com.seldavan.enecoapp.shared.network.util.getLocalDate
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import mj.b_2
import mj.i_2
import mj.m_2
import mj.q_2
import mj.r_2
import java.time.Clock

/**
 * Serves fixed product data built from config instead of calling the backend; the accountId
 * argument is ignored by every method here.
 */
internal class CyriTiaApiMock : CyriTia {
    override suspend fun getProductStatus(accountId: String): ApiResponse<ProductStatus> {
        // The date is taken from the UTC system clock at call time, so repeated calls can differ
        // across midnight.
        val currentDate = getLocalDate(m_2(Clock.systemUTC().instant()))
        // Only the first configured product of each type is used; any later entries of the same
        // type are ignored here.
        val electricity = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.ELECTRICITY
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val gas = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.GAS
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val warmth = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.WARMTH
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val tapwater = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.TAPWATER
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        // Argument order must match the ProductStatus constructor: electricity, gas, warmth,
        // tapwater, then null for the last slot.
        return Success(ProductStatus(electricity, gas, warmth, tapwater, null))
    }

    /**
     * The list always starts with the energy products, followed by the extra products, so callers
     * see that order.
     */
    override suspend fun getProducts(accountId: String): ApiResponse<List<Product>> {
        val electricityProducts = createElectricityProducts()
        return Success(electricityProducts + createExtraProducts())
    }

    /**
     * Builds one Product per config energy product left after the filtering below, with ids
     * numbered from 1.
     */
    private fun createElectricityProducts(): List<Product> {
        val energyProducts = config.energyProducts.toMutableList()
        // removeAll both drops every ELECTRICITY entry from the copy and returns true if at least
        // one was present. That Boolean feeds offersElectricityPriceCap, so the price-cap flag
        // depends on electricity being configured at all.
        val twoElectricityProducts = energyProducts.removeAll { it.productType == ProductTypeEnum.ELECTRICITY }
        // The index is taken from the filtered list, so ids stay contiguous: the first remaining
        // product gets id 1, the second id 2.
        val electricityProducts = energyProducts.mapIndexed { index: Int, product ->
            val networkId = 1234
            val productType = ProductType(
                name = product.productTypeString.lowercase(),
                verticalType = "energy",
                branding = "PGVP3",
                productCode = "GVXI"
            )
            // The name embeds productTypeString as given, while the ProductType name above uses
            // its lowercase form.
            val networkName = "Voltaris ${product.productTypeString} 3 jaar"
            val networkStartDate = r_2.c(
                b_2.a(getLocalTimeZone()),
                i_2.d_2(24)
            ).toString()
            // The end date, like the start date, is computed from the local time zone each time
            // the list is built.
            val networkEndDate = q_2.g(b_2.a(getLocalTimeZone()), i_2.d_2(12)).toString()
            // This contract end date is a fixed literal and does not follow the computed start and
            // end dates.
            val networkContractEndDate = "2017-05-31"
            val networkSoftTerminatable = false
            val networkNoticePeriod = 36
            val networkPriceIncrease = 18930286
            val productRateDetails = productRate(
                productType = product.productType,
                offersElectricityPriceCap = twoElectricityProducts
            )
            // Each type gets its own label set, and types without a branch get null conditions
            // rather than an empty list. Keys are looked up by the screen, so renaming one here
            // hides that text.
            val conditions: List<Label>? = when (product.productType) {
                ProductTypeEnum.ELECTRICITY -> listOf(
                    Label(key = "product.info.enddate.fixed.title", value = "einddatum"),
                    Label(
                        key = "product.info.enddate.fixed.body",
                        value = "Je hebt een contract met vaste looptijd en vaste tarieven. " +
                                "Hierdoor blijven je leveringstarieven tot de einddatum van de vaste " +
                                "looptijd van je contract gelijk.  "
                    ),
                    Label("product.info.enddate.infinite.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.infinite.body",
                        value = "Je hebt een contract met onbepaalde looptijd en variabele" +
                                " tarieven. Hierdoor heb je de vrijheid om op elk moment kosteloos op" +
                                " te zeggen of een nieuw contract af te sluiten. Houd dan wel" +
                                " rekening met een opzegtermijn van 9 dagen."
                    ),
                    Label("product.info.variablecosts.title", "Variabele leveringskosten"),
                    Label("product.info.variablecosts.body",
                        "De variabele leveringskosten zijn inclusief overheidsheffingen en btw."),
                    Label("product.info.fixedcosts.title", "Vaste kosten"),
                    Label("product.info.fixedcosts.body",
                        "De ‘Vaste kosten’ bestaan uit:\n" +
                                "\n" +
                                "**Vaste leveringskosten stroom**\n" +
                                "Een vast bedrag per jaar voor de kosten die we maken voor je energie-aansluiting. Deze kosten worden niet beïnvloed door je verbruik. Op je jaarnota worden de vaste leveringskosten per maand genoemd.\n" +
                                "\n" +
                                "**Netbeheerkosten stroom**\n" +
                                "De netbeheerder zorgt voor de energiemeters in je meterkast, het transport van je energie en beheer van het net. De kosten daarvoor brengen we namens de netbeheerder in rekening. Op je jaarnota worden de netbeheerkosten per dag verrekend.\n" +
                                "\n" +
                                "**Vermindering energiebelasting**\n" +
                                "Neem je stroom af op een leveringsadres met een verblijfsfunctie, dan heb je recht op vermindering van energiebelasting. Dit is een wettelijk vastgestelde korting op de energiebelasting die we namens de Belastingdienst verrekenen op de jaarnota (per dag)."),
                    Label("product.info.smartmeter.title", "Slimme meter"),
                    Label("product.info.smartmeter.body",
                        "Je hebt een slimme meter. Hierdoor ontvangen we je meterstanden " +
                                "automatisch van je netbeheerder en hoef je ze niet zelf aan ons door " +
                                "te geven. \n" +
                                "Kunnen of mogen we je slimme meter niet uitlezen? Dan ontvang je een" +
                                " e-mail of brief van ons met de vraag om je meterstanden door te " +
                                "geven via voltaris.example/meterstanden."),
                    Label("product.info.conventionalmeter.title", "Traditionele meter"),
                    Label("product.info.conventionalmeter.body",
                        "Je hebt een traditionele meter. Hierdoor moet je je meterstanden zelf" +
                                " aan ons doorgeven. \n" +
                                "Hebben we ze nodig? Dan ontvang je een e-mail of brief van ons met de" +
                                " vraag om je meterstanden door te geven via voltaris.example/meterstanden. \n" +
                                "Wil je inzicht in je energieverbruik, geef je meterstanden dan door."),
                    Label("product.info.netbeheerder.title", "Netbeheerder"),
                    Label("product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."),
                    Label("product.info.pricecap.title", "Prijsplafond"),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        "product.info.pricecap.subtext",
                        "Tot een verbruik van 2.900 kWh stroom betaal je in 2023 niet meer dan € 0,40 per kWh.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                // The GAS set repeats the product.info.netbeheerder.body key, so a consumer that
                // builds a map from these labels keeps only one of the two.
                ProductTypeEnum.GAS -> listOf(
                    Label("product.info.enddate.fixed.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.fixed.body",
                        value = "Je hebt een contract met vaste looptijd en vaste tarieven. " +
                                "Hierdoor blijven je leveringstarieven tot de einddatum van de vaste " +
                                "looptijd van je contract gelijk.  "
                    ),
                    Label("product.info.enddate.infinite.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.infinite.body",
                        value = "Je hebt een contract met onbepaalde looptijd en variabele" +
                                " tarieven. Hierdoor heb je de vrijheid om op elk moment kosteloos op" +
                                " te zeggen of een nieuw contract af te sluiten. Houd dan wel" +
                                " rekening met een opzegtermijn van 9 dagen."
                    ),
                    Label("product.info.variablecosts.title", "Variabele leveringskosten"),
                    Label(
                        "product.info.variablecosts.body",
                        "De variabele leveringskosten zijn inclusief overheidsheffingen en btw. \n" +
                                "Op je jaarnota noemen we het leveringstarief apart van de overheidsheffingen. \n" +
                                "In 2022 is de energiebelasting voor gas € 0,43950 per m³ en de opslag duurzame energie voor gas € 0,10467 per m³. De bedragen gelden voor maximaal 5.000 m³ per jaar en een gasmeter G6 of kleiner, die niet meer 40 m3 gas per uur doorlaat. \n" +
                                "Van 1 juli 2022 t/m 31 december 2022 geldt er een btw-tarief van 9% i.p.v. 21%."
                    ),
                    Label("product.info.fixedcosts.title", "Vaste kosten"),
                    Label("product.info.fixedcosts.body",
                        "De ‘Vaste kosten’ bestaan uit:\n" +
                                "\n" +
                                "**Vaste leveringskosten gas**\n" +
                                "Een vast bedrag per jaar voor de kosten die we maken voor je energie-aansluiting. Deze kosten worden niet beïnvloed door je verbruik. Op je jaarnota worden de vaste leveringskosten per maand genoemd.\n" +
                                "\n" +
                                " **Netbeheerkosten gas**\n" +
                                "De netbeheerder zorgt voor de energiemeters in je meterkast, het transport van je energie en beheer van het net. De kosten daarvoor brengen we namens de netbeheerder in rekening. Op je jaarnota worden de netbeheerkosten per dag verrekend. "
                    ),
                    Label("product.info.smartmeter.title", "Slimme meter"),
                    Label(
                        "product.info.smartmeter.body",
                        "Je hebt een slimme meter. Hierdoor ontvangen we je meterstanden " +
                                "automatisch van je netbeheerder en hoef je ze niet zelf aan ons door " +
                                "te geven.\n" +
                                "Kunnen of mogen we je slimme meter niet uitlezen? Dan ontvang je een" +
                                " e-mail of brief van ons met de vraag om je meterstanden door te " +
                                "geven via voltaris.example/meterstanden."
                    ),
                    Label("product.info.conventionalmeter.title", "Traditionele meter"),
                    Label(
                        "product.info.conventionalmeter.body",
                        "Je hebt een traditionele meter. Hierdoor moet je je meterstanden zelf" +
                                " aan ons doorgeven.\n" +
                                "Hebben we ze nodig? Dan ontvang je een e-mail of brief van ons met de" +
                                " vraag om je meterstanden door te geven via voltaris.example/meterstanden.\n" +
                                "Wil je inzicht in je energieverbruik, geef je meterstanden dan door."
                    ),
                    Label("product.info.netbeheerder.title", "Netbeheerder"),
                    Label(
                        "product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."
                    ),
                    Label(
                        "product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."
                    ),
                    Label(
                        "product.info.pricecap.title", "Prijsplafond"
                    ),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        "product.info.pricecap.subtext",
                        "Tot een verbruik van 1.200 m³ gas betaal je in 2023 niet meer dan € 1,45 per m³.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                // WARMTH only carries price-cap labels, so no end-date, cost or meter sections are
                // shown for it.
                ProductTypeEnum.WARMTH -> listOf(
                    Label(
                        "product.info.pricecap.title", "Prijsplafond"
                    ),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        key = "product.info.pricecap.subtext",
                        value = "Tot een verbruik van 37 GJ warmte betaal je in 2023 niet meer dan € 47,38 per GJ.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                else -> null
            }

            // The unnamed argument index + 2 is positional and must stay in this slot, after
            // isActive; moving it changes which parameter it fills.
            Product(
                id = index + 1,
                internalId = index + 1,
                networkId = networkId,
                productType = productType,
                networkName = networkName,
                networkStartDate = networkStartDate,
                networkEndDate = networkEndDate,
                networkSoftTerminatable = networkSoftTerminatable,
                networkNoticePeriod = networkNoticePeriod,
                networkContractEndDate = networkContractEndDate,
                isActive = true,
                index + 2,
                priceIncreaseId = networkPriceIncrease,
                productRateDetails = productRateDetails,
                productConditions = conditions
            )
        }
        return electricityProducts
    }

    /**
     * Only config products without an offer become extra products. The index counts only these
     * filtered products, not their position in config.
     */
    private fun createExtraProducts(): List<Product> {
        return config.products.filter { !it.hasOffer }
            .withIndex()
            .flatMap { (index, northStarProduct) ->
                when(northStarProduct.name) {
                    ProductNameEnum.TOON -> {
                        val productRateDetails = northStarProduct.productRateDetails
                        val productType = northStarProduct.productType
                        // An unknown mock name falls back to an empty string instead of null.
                        val networkName = getMockName(northStarProduct.name) ?: ""
                        val networkStartDate = r_2.c(b_2.a(getLocalTimeZone()), i_2.d_2(24)).toString()
                        // A TOON subscription has no end date, unlike the other extra products.
                        val networkEndDate = null
                        val networkContractEndDate = "2017-05-31"
                        val active = northStarProduct.isActive
                        val networkSoftTerminatable = false
                        val networkNoticePeriod = 36
                        val priceIncreaseId = 18930286
                        val networkId = 1234
                        // For filtered index 0 this product gets id 102 and internalId 112.
                        val networkProduct = Product(
                            id = 100 + index.plus(2),
                            internalId = 110 + index.plus(2),
                            networkId = networkId,
                            productType = productType,
                            networkName = networkName,
                            networkStartDate = networkStartDate,
                            networkEndDate = networkEndDate,
                            networkSoftTerminatable = networkSoftTerminatable,
                            networkNoticePeriod = networkNoticePeriod,
                            networkContractEndDate = networkContractEndDate,
                            isActive = active,
                            index + 2,
                            priceIncreaseId = priceIncreaseId,
                            productRateDetails = productRateDetails,
                        )
                        // The one-off install cost entry is a separate hardware product with no
                        // rate details and zero notice period. For index 0 it gets id 101 and
                        // internalId 111. It shares the subscription's isActive flag.
                        val installCost = Product(
                            id = 100 + index.plus(1),
                            internalId = 110 + index.plus(1),
                            networkId = networkId,
                            productType = ProductType("Toon", "hardware", null, "TOON"),
                            networkName = "Eenmalige kosten Toon",
                            networkStartDate = r_2.c(b_2.a(getLocalTimeZone()), i_2.d_2(24)).toString(),
                            networkEndDate = null,
                            networkSoftTerminatable = false,
                            networkNoticePeriod = 0,
                            networkContractEndDate = "2017-05-31",
                            isActive = northStarProduct.isActive,
                            index + 2,
                            priceIncreaseId = priceIncreaseId,
                            productRateDetails = null,
                        )
                        // The subscription comes before its install cost in the result.
                        listOf(networkProduct, installCost)
                    }
                    else -> {
                        val networkId = 1234
                        // id and internalId are equal here: filtered index 0 gives 11, index 1
                        // gives 12.
                        val internalId = index + 11
                        val productType = northStarProduct.productType
                        // STUKJEZON and HAPPY_POWER use fixed display names; all other names go
                        // through getMockName.
                        val networkName = when(northStarProduct.name) {
                            ProductNameEnum.STUKJEZON -> "Voltaris StukjeZon gekocht"
                            ProductNameEnum.HAPPY_POWER -> "Groene stroom cadeau"
                            else -> getMockName(northStarProduct.name) ?: ""
                        }
                        val networkStartDate = r_2.c(b_2.a(getLocalTimeZone()), i_2.d_2(24)).toString()
                        // Active products get an end date built with q_2.g, and inactive ones get
                        // an end date built with r_2.c like the start date, so their end date
                        // differs from that of active products.
                        val networkEndDate = if (northStarProduct.isActive) q_2.g(b_2.a(getLocalTimeZone()), i_2.d_2(12)).toString()
                        else r_2.c(b_2.a(getLocalTimeZone()), i_2.d_2(1)).toString()
                        val active = northStarProduct.isActive
                        val networkSoftTerminatable = false
                        val networkNoticePeriod = 36
                        val networkContractEndDate = "2017-05-31"
                        val priceIncreaseId = 18930286
                        val productRateDetails = northStarProduct.productRateDetails
                        // Only HUURAPPARAAT and KETELCOMFORT set the rental-or-comfort flag;
                        // energy and TOON products never pass it.
                        val areRentalOrComfort = northStarProduct.name == ProductNameEnum.HUURAPPARAAT || northStarProduct.name == ProductNameEnum.KETELCOMFORT

                        listOf(Product(
                            id = internalId,
                            internalId = internalId,
                            networkId = networkId,
                            productType = productType,
                            networkName = networkName,
                            networkStartDate = networkStartDate,
                            networkEndDate = networkEndDate,
                            networkSoftTerminatable = networkSoftTerminatable,
                            networkNoticePeriod = networkNoticePeriod,
                            networkContractEndDate = networkContractEndDate,
                            isActive = active,
                            index + 2,
                            priceIncreaseId = priceIncreaseId,
                            productRateDetails = productRateDetails,
                            isRentalOrComfort = areRentalOrComfort
                        ))
                    }
                }

            }
    }
}
