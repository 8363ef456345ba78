/*
 * Builds a fixed advance-payment advice response whose toggles and status string depend on the
 * given MockConfig. provide reads the config's energy products, its meter types and its
 * latest-reading setting, and from these decides whether the advice and forecast are shown and
 * which status code to report. It passes a fixed amount through getForecastRange to get the
 * forecast bounds, then places everything in one AdvancePaymentAdviceNetworkModel wrapped in
 * Success. The label content is built from an inline list, the companion's detailsLabels, and a
 * short list of installment warnings, joined in that order. getForecastRange is a pure helper, and
 * the only shared value is the companion list, which is read and never changed.
 */
package com.seldavan.enecoapp.shared.network.client.advancepayment.mock

import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceLimitsNetworkModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.AdvancePaymentAdviceNetworkModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.ForecastRangeNetworkModel
import com.seldavan.enecoapp.shared.core.model.advancepayment.StatusTogglesNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlin.math.abs

/**
 * Holds no instance state, so one instance can serve any number of provide calls. Each call builds
 * a new model from the MockConfig passed in.
 */
class AdvancePaymentAdviceMockProvider : MockDataProvider<AdvancePaymentAdviceNetworkModel> {

    /**
     * Returns a (lower, upper) pair in which upper is a multiple of 2500 and lower is exactly 2500
     * below it. A zero amount skips the rounding and gives (0, 0). The result depends only on the
     * arguments, so calling it twice with the same input gives equal bounds.
     */
    private fun getForecastRange(
        amount: CurrencyAmountNetworkModel,
        makeAbsolute: Boolean,
    ): Pair<CurrencyAmountNetworkModel, CurrencyAmountNetworkModel> {
        // The zero case gives a range of width 0 rather than 2500. Its bounds leave scale at the
        // constructor default, while the other branch copies amount.scale into both bounds.
        return if (amount.value == 0L) {
            // The lower bound for a zero amount is 0, not -2500, which the general formula would
            // produce from a 0 upper bound.
            val lower = CurrencyAmountNetworkModel(
                value = 0L,
            )
            // The upper bound equals the lower bound, so a caller can detect this case by
            // comparing the two.
            val upper = CurrencyAmountNetworkModel(
                value = 0L,
            )
            // The pair keeps the same first-lower, second-upper order as the non-zero branch, so
            // callers can read it the same way in both cases.
            Pair(lower, upper)
        } else {
            // The absolute value only decides whether the 1..99 band applies, so small negative
            // amounts fall in it too. For example, -50 has absolute value 50, becomes +100, and
            // its sign is lost before makeAbsolute is checked.
            val absoluteValue = abs(amount.value)
            // Amounts below 100 are raised to 100 so the range is never empty
            val value = if (absoluteValue in 1L until 100L) 100L else amount.value
            // With makeAbsolute true, a negative input rounds exactly like its positive
            // counterpart. For example, -12000 and 12000 both give (10000, 12500). With it false,
            // a negative value goes into truncating Long division, which rounds toward zero.
            val rangeValue = if (makeAbsolute) abs(value) else value
            // The same step sets the rounding grid for the upper bound and the fixed gap between
            // the two bounds.
            val roundNumber = 2500L
            // Upper bound is the amount rounded to a step of 2500, lower bound one step below it
            val maxValue = (rangeValue + 2400) / roundNumber * roundNumber

            // Worked example: 12000 + 2400 = 14400, and 14400 / 2500 = 5 in integer division, so
            // the upper bound is 12500 and the lower bound is 10000. A remainder mod 2500 of 100
            // or more moves the value up one step. A remainder of 0 to 99 stays on the lower
            // multiple. For example, 2550 gives 4950 / 2500 = 1, so the upper bound is 2500 and
            // the lower bound is 0, and 100 gives 2500 / 2500 = 1, so the upper bound is 2500 and
            // the lower bound is 0.
            val rangedMinValue = CurrencyAmountNetworkModel(
                value = maxValue - roundNumber,
                scale = amount.scale,
            )
            // Both bounds take amount.scale, so they share the input's scale and can be compared
            // with it directly.
            val rangedMaxValue = CurrencyAmountNetworkModel(
                value = maxValue,
                scale = amount.scale,
            )
            // The order of the pair matters: provide reads first as the forecast minimum and
            // second as the maximum.
            Pair(rangedMinValue, rangedMaxValue)
        }
    }

