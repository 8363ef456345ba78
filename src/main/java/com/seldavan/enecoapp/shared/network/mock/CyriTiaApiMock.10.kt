package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.network.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.network.domain.usage.PeriodOverviewDetail
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import com.seldavan.enecoapp.shared.network.util.toInstant
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Canned implementation of CyriTia. Each call returns a fixed payload, wrapped in Success, and
 * never fails. Which product offers appear depends on the MockConfig passed in.
 */
class CyriTiaApiMock(
	val config: MockConfig,
	private var basePreferences: Preferences
) : CyriTia {

	/**
	 * Ignores accountId and always parses the same embedded JSON, so every account sees the same
	 * arrangement.
	 */
	override suspend fun getTalmeTecV2(accountId: String): ApiResponse<TalmeTec> {
		// Amounts use an integer value with a scale, so value 17861 with scale 2 is 178.61 EUR.
		// The three terms (5954 + 5953 + 5954) add up to 17861, which matches amount and
		// outstandingAmount. The terms arrive in id order 1, 3, 2, so any code that shows them in
		// sequence has to sort them itself.
		val getTalmeTecResponseString =
			"""
            {
  "data": {
    "arrangementId": 1207296,
    "paymentMark": "8000000012072964",
    "outstandingAmount": {
      "currency": "EUR",
      "scale": 2,
      "value": 17861
    },
    "amount": {
      "currency": "EUR",
      "scale": 2,
      "value": 17861
    },
    "startDate": "2019-11-08",
    "installments": 3,
    "periodicity": "Month",
    "totalPaid": {
      "currency": "EUR",
      "scale": 2,
      "value": 0
    },
    "invoices": [
      {
        "id": 726023190,
        "date": "2019-11-06",
        "invoiceContent": null,
        "dueDate": "2019-11-20",
        "invoiceAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "invoiceAmountInArrangement": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "typeCode": "PER",
        "type": "Cynevia",
        "period": {
          "year": 2019
        },
        "debitStatus": "Generated"
      }
    ],
    "terms": [
      {
        "id": 1,
        "plannedPaymentDate": null,
        "dueDate": "2019-11-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "1900-01-01",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        }
      },
      {
        "id": 3,
        "plannedPaymentDate": null,
        "dueDate": "2020-01-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5953
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "2020-01-12",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5953
        }
      },
      {
        "id": 2,
        "plannedPaymentDate": null,
        "dueDate": "2019-12-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "2019-12-12",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        }
      }
    ]
  }
}
            """.trimIndent()

		// The payload is wrapped in a "data" envelope, so it is decoded as ApiSuccessHolder and
		// then unwrapped. If the model's field names or types change, decoding throws here at call
		// time rather than failing at compile time.
		val response = jsonParser.decodeFromString<ApiSuccessHolder<TalmeTec>>(
			getTalmeTecResponseString
		).data
		// Always wraps the result in Success. The mock has no way to produce an error response.
		return Success(response)
	}

	/**
	 * Ignores both accountId and the request, so the proposal is the same whatever term count is
	 * asked for.
	 */
	override suspend fun getTalmeTecProposalV2(
		accountId: String,
		request: TalmeTecRequestV2
	): ApiResponse<TalmeTecProposal> {

		// Term amounts use scale 2, so 6250 is 62.50 EUR. The termOptions amounts are plain
		// decimals with no scale.
		val response = """
                        {
                          "data": {
                            "accepted": true,
                            "terms": [
                              {
                                "id": 1,
                                "amount": {
                                  "currency": "EUR",
                                  "scale": 2,
                                  "value": 6250
                                },
                                "dueDate": "2019-12-10"
                              },
                              {
                                "id": 2,
                                "amount": {
                                  "currency": "EUR",
                                  "scale": 2,
                                  "value": 6250
                                },
                                "dueDate": "2020-01-10"
                              }
                            ],
                            "maxAmountOfTerms": 4,
                            "lastDateFirstTerm": "2023-12-10T00:00:00Z",
                            "termOptions": [
                              {
                                "terms": 1,
                                "amount": 107.46
                              },
                              {
                                "terms": 2,
                                "amount": 80.80
                              },
                              {
                                "terms": 3,
                                "amount": 60.80
                              },
                              {
                                "terms": 5,
                                "amount": 40.80
                              },
                              {
                                "terms": 6,
                                "amount": 20.80
                              }
                            ]
                          }
                        }
                                """.trimIndent()

		// The lastDateFirstTerm in the JSON is only a placeholder, because it is replaced below.
		// Only the terms, the limits and the options come from the literal.
		val proposal = jsonParser.decodeFromString<ApiSuccessHolder<TalmeTecProposal>>(response).data
		// The last date of the first term is always two months from today
		val lastDateFirstTerm = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
			.plus(DatePeriod(months = 2)).toInstant
		// copy replaces only lastDateFirstTerm, and every other field keeps its parsed value.
		// Because the date is based on the current day, the result changes from day to day.
		val result = proposal.copy(lastDateFirstTerm = lastDateFirstTerm.toString())
		return Success(result)
	}

	/**
	 * Both request and accountId are ignored. startDate is the current moment and endDate is
	 * exactly one week before it, both rendered in localTimeZone. As a result, every call returns
	 * different timestamps but the same amounts.
	 */
	override suspend fun getPeriodOverview(request: PeriodRequest, accountId: String): ApiResponse<PeriodOverview> =
		Success(
			PeriodOverview(
				year = 2019,
				quarter = 10,
				quarterContainingMonth = 41,
				month = 0,
				startDate = Clock.System.now().toLocalDateTime(localTimeZone).toString(),
				endDate = Clock.System.now().minus(DateTimeUnit.WEEK, localTimeZone).toLocalDateTime(localTimeZone)
					.toString(),
				energyType = "W",
				period = PeriodOverviewDetail(
					costOfLiving = CurrencyAmount(
						value = 504
					),
					advance = DecimalAmount(
						value = 668
					),
					actualCosts = CurrencyAmount(
						value = 406
					),
					usage = DecimalAmount(
						value = 509
					),
					credit = DecimalAmount(
						value = -3000
					),
					toBePaid = true
				),
				quarterPeriod = null,
				currentMonth = null,
				currentYear = PeriodOverviewDetail(
					costOfLiving = CurrencyAmount(
						value = 504
					),
					advance = DecimalAmount(
						value = 668
					),
					actualCosts = CurrencyAmount(
						value = 406
					),
					usage = DecimalAmount(
						value = 509
					),
					credit = DecimalAmount(
						value = -3000
					),
					toBePaid = true
				)
			)
		)

	/**
	 * Returns the Preferences given to the constructor unchanged on every call, whatever the
	 * accountId.
	 */
	override suspend fun getPreferences(accountId: String) = Success(basePreferences)

	/**
	 * Builds the offer list in a fixed order. The AFCO, KetelComfort and MitaNex offers are
	 * conditional, and they are followed by three offers that are always present. The shortest
	 * possible result therefore has three entries, never zero.
	 */
	override suspend fun getProductOffers(accountId: String): ApiResponse<List<ProductOffer>> {
		val products = mutableListOf<ProductOffer>()
		// find takes the first AFCO_AVAILABLE entry only, and any later duplicates are ignored. A
		// missing entry yields null, and null is not equal to true, so no entry means no offer.
		if (config.various.find { it.type == MockConfig.Various.VariousType.AFCO_AVAILABLE }?.enabled == true) {
			products.add(
				ProductOffer(
					name = ProductNameEnum.ELECTRICITY,
					type = ProductOffer.OfferType.AFCO,
					text = "Mock text should not be visible",
					locations = listOf(
						"home",
						"store",
						"self_service"
					),
					labels = listOf(
						Label(
							id = "offer.banner.title.self_service",
							text = "Afco title voor regelen"
						),
					)
				)
			)
		}
		// Added if at least one configured KETELCOMFORT product has hasOffer set, so duplicates in
		// the config do not add a second offer. This offer lists three locations and carries
		// labels for each location prefix.
		if (config.products.any { it.name == ProductNameEnum.KETELCOMFORT && it.hasOffer }) {
			products.add(
				ProductOffer(
					type = ProductOffer.OfferType.KETEL_COMFORT,
					name = ProductNameEnum.KETELCOMFORT,
					text = "25% korting",
					locations = listOf(
						"home",
						"store",
						"self_service"
					),
					labels = listOf(
						Label(
							id = "offer.home.banner.title",
							text = "KetelComfort® van Voltera"
						),
						Label(
							id = "offer.home.banner.button.text",
							text = "Kies je abonnement"
						),
						Label(
							id = "offer.home.banner.promotion",
							text = "Eerste 3 maanden gratis"
						),
						Label(
							id = "offer.home.banner.image",
							text = "man_with_boiler",
							type = Label.LabelType.IMAGE
						),
						Label(
							id = "offer.banner.title.store",
							text = "KetelComfort®"
						),
						Label(
							id = "offer.banner.promotion.store",
							text = "Eerste jaar 25% korting"
						),
						Label(
							id = "offer.banner.description.store",
							text = "Altijd zeker van een veilige ketel"
						),
						Label(
							id = "offer.banner.image.store",
							text = "man_with_boiler",
							type = Label.LabelType.IMAGE
						),
						Label(
							id = "offer.self_service.banner.title",
							text = "KetelComfort® van Voltera"
						),
						Label(
							id = "offer.self_service.banner.button.text",
							text = "Kies je abonnement"
						),
						Label(
							id = "offer.self_service.banner.promotion",
							text = "25% korting"
						)
					),
					category = ProductOffer.Category.SMART_HEATING,
					size = ProductOffer.Size.SMALL
				)
			)
		}
		// Uses the same rule as the KetelComfort check, applied to HAPPY_POWER. This offer appears
		// only in "store" and has no category.
		if (config.products.any { it.name == ProductNameEnum.HAPPY_POWER && it.hasOffer }) {
			products.add(
				ProductOffer(
					name = ProductNameEnum.HAPPY_POWER,
					type = ProductOffer.OfferType.HAPPY_POWER,
					text = null,
					locations = listOf("store"),
					labels = listOf(
						Label(
							id = "offer.banner.title",
							text = "Voltera Mitanex®"
						),
						Label(
							id = "offer.banner.button.text",
							text = "Ja, ik wil Mitanex"
						),
						Label(
							id = "offer.banner.image",
							text = "green_proposal_offer",
							type = Label.LabelType.IMAGE
						),
						Label(
							id = "offer.banner.description",
							text = "Meld je nu aan en ontvang 5 uur groene stroom cadeau."
						)
					),
					category = null,
					size = ProductOffer.Size.SMALL
				)
			)
		}
		// Added unconditionally, so config cannot hide it.
		products.add(
			ProductOffer(
				name = ProductNameEnum.STUKJEZON,
				type = ProductOffer.OfferType.STUKJEZON,
				text = null,
				locations = listOf("store"),
				labels = listOf(
					Label(
						id = "offer.banner.title",
						text = "Voltera StukjeZon®"
					),
					Label(
						id = "offer.banner.description",
						text = "Bespaar met zonne-energie uit Nederland."
					),
					Label(
						id = "offer.banner.image",
						text = "banner_sales_stukjezon_1",
						type = Label.LabelType.IMAGE
					)
				),
				category = ProductOffer.Category.PRODUCING_ENERGY,
				size = ProductOffer.Size.SMALL
			)
		)
		// Added unconditionally. Unlike the conditional offers, this one carries a url.
		products.add(
			ProductOffer(
				name = ProductNameEnum.CVKETEL,
				type = ProductOffer.OfferType.CVKETEL,
				text = null,
				locations = listOf("store"),
				labels = listOf(
					Label(
						id = "offer.banner.title",
						text = "CV-ketel huur en koop"
					),
					Label(
						id = "offer.banner.description",
						text = "Altijd een cv-ketel die bij jou en je woning past."
					),
					Label(
						id = "offer.banner.image",
						text = "banner_sales_cvketel_1",
						type = Label.LabelType.IMAGE
					)
				),
				category = ProductOffer.Category.SMART_HEATING,
				size = ProductOffer.Size.SMALL,
				url = "https://www.voltera.example/energieproducten/cv-ketel/bestellen"
			)
		)
		// Added unconditionally. It also carries a url, and the query string is passed through
		// exactly as written.
		products.add(
			ProductOffer(
				name = ProductNameEnum.HEAT_PUMP,
				type = ProductOffer.OfferType.HEAT_PUMP,
				text = null,
				locations = listOf("store"),
				labels = listOf(
					Label(
						id = "offer.banner.title",
						text = "Warmtepomp"
					),
					Label(
						id = "offer.banner.description",
						text = "Bespaar op je gasverbruik"
					),
					Label(
						id = "offer.banner.image",
						text = "banner_sales_warmtepomp_1",
						type = Label.LabelType.IMAGE
					)
				),
				category = ProductOffer.Category.SMART_HEATING,
				size = ProductOffer.Size.SMALL,
				url = "https://www.voltera.example/energieproducten/offerte-aanvraag/?p=warmtepomp/?utm_source=Voltera&utm_medium=app&utm_campaign=volterahome"
			)
		)
		// List order is insertion order, so the conditional offers always come before the three
		// fixed ones.
		return Success(products)
	}

	override suspend fun getProductOffersUpdated(accountId: String): ApiResponse<ProductOffersNetworkModel> {
		TODO("Not yet implemented")
	}

}
