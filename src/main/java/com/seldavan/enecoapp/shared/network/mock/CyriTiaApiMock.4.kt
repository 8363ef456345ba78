package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.network.domain.advancepayment.ForecastRange
import com.seldavan.enecoapp.shared.network.domain.advancepayment.StatusToggles
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.AmountUtil
import kotlinx.coroutines.delay

class CyriTiaApiMock(
	private val mockConfigData: DataContainer<MockConfig>,
	private val delay: MockDelay
) : CyriTia {

	/**
	 * Amounts are kept in whole units here and scaled by 100 only when they are put into
	 * CurrencyAmount. The fallbacks of 333 and 358 apply when the config, its plan type or the
	 * bound is absent. Any fractional part of the configured bound is dropped by toInt().
	 */
	private var currentAmount = mockConfigData.data?.advicePlanType?.minValue?.toInt() ?: 333
	private var adviceAmount = mockConfigData.data?.advicePlanType?.maxValue?.toInt() ?: 358
	/**
	 * With no configured limit this falls back to 10 periods. The value feeds straight into the
	 * advice value multiplication, so zero periods produces a zero advice value.
	 */
	private val remainingPeriods = mockConfigData.data?.advancePaymentLimits?.maxPeriods ?: 10

	override suspend fun getAdvancePaymentAdvice(accountId: String): ApiResponse<AdvancePaymentAdvice> {
		// The configured delay runs before any config is read, so every call pays the same latency
		// whatever the outcome.
		delay(delay.delay)
		debug("Getting advance payment advice")

		// Despite its name this holds the list of product types, and it is checked for both
		// REDELIVERY and WARMTH. A missing config yields an empty list, which contains neither.
		val hasRedelivery = mockConfigData.data?.energyProducts?.map { it.productType } ?: listOf()

		// When no energy products are configured, any() is never reached and this is false, so an
		// empty or missing product list can never make the reading count as too old.
		val aMeterIsDumb = mockConfigData.data?.energyProducts?.any { !it.meterType.isSmart } ?: false
		// A dumb meter together with a month-old reading makes the advice too old.
		val latestReadingTooOld = aMeterIsDumb &&
				mockConfigData.data?.latestReading == MockConfig.LatestReading.MONTH_AGO

		// This flag is the negation of every case the advice code treats as special, plus a forced
		// toggle error. It must stay in step with the when below, or the status toggles and the
		// forecast value will disagree with the reported status.
		val hasNoSpecialCircumstances = !hasRedelivery.contains(ProductTypeEnum.REDELIVERY) &&
				!hasRedelivery.contains(ProductTypeEnum.WARMTH) &&
				!latestReadingTooOld &&
				mockConfigData.data?.forceToggleError != true


		// Branch order sets precedence. A forced toggle error with a configured code wins over
		// everything, then redelivery beats warmth, then an outdated reading. Only when none apply
		// does the configured advice status pass through. A forced error without a configured
		// toggle code falls through to the later checks, and a null result becomes "OK" further
		// down.
		val adviceCode = when {
			mockConfigData.data?.forceToggleError == true && mockConfigData.data?.advanceStatusToggleError != null -> {
				mockConfigData.data?.advanceStatusToggleError?.code
			}

			hasRedelivery.contains(ProductTypeEnum.REDELIVERY) -> "HasRedelivery"
			hasRedelivery.contains(ProductTypeEnum.WARMTH) -> "HasWarmth"
			latestReadingTooOld -> "AdviceTooOld"
			else -> mockConfigData.data?.adviceStatus?.code
		}

		// Worked example with the fallbacks: (333 - 358) * 10 * 100 = -25000, negated to 25000.
		// The value is in hundredths, so a current amount below the advised amount over ten
		// periods gives a positive shortfall of 250.00. When current equals advice the result is
		// zero, and a higher current amount gives a negative value. The 100L literal makes the
		// product a Long, so the periods and cents multiply without Int overflow.
		val adviceValue = CurrencyAmount(-((currentAmount - adviceAmount) * remainingPeriods * 100L))

		// The usage thresholds are derived from the unmasked advice value, even when the forecast
		// itself shows zero.
		val (lowUsageThreshold, highUsageThreshold) = AmountUtil.getRange(adviceValue, true)

		val advice = AdvancePaymentAdvice(
			date = "2019-01-10",
			currentAmount = CurrencyAmount((currentAmount * 100L)),
			adviceAmount = CurrencyAmount((adviceAmount * 100L)),
			remainingPeriods = remainingPeriods,
			advancePaymentLimits = (getAdvancePaymentLimits(accountId) as? Success<AdvancePaymentLimits>)?.data,
			statusToggle = StatusToggles(
				adviceIsOnTrack = hasNoSpecialCircumstances,
				adviceIsPositive = hasNoSpecialCircumstances,
				adviceIsNegative = latestReadingTooOld
			),
			advicePlanType = null,
			adviceMode = null,
			forecastRange = ForecastRange(
				lowUsageThreshold = lowUsageThreshold,
				highUsageThreshold = highUsageThreshold,
				adviceValue = when (hasNoSpecialCircumstances) {
					// The forecast only carries the computed advice value when no special case
					// applies. Redelivery, warmth, a too-old reading or a forced toggle error all
					// report zero instead, while the thresholds above still come from the full
					// value.
					true -> adviceValue
					else -> CurrencyAmount(0L)
				}
			),
			signalValue = "2021-12-10",
			adviceStatus = adviceCode ?: "OK",
			paymentAmount = null,
			tariff = null,
			currentStartDate = null,
			currentEndDate = null,
			forecastEndDate = null,
			kwhDifferenceAdvice = null,
			accountsManagementAppLabels = listOf(
				Label("cynevia.highusage.title", "Verhoog je termijnbedrag"),
				Label("cynevia.highusage.body", "Je termijnbedrag is op dit moment te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in januari 2021."),
				Label("cynevia.lowusage.title", "Verlaag je termijnbedrag"),
				Label("cynevia.lowusage.body", "Je termijnbedrag is op dit moment te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in januari 2021."),
				Label("cynevia.ontrack.title", "Je zit goed"),
				Label("cynevia.ontrack.body", "Je huidige termijnbedrag komt overeen met ons advies.\u00a0\n\nIn je termijnbedrag hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen.\n\nVerandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck."),
				Label("advice.positive.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
				Label("advice.negative.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
				Label("advice.neutral.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
				Label("advice.error.general.title", "Helaas geen advies"),
				Label("advice.error.general.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.newcustomer.title", "Binnenkort weten we jouw Tussenstand"),
				Label(
					"advice.error.newcustomer.body",
					"Vanaf 3 maanden na start van jouw contract kunnen we de tussenstand geven. Geen vervelende verrassingen meer aan het einde van het jaar!"
				),
				Label("advice.error.hasredelivery.title", "Helaas geen advies"),
				Label(
					"advice.error.hasredelivery.body",
					"Helaas kun je nu niet verder, daar kun jij niets aan doen. Dit komt omdat we nog geen nauwkeurige berekening kunnen maken als je zonnepanelen hebt. Het is wel mogelijk om je termijnbedrag aan te passen."
				),
				Label("advice.error.metererror.title", "Helaas geen advies"),
				Label("advice.error.metererror.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.meterinerror.title", "Helaas geen advies"),
				Label("advice.error.meterinerror.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.meterchanged.title", "Helaas geen advies"),
				Label("advice.error.meterchanged.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.haswarmth.title", "Helaas geen advies"),
				Label("advice.error.haswarmth.body", "Omdat je Stadswarmte hebt, is het (nog) niet mogelijk om een tussenstand te geven."),
				Label("advice.error.advicetooold.title", "Helaas geen advies"),
				Label("advice.error.advicetooold.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.advicetoolow.title", "Helaas geen advies"),
				Label("advice.error.advicetoolow.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.advicetoolow.title", "Helaas geen advies"),
				Label("advice.error.advicetoolow.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.yearnotetooclose.title", "Helaas geen advies"),
				Label("advice.error.yearnotetooclose.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.error.notavailable.title", "Helaas geen advies"),
				Label("advice.error.notavailable.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
				Label("advice.title", "Advies termijnbedrag"),
				Label("advice.highusage.body", "Pas je termijnbedrag aan. Zo verklein je de kans dat je moet bijbetalen op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen."),
				Label("advice.lowusage.body", "Pas je termijnbedrag aan. Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen."),
				Label("footer", "Verandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck."),
				Label("explanation.neutral.title", ""),
				Label("explanation.neutral.body", ""),
				Label("explanation.highusage.title", ""),
				Label("explanation.lowusage.title", ""),
				Label("explanation.highusage.body", "Een vraag over dit advies? Stel ‘m aan onze Klantenservice."),
				Label("explanation.lowusage.body", "Een vraag over dit advies? Stel ‘m aan onze Klantenservice."),
				Label("explanation.noadvice.body", "Waarom geen advies? Onze Klantenservice legt het je uit."),
				Label("advice.dynamicpricing.info.title", "Je advies termijnbedrag uitgelegd"),
				Label("advice.dynamicpricing.info.body", "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. Wij proberen je termijnbedragen zo goed mogelijk te laten overeenkomen met je verwachte verbruik maal je energietarieven. \n\nJe energietarieven kunnen bij een dynamisch energiecontract flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n" +
						"1) je energieverbruik en je dynamische energietarief van de afgelopen maand; \n\n" +
						"2) een verwachting van de dynamische energietarieven per maand tot aan je jaarnota. Deze verwachting kan maandelijks veranderen omdat we deze aanpassen aan hoe de energiemarkt op dat moment is.\n\nWe raden je aan om elke maand naar ons advies voor het termijnbedrag te kijken en dit op te volgen."),
				Label("advice.hybrid.info.title", "Je advies termijnbedrag uitgelegd"),
				Label(
					"advice.hybrid.info.body",
					"Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. De hoogte van je termijnbedrag proberen we zo goed mogelijk af te stemmen op je verwachte verbruik en tarieven.\n\n" +
							"\n" +
							"Je hebt zowel een vast of variabel als een dynamisch contract. Bij een dynamisch contract kunnen je tarieven flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n" +
							"\n\nJe verbruik en je tarieven van de afgelopen maand." +
							"\n\nJe verwachte verbruik en je (verwachte) tarief tot aan je jaarnota." +
							"\n\nJe verbruik en je dynamische tarief van de afgelopen maand." +
							"\n\nEen verwachting van je verbruik en van de dynamische tarieven tot aan je jaarnota." +
							"\n" +
							"\n\nDeze verwachting kan elke maand veranderen, omdat we deze maandelijks afstemmen op de energiemarkt van dat moment." +
							"\n" +
							"\n\nWe raden je aan om elke maand ons advies voor je termijnbedrag te bekijken en dit op te volgen." +
							"\n\n"
				),
				Label("intermediate.adoptAdvice", "Advies overnemen"),
				Label("intermediate.adopt.directly", "Direct aanpassen"),
				Label("cynevia.highusage.no.price.cap.title", "Verhoog je termijnbedrag"),
				Label("cynevia.highusage.no.price.cap.body", "Je termijnbedrag is nu te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in 1 juli 2024."),
				Label("cynevia.lowusage.no.price.cap.title", "Verlaag je termijnbedrag"),
				Label("cynevia.lowusage.no.price.cap.body", "Je termijnbedrag is nu te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in 1 juli 2024."),
				Label("cynevia.ontrack.no.price.cap.title", "Je zit goed"),
				Label(
					"cynevia.ontrack.no.price.cap.body",
					"Je termijnbedrag komt overeen met je verbruik. Onze check houdt ook rekening met de overheidsheffingen en netbeheerkosten van 2024.\u200b\n" +
							"\u200b\n" +
							"Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b"
				),
				Label("cynevia.no.price.cap.change.amount", "Pas je termijnbedrag aan"),
				Label("explanation.highusage.no.price.cap.title", "Waarom verhogen?"),
				Label("explanation.lowusage.no.price.cap.title", "Waarom verlagen?"),
				Label(
					"explanation.highusage.no.price.cap.body",
					"Zo verklein je de kans dat je moet bijbetalen op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
							"\u200b\n" +
							"Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
							"\u200b\n" +
							"Een vraag over dit advies? \u200b\n" +
							"Stel ‘m aan onze Klantenservice.\u200b"
				),
				Label(
					"explanation.lowusage.no.price.cap.body",
					"Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
							"\u200b\n" +
							"Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
							"\u200b\n" +
							"Een vraag over dit advies? \u200b\n" +
							"Stel ‘m aan onze Klantenservice.\u200b"
				),

				Label("home.advice.carousel.title", "Je termijnbedrag"),
				Label("home.advice.carousel.indicator.title", "Past je termijnbedrag nog bij je?"),
				Label("home.advice.carousel.indicator.neutral", "Je zit goed"),
				Label("home.advice.carousel.indicator.negative", "Slim om te verhogen"),
				Label("home.advice.carousel.indicator.positive", "Je mag verlagen"),
				Label("home.advice.carousel.indicator.current", "Je betaalt nu"),
				Label("home.advice.carousel.indicator.advice", "Ons advies"),
				Label("home.advice.carousel.indicator.disclaimer", "Hierin zijn de overheidsheffingen en het prijsplafond verwerkt."),
				Label(
					"advice.forecast.text.okay",
					"Je termijnbedrag past op dit moment bij je verbruik. Waarschijnlijk hoef je niks bij te betalen op je jaarnota die je in %1\$s ontvangt."
				),
				Label(
					"advice.forecast.text.negative",
					"Je termijnbedrag is op dit moment te laag. Waarschijnlijk moet je € %1\$s tot € %2\$s bijbetalen op je jaarnota die je in %3\$s ontvangt."
				),
				Label(
					"advice.forecast.text.positive",
					"Je termijnbedrag is op dit moment te hoog. Waarschijnlijk krijg je € %1\$s tot € %2\$s terug op je jaarnota die je in %3\$s ontvangt."
				),
				Label(
					"advice.disclaimer.text",
					"De overheidsheffingen en netbeheerkosten zijn ook in dit advies meegenomen."
				),
				Label("advice.button.adjust.text", "Zelf aanpassen"),
				Label("advice.button.adjust.okay", "Termijnbedrag aanpassen"),
				Label("advice.button.takeadvice", "Advies overnemen"),
				Label("advice.indicator.text.positive", "Je mag verlagen"),
				Label("advice.indicator.text.negative", "Slim om te verhogen"),
				Label("advice.indicator.text.okay", "Je zit goed"),
				Label("advice.submit.meterreadings.title", "Geef je je meterstanden door?"),
				Label(
					"advice.submit.meterreadings.text",
					"Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past."
				),
				Label("advice.submit.meterreadings.button", "Doorgeven"),
				Label("advice.submit.meterreadings.combo.title", "Geef je je meterstanden door?"),
				Label(
					"advice.submit.meterreadings.combo.text",
					"Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past."
				),
				Label(
					"advice.cynevia.close",
					"Op %1\$s ontvang je jouw jaarnota. Voor het komende jaar berekenen we dan ook jouw nieuwe termijnbedrag. Tot die tijd is het niet mogelijk zelf het termijnbedrag aan te passen."
				),
			)
		)

		// Every path returns Success. Error scenarios are expressed only through the status code
		// and toggles, never as a failed response.
		return Success(advice)
	}

}