    /**
     * Works only from mockConfig. It derives the product types, then the stale-reading flag, then
     * the adjust/forecast toggle, then the status reason, then the forecast range, and finally
     * assembles the model. The toggle and the reason both depend on the flags computed before
     * them, so these steps must stay in this order.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Success<AdvancePaymentAdviceNetworkModel> {
        // Holds one entry per energy product, with duplicates kept, because the code only checks
        // membership with contains. An empty energyProducts list means no REDELIVERY and no WARMTH
        // are found.
        val existingProductTypes = mockConfig.energyProducts.map { it.productType }

        // True only when at least one product has a non-smart meter and the latest reading is
        // MONTH_AGO. If every meter is smart, or there are no products, this is false whatever the
        // reading setting. The flag drives showUpdateMeterReading, the "AdviceTooOld" reason, and
        // turns off the advice toggle.
        val reading = mockConfig.energyProducts.any { !it.meterType.isSmart } &&
            mockConfig.latestReading == MockConfig.LatestReading.MONTH_AGO

        // True only when all four conditions hold: no REDELIVERY, no WARMTH, no stale reading and
        // no forced toggle error. This one flag sets showAdvice and showForecast and decides
        // whether forecastRange.amount is 12000 or 0. For example, a config with a WARMTH product
        // gives false, both toggles off and amount 0.
        val enableAdjustResend =
            !existingProductTypes.contains(ProductTypeEnum.REDELIVERY) &&
                !existingProductTypes.contains(ProductTypeEnum.WARMTH) &&
                reading.not() && !mockConfig.forceToggleError
        // A forced error overrides every other reason only when an error value is also set. If
        // forceToggleError is true but advanceStatusToggleError is null, the reason comes from the
        // when chain below, while enableAdjustResend is already false.
        val reason = if (mockConfig.forceToggleError && mockConfig.advanceStatusToggleError != null) {
            // The status string becomes the configured error's code, with no check against the
            // product-type or reading branches.
            mockConfig.advanceStatusToggleError!!.code
        } else {
            // The order of the branches sets the priority. Redelivery beats warmth, and both beat
            // a stale reading. For example, products containing both REDELIVERY and WARMTH report
            // "HasRedelivery".
            when {
                // Any REDELIVERY product sets this reason, even if other products qualify for
                // advice, matching enableAdjustResend being false.
                existingProductTypes.contains(ProductTypeEnum.REDELIVERY) -> "HasRedelivery"
                // Reached only when no product is REDELIVERY.
                existingProductTypes.contains(ProductTypeEnum.WARMTH) -> "HasWarmth"
                // Reached only when neither special product type is present but the stale-reading
                // condition holds.
                reading -> "AdviceTooOld"
                else -> mockConfig.adviceStatus.code
            }
        }
        // The multiplication is done in Int and then widened. 12000 fits easily. The same value
        // feeds the forecast range, the enabled forecast amount, and matches the advice amount
        // below.
        val currentAmount = (120 * 100).toLong()

        // makeAbsolute is true, so with 12000 the result is (10000, 12500) by the rounding traced
        // above. The range is computed whatever the toggles are, so min and max stay 10000 and
        // 12500 even when the forecast amount is 0.
        val range = getForecastRange(
            CurrencyAmountNetworkModel(
                value = currentAmount,
            ),
            true,
        )

        return Success(
            AdvancePaymentAdviceNetworkModel(
                adviceDateString = "2019-01-10",
                current = CurrencyAmountNetworkModel(
                    value = (100 * 100).toLong(),
                ),
                advice = CurrencyAmountNetworkModel(
                    value = (120 * 100).toLong(),
                ),
                remainingTerms = 6,
                limits = AdvancePaymentAdviceLimitsNetworkModel(),
                statusToggle = StatusTogglesNetworkModel(
                    showAdvice = enableAdjustResend,
                    showForecast = enableAdjustResend,
                    showUpdateMeterReading = reading,
                ),
                forecastRange = ForecastRangeNetworkModel(
                    min = range.first,
                    max = range.second,
                    amount = if (enableAdjustResend) {
                        // When advice is enabled, the forecast amount is 12000, which lies between
                        // the bounds 10000 and 12500 computed from the same value.
                        CurrencyAmountNetworkModel(
                            value = currentAmount,
                        )
                    } else {
                        // When advice is disabled, the amount is 0 with the default scale, while
                        // min and max still hold 10000 and 12500 from the range computed above.
                        CurrencyAmountNetworkModel(
                            value = 0L,
                        )
                    },
                ),
                cyneViaDateString = "2021-12-10",
                content = listOf(
                    LabelNetworkModel(
                        key = "cynevia.highusage.title",
                        value = "Verhoog je termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.highusage.body",
                        value = "Je termijnbedrag is op dit moment te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in januari 2021.",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.lowusage.title",
                        value = "Verlaag je termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.lowusage.body",
                        value = "Je termijnbedrag is op dit moment te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in januari 2021.",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.ontrack.title",
                        value = "Je zit goed",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.ontrack.body",
                        value = "Je huidige termijnbedrag komt overeen met ons advies.\u00a0\n" +
                            "\n" +
                            "In je termijnbedrag hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen.\n" +
                            "\n" +
                            "Verandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck.",
                    ),
                    LabelNetworkModel(
                        key = "advice.positive.footer.body",
                        value = "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.negative.footer.body",
                        value = "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.neutral.footer.body",
                        value = "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.general.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.general.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.newcustomer.title",
                        value = "Binnenkort weten we jouw Tussenstand",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.newcustomer.body",
                        value = "Vanaf 3 maanden na start van jouw contract kunnen we de tussenstand geven. Geen vervelende verrassingen meer aan het einde van het jaar!",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.hasredelivery.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.hasredelivery.body",
                        value = "Helaas kun je nu niet verder, daar kun jij niets aan doen. Dit komt omdat we nog geen nauwkeurige berekening kunnen maken als je zonnepanelen hebt. Het is wel mogelijk om je termijnbedrag aan te passen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.metererror.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.metererror.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.meterinerror.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.meterinerror.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.meterchanged.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.meterchanged.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.haswarmth.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.haswarmth.body",
                        value = "Omdat je Stadswarmte hebt, is het (nog) niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetooold.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetooold.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetoolow.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetoolow.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetoolow.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.advicetoolow.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.yearnotetooclose.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.yearnotetooclose.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.notavailable.title",
                        value = "Helaas geen advies",
                    ),
                    LabelNetworkModel(
                        key = "advice.error.notavailable.body",
                        value = "Op dit moment is het niet mogelijk om een tussenstand te geven.",
                    ),
                    LabelNetworkModel(
                        key = "advice.title",
                        value = "Advies termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "advice.highusage.body",
                        value = "Pas je termijnbedrag aan. Zo verklein je de kans dat je moet bijbetalen op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.lowusage.body",
                        value = "Pas je termijnbedrag aan. Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen.",
                    ),
                    LabelNetworkModel(
                        key = "footer",
                        value = "Verandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck.",
                    ),
                    LabelNetworkModel(
                        key = "explanation.neutral.title",
                        value = "",
                    ),
                    LabelNetworkModel(
                        key = "explanation.neutral.body",
                        value = "",
                    ),
                    LabelNetworkModel(
                        key = "explanation.highusage.title",
                        value = "",
                    ),
                    LabelNetworkModel(
                        key = "explanation.lowusage.title",
                        value = "",
                    ),
                    LabelNetworkModel(
                        key = "explanation.highusage.body",
                        value = "Een vraag over dit advies? Stel \u2018m aan onze Klantenservice.",
                    ),
                    LabelNetworkModel(
                        key = "explanation.lowusage.body",
                        value = "Een vraag over dit advies? Stel \u2018m aan onze Klantenservice.",
                    ),
                    LabelNetworkModel(
                        key = "explanation.noadvice.body",
                        value = "Waarom geen advies? Onze Klantenservice legt het je uit.",
                    ),
                    LabelNetworkModel(
                        key = "advice.dynamicpricing.info.title",
                        value = "Je advies termijnbedrag uitgelegd",
                    ),
                    LabelNetworkModel(
                        key = "advice.dynamicpricing.info.body",
                        value = "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. Wij proberen je termijnbedragen zo goed mogelijk te laten overeenkomen met je verwachte verbruik maal je energietarieven. \n" +
                            "\n" +
                            "Je energietarieven kunnen bij een dynamisch energiecontract flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n" +
                            "\n" +
                            "1) je energieverbruik en je dynamische energietarief van de afgelopen maand; \n" +
                            "\n" +
                            "2) een verwachting van de dynamische energietarieven per maand tot aan je jaarnota. Deze verwachting kan maandelijks veranderen omdat we deze aanpassen aan hoe de energiemarkt op dat moment is.\n" +
                            "\n" +
                            "We raden je aan om elke maand naar ons advies voor het termijnbedrag te kijken en dit op te volgen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.hybrid.info.title",
                        value = "Je advies termijnbedrag uitgelegd",
                    ),
                    LabelNetworkModel(
                        key = "advice.hybrid.info.body",
                        value = "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. De hoogte van je termijnbedrag proberen we zo goed mogelijk af te stemmen op je verwachte verbruik en tarieven.\n" +
                            "\n" +
                            "\n" +
                            "Je hebt zowel een vast of variabel als een dynamisch contract. Bij een dynamisch contract kunnen je tarieven flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "Je verbruik en je tarieven van de afgelopen maand.\n" +
                            "\n" +
                            "Je verwachte verbruik en je (verwachte) tarief tot aan je jaarnota.\n" +
                            "\n" +
                            "Je verbruik en je dynamische tarief van de afgelopen maand.\n" +
                            "\n" +
                            "Een verwachting van je verbruik en van de dynamische tarieven tot aan je jaarnota.\n" +
                            "\n" +
                            "\n" +
                            "Deze verwachting kan elke maand veranderen, omdat we deze maandelijks afstemmen op de energiemarkt van dat moment.\n" +
                            "\n" +
                            "\n" +
                            "We raden je aan om elke maand ons advies voor je termijnbedrag te bekijken en dit op te volgen.\n" +
                            "\n",
                    ),
                    LabelNetworkModel(
                        key = "intermediate.adoptAdvice",
                        value = "Advies overnemen",
                    ),
                    LabelNetworkModel(
                        key = "intermediate.adopt.directly",
                        value = "Direct aanpassen",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.highusage.no.price.cap.title",
                        value = "Verhoog je termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.highusage.no.price.cap.body",
                        value = "Je termijnbedrag is nu te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in 1 juli 2024.",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.lowusage.no.price.cap.title",
                        value = "Verlaag je termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.lowusage.no.price.cap.body",
                        value = "Je termijnbedrag is nu te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in 1 juli 2024.",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.ontrack.no.price.cap.title",
                        value = "Je zit goed",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.ontrack.no.price.cap.body",
                        value = "Je termijnbedrag komt overeen met je verbruik. Onze check houdt ook rekening met de overheidsheffingen en netbeheerkosten van 2024.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b",
                    ),
                    LabelNetworkModel(
                        key = "cynevia.no.price.cap.change.amount",
                        value = "Pas je termijnbedrag aan",
                    ),
                    LabelNetworkModel(
                        key = "explanation.highusage.no.price.cap.title",
                        value = "Waarom verhogen?",
                    ),
                    LabelNetworkModel(
                        key = "explanation.lowusage.no.price.cap.title",
                        value = "Waarom verlagen?",
                    ),
                    LabelNetworkModel(
                        key = "explanation.highusage.no.price.cap.body",
                        value = "Zo verklein je de kans dat je moet bijbetalen op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
                            "\u200b\n" +
                            "Een vraag over dit advies? \u200b\n" +
                            "Stel \u2018m aan onze Klantenservice.\u200b",
                    ),
                    LabelNetworkModel(
                        key = "explanation.lowusage.no.price.cap.body",
                        value = "Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
                            "\u200b\n" +
                            "Een vraag over dit advies? \u200b\n" +
                            "Stel \u2018m aan onze Klantenservice.\u200b",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.title",
                        value = "Je termijnbedrag",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.title",
                        value = "Past je termijnbedrag nog bij je?",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.neutral",
                        value = "Je zit goed",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.negative",
                        value = "Slim om te verhogen",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.positive",
                        value = "Je mag verlagen",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.current",
                        value = "Je betaalt nu",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.advice",
                        value = "Ons advies",
                    ),
                    LabelNetworkModel(
                        key = "home.advice.carousel.indicator.disclaimer",
                        value = "Hierin zijn de overheidsheffingen en het prijsplafond verwerkt.",
                    ),
                    LabelNetworkModel(
                        key = "advice.forecast.text.okay",
                        value = "Je termijnbedrag past op dit moment bij je verbruik. Waarschijnlijk hoef je niks bij te betalen op je jaarnota die je in %1\$s ontvangt.",
                    ),
                    LabelNetworkModel(
                        key = "advice.forecast.text.negative",
                        value = "Je termijnbedrag is op dit moment te laag. Waarschijnlijk moet je \u20ac %1\$s tot \u20ac %2\$s bijbetalen op je jaarnota die je in %3\$s ontvangt.",
                    ),
                    LabelNetworkModel(
                        key = "advice.forecast.text.positive",
                        value = "Je termijnbedrag is op dit moment te hoog. Waarschijnlijk krijg je \u20ac %1\$s tot \u20ac %2\$s terug op je jaarnota die je in %3\$s ontvangt.",
                    ),
                    LabelNetworkModel(
                        key = "advice.disclaimer.text",
                        value = "De overheidsheffingen en netbeheerkosten zijn ook in dit advies meegenomen.",
                    ),
                    LabelNetworkModel(
                        key = "advice.button.adjust.text",
                        value = "Zelf aanpassen",
                    ),
                    LabelNetworkModel(
                        key = "advice.button.adjust.okay",
                        value = "Termijnbedrag aanpassen",
                    ),
                    LabelNetworkModel(
                        key = "advice.button.takeadvice",
                        value = "Advies overnemen",
                    ),
                    LabelNetworkModel(
                        key = "advice.indicator.text.positive",
                        value = "Je mag verlagen",
                    ),
                    LabelNetworkModel(
                        key = "advice.indicator.text.negative",
                        value = "Slim om te verhogen",
                    ),
                    LabelNetworkModel(
                        key = "advice.indicator.text.okay",
                        value = "Je zit goed",
                    ),
                    LabelNetworkModel(
                        key = "advice.submit.meterreadings.title",
                        value = "Geef je je meterstanden door?",
                    ),
                    LabelNetworkModel(
                        key = "advice.submit.meterreadings.text",
                        value = "Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past.",
                    ),
                    LabelNetworkModel(
                        key = "advice.submit.meterreadings.button",
                        value = "Doorgeven",
                    ),
                    LabelNetworkModel(
                        key = "advice.submit.meterreadings.combo.title",
                        value = "Geef je je meterstanden door?",
                    ),
                    LabelNetworkModel(
                        key = "advice.submit.meterreadings.combo.text",
                        value = "Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past.",
                    ),
                    LabelNetworkModel(
                        key = "advice.cynevia.close",
                        value = "Op %1\$s ontvang je jouw jaarnota. Voor het komende jaar berekenen we dan ook jouw nieuwe termijnbedrag. Tot die tijd is het niet mogelijk zelf het termijnbedrag aan te passen.",
                    ),
                    LabelNetworkModel(
                        key = "term.amount.disclaimer.title",
                        value = "Hoe is je termijnbedrag opgebouwd?",
                    ),
                    LabelNetworkModel(
                        key = "term.amount.disclaimer.body",
                        value = "Elk jaar berekenen we hoeveel energie je het volgende jaar waarschijnlijk gaat verbruiken en wat dat kost. Dit bedrag delen we door 12 maanden. In je termijnbedrag zijn ook de overheidsheffingen en netbeheerkosten verwerkt.",
                    ),
                    LabelNetworkModel(
                        key = "term.amount.build.up.details.navigation.button",
                        value = "Bekijk de opbouw van je termijnbedrag",
                    ),
                ) + detailsLabels + listOf(
                    LabelNetworkModel(
                        key = "installment.amount.warning.low.title",
                        value = "Your chosen installment amount is too low",
                    ),
                    LabelNetworkModel(
                        key = "installment.amount.warning.low.body",
                        value = "Your new installment amount must be at least %1\$s.",
                    ),
                    LabelNetworkModel(
                        key = "installment.amount.warning.high.title",
                        value = "Your chosen installment amount is too high",
                    ),
                    LabelNetworkModel(
                        key = "installment.amount.warning.high.body",
                        value = "Your new installment amount must be a maximum of %1\$s.",
                    ),
                ),
                adviceStatusString = reason,
            ),
        )
    }

    /**
     * detailsLabels is created once, when the companion is initialised, and every provide call on
     * every instance reuses it. Because content is built with List plus, each response gets a new
     * combined list and the companion list itself is never modified.
     */
    companion object {
        /**
         * The labels of the details button, the details page and its info page; the legacy
         * CyriTiaApiMock hands these on too (its info keys as the legacy model reads them).
         */
        val detailsLabels = listOf(
            LabelNetworkModel(
                key = "advice.button.details",
                value = "Bekijk in detail ons advies",
            ),
            LabelNetworkModel(
                key = "advice.details.title",
                value = "Het advies in detail",
            ),
            LabelNetworkModel(
                key = "advice.details.graph.leftbody",
                value = "Termijnbedragen",
            ),
            LabelNetworkModel(
                key = "advice.details.graph.leftbodysubtitle",
                value = "Resterende termijnbedragen",
            ),
            LabelNetworkModel(
                key = "advice.details.graph.rightbody",
                value = "Verbruikskosten",
            ),
            LabelNetworkModel(
                key = "advice.details.graph.rightbodysubtitle",
                value = "Verwachte verbruikskosten",
            ),
            LabelNetworkModel(
                key = "advice.details.graph.disclaimer",
                value = "Deze bedragen zijn gebaseerd op de kosten van je energieverbruik en de verwachte kosten van je energieverbruik.",
            ),
            LabelNetworkModel(
                key = "advice.details.usagetable",
                value = "Tussenstand voor jouw verbruiksjaar",
            ),
            LabelNetworkModel(
                key = "advice.details.usagetable.disclaimer",
                value = "Jouw verbruiksjaar loopt van <date> tot <date> (hierna volgt je jaarnota)",
            ),
            LabelNetworkModel(
                key = "advice.details.usagetable.total.negative",
                value = "Waarschijnlijk te ontvangen bedrag",
            ),
            LabelNetworkModel(
                key = "advice.details.usagetable.total.positive",
                value = "Waarschijnlijk te betalen bedrag",
            ),
            LabelNetworkModel(
                key = "advies.details.info.title",
                value = "Je advies termijnbedrag uitgelegd",
            ),
            LabelNetworkModel(
                key = "advies.details.info.text",
                value = "In deze berekening kijken we naar de kosten die je tot nu toe hebt gemaakt voor je verbruik en de kosten die we verwachten dat je nog gaat maken in de rest van je verbruiksjaar. We kijken dan hoeveel deze kosten verschillen met je termijnbedragen die wel al in rekening hebben gebracht en de termijnbedragen die we nog in rekening gaan brengen. Zo komen we op het advies.",
            ),
        )
    }
}
