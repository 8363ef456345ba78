/*
 * Serves a fixed product list as a mock API response. A JSON literal held in a top-level string is
 * decoded on every call into an ApiSuccessHolder of ProductNetworkModel values and returned as an
 * ApiResponse. The provider reads nothing from the MockConfig it receives and never calls
 * updateConfig, so each call yields the same four products whatever the mock settings are. The
 * string and the network models are linked only through the serializer. A renamed model field or a
 * newly required property therefore makes decoding throw when provide runs, not when the code
 * compiles.
 */
package com.seldavan.enecoapp.shared.network.client.products.mock

import com.seldavan.enecoapp.shared.core.model.products.ProductNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider
import kotlinx.serialization.decodeFromString

/**
 * Implements MockDataProvider for the product list and keeps no state of its own. Any two
 * instances return equal data because all of it comes from the shared productsResponse string.
 */
class ProductsMockDataProvider : MockDataProvider<List<ProductNetworkModel>> {
    /**
     * Both parameters are ignored. The string is parsed on every call rather than once, so each
     * caller gets a freshly built list and no decoded objects are shared between calls. A
     * SerializationException from a malformed or mismatched string is not caught here. It leaves
     * provide as an exception instead of being returned inside the ApiResponse.
     */
    override suspend fun provide(mockConfig: MockConfig, updateConfig: (MockConfig) -> Unit): ApiResponse<List<ProductNetworkModel>> {
        // The explicit type on networkModel is what picks the serializer for the reified
        // decodeFromString call. The JSON's top level is an object whose single data array holds
        // the products, and the holder is decoded from that envelope. The first product has a null
        // id and no productRate, isServiceProduct or hasMaintenance keys. The model must accept
        // all of these, otherwise decoding fails before any product is returned.
        val networkModel: ApiSuccessHolder<List<ProductNetworkModel>> = jsonParser.decodeFromString(productsResponse)

        // toSuccess turns the decoded holder into the ApiResponse that provide returns; nothing
        // between decoding and this line inspects, sorts or filters the list.
        return networkModel.toSuccess()
    }
}

/**
 * Holds four products, all for accountId 1: an inactive service entry with an empty content list
 * and no productRate, an active service subscription, and variable gas and electricity products
 * that share locationId 19439837. Every amount is given as currency, scale and value, and the data
 * keeps vatExcluded plus vatAmount equal to vatIncluded, for example 372 + 78 = 450. In the gas
 * peak rate the two components add up to the parent tariff: 58301 + 42294 = 100595 excluded and
 * 70544 + 51176 = 121720 included. The redelivery rate and the tax discount carry negative values.
 * Because the closing brace has no indent, trimIndent removes only the blank first and last lines.
 */
val productsResponse = """
    {
  "data": [
    {
      "id": null,
      "agreementId": 0,
      "accountId": 1,
      "type": {
        "name": "mitanex",
        "category": "service",
        "marketingCode": null,
        "rateCode": ""
      },
      "description": "Groene stroom cadeau",
      "startDate": "2022-03-29",
      "endDate": "2022-08-04",
      "nextChargeDate": null,
      "indefinite": false,
      "duration": 2,
      "priceDeterminationDate": null,
      "isActive": false,
      "deliveryId": null,
      "locationId": null,
      "content": []
    },
    {
      "id": 18729984,
      "agreementId": 35098825,
      "accountId": 1,
      "type": {
        "name": "toonservice",
        "category": "service",
        "marketingCode": "TOON1",
        "rateCode": "DISPLAY"
      },
      "description": "Toon® van Voltera",
      "startDate": "2014-04-17",
      "endDate": null,
      "nextChargeDate": "2025-04-29",
      "indefinite": true,
      "duration": 0,
      "priceDeterminationDate": null,
      "isActive": true,
      "deliveryId": 7,
      "locationId": 19439837,
      "productRate": {
        "IsDoubleTariff": false,
        "productRateDetails": [
          {
            "type": "toon",
            "description": "Toon subscription",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 372
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 450
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": 78
              }
            },
            "denotationType": null,
            "byPeriod": "M",
            "components": null
          }
        ]
      },
      "content": [],
      "isServiceProduct": false,
      "hasMaintenance": false
    },
    {
      "id": 70454790,
      "agreementId": 35111872,
      "accountId": 1,
      "type": {
        "name": "gas",
        "category": "energy",
        "marketingCode": "PATTR",
        "rateCode": "GVXI"
      },
      "description": "Voltera Gas Variabel",
      "startDate": "2024-07-31",
      "endDate": null,
      "nextChargeDate": "2025-04-29",
      "indefinite": true,
      "duration": 3,
      "priceDeterminationDate": "2024-07-01",
      "isActive": true,
      "deliveryId": 3,
      "locationId": 19439837,
      "productRate": {
        "IsDoubleTariff": false,
        "productRateDetails": [
          {
            "type": "tariff",
            "description": "Peak rate",
            "isVariable": true,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 100595
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 121720
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 5,
                "value": 21125
              }
            },
            "denotationType": "m3",
            "byPeriod": null,
            "components": [
              {
                "type": "energytax",
                "description": "Energy tax",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 58301
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 70544
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 12243
                  }
                }
              },
              {
                "type": "deliverycosts",
                "description": "Network costs",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 42294
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 51176
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 8882
                  }
                }
              }
            ]
          },
          {
            "type": "standingcharge",
            "description": "Fixed delivery costs",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 660
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 799
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": 139
              }
            },
            "denotationType": null,
            "byPeriod": "M",
            "components": null
          },
          {
            "type": "deliverycosts",
            "description": "Network costs",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 1554
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 1880
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": 326
              }
            },
            "denotationType": null,
            "byPeriod": "M",
            "components": null
          }
        ]
      },
      "content": [
        {
          "key": "product.info.enddate.fixed.title",
          "value": "End date",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.fixed.body",
          "value": "You have a contract with a fixed duration and fixed prices. This means your supply prices will remain the same until the end date of your contract’s fixed duration.\n\nAfter the end of your contract’s fixed duration, we will continue to supply your energy as normal. We will notify you personally and in good time of your new prices. And once they have entered into force, you are able to cancel or start a new contract at any time free of charge. Bear in mind that this is subject to a cancellation notice period of 9 days.",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.infinite.title",
          "value": "End date",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.infinite.body",
          "value": "You have a contract with no fixed duration and variable prices. This means you are free to cancel or start a new contract at any time free of charge. Bear in mind that this is subject to a cancellation notice period of 9 days. If your prices change, you will receive a timely personal message about your new variable prices and the duration for which they apply.",
          "type": "Text"
        },
        {
          "key": "product.info.variablecosts.title",
          "value": "variable supply costs​",
          "type": "Text"
        },
        {
          "key": "product.info.variablecosts.body",
          "value": "The variable supply costs are the costs you pay for each m3 of gas you use. The costs include government levies and VAT. The gas tariffs include a regional surcharge as well.​\n​\nOn your annual bill, the variable supply tariff is stated separately from the government levies.​\n​\n**Government levies​**\nThe government imposes a levy (i.e. an energy tax) on every m3 of gas you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration.​\n​\nThe energy tax on gas is € 0,70544 per m3 (including 21% VAT) That rate applies to volumes of no more than 170.000 m³ per year for G6 or smaller gas meters that do not transmit more than 40 m³ of gas per hour.​",
          "type": "Text"
        },
        {
          "key": "product.info.fixedcosts.title",
          "value": "Fixed costs",
          "type": "Text"
        },
        {
          "key": "product.info.fixedcosts.body",
          "value": "The fixed costs are not influenced by your consumption.\n\n**Fixed supply costs for gas**\nA fixed annual charge for the costs we incur for your energy connection. The costs are not linked to your consumption. On your annual statement, the fixed supply costs are listed per month. \n\n**Network maintenance costs for gas**\nThe grid operator provides the energy meters in your meter box, the transportation of your energy and the network maintenance. We charge the costs for this on behalf of the grid operator. On your annual statement, the network maintenance costs are calculated per day. ",
          "type": "Text"
        },
        {
          "key": "product.info.smartmeter.title",
          "value": "Smart meter",
          "type": "Text"
        },
        {
          "key": "product.info.smartmeter.body",
          "value": "You have a smart meter. This means we automatically receive your meter readings from your grid operator and you do not need to send them to us yourself. \n\nIf we are unable to read your smart meter, we will send you an e-mail or letter asking you to send us your meter readings at supplier.example/meterstanden.",
          "type": "Text"
        },
        {
          "key": "product.info.conventionalmeter.title",
          "value": "Traditional meter",
          "type": "Text"
        },
        {
          "key": "product.info.conventionalmeter.body",
          "value": "You have a traditional meter. This means you need to send us your meter readings yourself. \n\nWhen we need them, we will send you an e-mail or letter asking you to send us your meter readings at supplier.example/meterstanden. \n\nTo gain insight into your energy consumption, you need to send us your meter readings.",
          "type": "Text"
        },
        {
          "key": "product.info.netbeheerder.title",
          "value": "Grid operator",
          "type": "Text"
        },
        {
          "key": "product.info.netbeheerder.body",
          "value": "Your grid operator is responsible for your connection and meter. If your meter stops working, you should contact your grid operator.",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.title",
          "value": "Price ceiling",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.description",
          "value": "Price ceiling tariff",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.subtext",
          "value": "Up to a consumption of 1,200 m3 gas, you will pay no more than € 1,45 per m³ in 2023.\n\nIs your contract tariff lower than the price ceiling tariff? Then you will naturally pay the lower tariff from your contract for your enery consumption.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.fixedcosts.title",
          "value": "Fixed costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.fixedcosts.body",
          "value": "The fixed costs are not influenced by your consumption.\n\n**Fixed delivery costs gas**\nThese are the costs that Voltera charges for the costs we make as a supplier\n\n**Grid management costs**\nThese are the costs for your connection and for transport by the network operator.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.variablecosts.title",
          "value": "Variable costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.variablecosts.body",
          "value": "The variable costs are calculated by multiplying your consumption by the price during the day. \nYour price is based on the market price, the purchase fee, government levies and 21% VAT.\n\nThe government imposes a levy (i.e. an energy tax) on every m3 of gas you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration. ",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.marketprice",
          "value": "Market value",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.commercialprice",
          "value": "Purchase fee",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.tax",
          "value": "Government levies",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.variable.costs.title",
          "value": "Variable costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.marketprice.explanation",
          "value": "The price per m3 for gas on the energy market varies daily. Your base gas price per m3 is equal to this market price.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.marketprice.explanation",
          "value": "The price per m3 for gas on the energy market varies daily. Your base gas price per m3 is equal to this market price.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.commercialprice.explanation",
          "value": "The purchase fee covers the cost incurred by Voltera for purchasing and handling gas on the energy market.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.tax.explanation",
          "value": "The government imposes a levy (i.e. an energy tax) on every m3 of gas you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.supply.costs",
          "value": "Fixed supply costs for gas",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.supply.costs.explanation",
          "value": "A fixed annual charge for the costs we incur for your energy connection. The costs are not linked to your consumption. On your annual statement, the fixed supply costs are listed per month.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.maintenance.costs",
          "value": "Network maintenance",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.maintenance.costs.explanation",
          "value": "The grid operator provides the energy meters in your meter box, the transportation of your energy and the network maintenance. We charge the costs for this on behalf of the grid operator. On your annual statement, the network maintenance costs are calculated per day.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.fixed.costs.title",
          "value": "fixed costs",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.marketprice",
          "value": "Market value",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.tax",
          "value": "Government levies",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.fixed.costs.title",
          "value": "fixed costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.title",
          "value": "Cost specification",
          "type": "Text"
        }
      ],
      "isServiceProduct": false,
      "hasMaintenance": false
    },
    {
      "id": 70454763,
      "agreementId": 44361082,
      "accountId": 1,
      "type": {
        "name": "electricity",
        "category": "energy",
        "marketingCode": "POTTR",
        "rateCode": "CVXI"
      },
      "description": "Voltera HollandseWind & Zon Variabel",
      "startDate": "2024-07-31",
      "endDate": null,
      "nextChargeDate": "2025-04-29",
      "indefinite": true,
      "duration": 3,
      "priceDeterminationDate": "2024-07-01",
      "isActive": true,
      "deliveryId": 2,
      "locationId": 19439837,
      "productRate": {
        "IsDoubleTariff": true,
        "productRateDetails": [
          {
            "type": "tariff",
            "description": "Peak rate",
            "isVariable": true,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 21675
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 26227
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 5,
                "value": 4552
              }
            },
            "denotationType": "kWh",
            "byPeriod": null,
            "components": [
              {
                "type": "energytax",
                "description": "Energy tax",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 10880
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 13165
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 2285
                  }
                }
              },
              {
                "type": "deliverycosts",
                "description": "Network costs",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 10795
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 13062
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 2267
                  }
                }
              }
            ]
          },
          {
            "type": "lowtariff",
            "description": "Off-peak rate",
            "isVariable": true,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 20884
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 25270
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 5,
                "value": 4386
              }
            },
            "denotationType": "kWh",
            "byPeriod": null,
            "components": [
              {
                "type": "energytax",
                "description": "Energy tax",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 10880
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 13165
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 2285
                  }
                }
              },
              {
                "type": "deliverycosts",
                "description": "Network costs",
                "vat": {
                  "vatExcluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 10004
                  },
                  "vatIncluded": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 12105
                  },
                  "vatAmount": {
                    "currency": "EUR",
                    "scale": 5,
                    "value": 2101
                  }
                }
              }
            ]
          },
          {
            "type": "redeliverytariff",
            "description": "Redelivery rate",
            "isVariable": true,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 5,
                "value": -14500
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 5,
                "value": -14500
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 5,
                "value": 0
              }
            },
            "denotationType": "kWh",
            "byPeriod": null,
            "components": null
          },
          {
            "type": "redeliveryCostTariff",
            "description": "Terugleverkosten",
            "isVariable": true,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 9504
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 5,
                "value": 11500
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 5,
                "value": 1996
              }
            },
            "denotationType": "kWh",
            "byPeriod": null,
            "components": null
          },
          {
            "type": "standingcharge",
            "description": "Fixed delivery costs",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 743
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 899
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": 156
              }
            },
            "denotationType": null,
            "byPeriod": "M",
            "components": null
          },
          {
            "type": "deliverycosts",
            "description": "Network costs",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 2912
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": 3524
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": 612
              }
            },
            "denotationType": null,
            "byPeriod": "M",
            "components": null
          },
          {
            "type": "taxdiscount",
            "description": "Energy tax deduction",
            "isVariable": false,
            "vat": {
              "vatExcluded": {
                "currency": "EUR",
                "scale": 2,
                "value": -52181
              },
              "vatIncluded": {
                "currency": "EUR",
                "scale": 2,
                "value": -63139
              },
              "vatAmount": {
                "currency": "EUR",
                "scale": 2,
                "value": -10958
              }
            },
            "denotationType": null,
            "byPeriod": "Y",
            "components": null
          }
        ]
      },
      "content": [
        {
          "key": "product.info.enddate.fixed.title",
          "value": "End date",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.fixed.body",
          "value": "You have a contract with a fixed duration and fixed prices. This means your supply prices will remain the same until the end date of your contract’s fixed duration.\n\nAfter the end of your contract’s fixed duration, we will continue to supply your energy as normal. We will notify you personally and in good time of your new prices. And once they have entered into force, you are able to cancel or start a new contract at any time free of charge. Bear in mind that this is subject to a cancellation notice period of 9 days.",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.infinite.title",
          "value": "End date",
          "type": "Text"
        },
        {
          "key": "product.info.enddate.infinite.body",
          "value": "You have a contract with no fixed duration and variable prices. This means you are free to cancel or start a new contract at any time free of charge. Bear in mind that this is subject to a cancellation notice period of 9 days. If your prices change, you will receive a timely personal message about your new variable prices and the duration for which they apply.",
          "type": "Text"
        },
        {
          "key": "product.info.variablecosts.title",
          "value": "variable supply costs​",
          "type": "Text"
        },
        {
          "key": "product.info.variablecosts.body",
          "value": "The variable supply costs are the costs you pay for each kWh of electricity you use. The costs include government levies and VAT. ​\n​\nOn your annual bill, the variable supply tariff is stated separately from the government levies.​\n​\n**Government levies​**\nThe government imposes a levy (i.e. an energy tax) on every kWh of electricity you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration.​\n​\nThe energy tax on electricity is € 0,13165 per kWh (including 21% VAT). That rate applies to volumes below 10,000 kWh per year for connections with transmitting power of no more than 3 x 80 Amperes.​",
          "type": "Text"
        },
        {
          "key": "product.info.fixedcosts.title",
          "value": "Fixed costs",
          "type": "Text"
        },
        {
          "key": "product.info.fixedcosts.body",
          "value": "The fixed costs are not influenced by your consumption.\n\n**Fixed supply costs for electricity**\nA fixed annual charge for the costs we incur for your energy connection. The costs are not linked to your consumption. On your annual statement, the fixed supply costs are listed per month. \n\n**Network maintenance costs for electricity**\nThe grid operator provides the energy meters in your meter box, the transportation of your energy and the network maintenance. We charge the costs for this on behalf of the grid operator. On your annual statement, the network maintenance costs are calculated per day. \n\n**Energy tax reduction**\nIf you consume your electricity at a supply address with a residential function, you are entitled to a reduction on the energy tax. This is a legally determined discount on the energy tax we charge you on your annual statement (per day) on behalf of the tax authorities.",
          "type": "Text"
        },
        {
          "key": "product.info.smartmeter.title",
          "value": "Smart meter",
          "type": "Text"
        },
        {
          "key": "product.info.smartmeter.body",
          "value": "You have a smart meter. This means we automatically receive your meter readings from your grid operator and you do not need to send them to us yourself. \n\nIf we are unable to read your smart meter, we will send you an e-mail or letter asking you to send us your meter readings at supplier.example/meterstanden.",
          "type": "Text"
        },
        {
          "key": "product.info.conventionalmeter.title",
          "value": "Traditional meter",
          "type": "Text"
        },
        {
          "key": "product.info.conventionalmeter.body",
          "value": "You have a traditional meter. This means you need to send us your meter readings yourself. \n\nWhen we need them, we will send you an e-mail or letter asking you to send us your meter readings at supplier.example/meterstanden. \n\nTo gain insight into your energy consumption, you need to send us your meter readings.",
          "type": "Text"
        },
        {
          "key": "product.info.netbeheerder.title",
          "value": "Grid operator",
          "type": "Text"
        },
        {
          "key": "product.info.netbeheerder.body",
          "value": "Your grid operator is responsible for your connection and meter. If your meter stops working, you should contact your grid operator.",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.title",
          "value": "Price ceiling",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.description",
          "value": "Price ceiling tariff",
          "type": "Text"
        },
        {
          "key": "product.info.pricecap.subtext",
          "value": "Up to a consumption of 2,900 kWh of electricity, you will pay no more than €0.40 per kWh in 2023.\n\nIs your current tariff lower than the price ceiling tariff? Then you will naturally pay the lower tariff from your contract for your enery consumption.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.fixedcosts.title",
          "value": "Fixed costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.fixedcosts.body",
          "value": "The fixed costs are not influenced by your consumption.\n\n**Fixed delivery costs electricity**\nThese are the costs that Voltera charges for the costs we make as a supplier\n\n**Grid management costs**\nThese are the costs for your connection and for transport by the network operator.\n\n**Reduction in energy tax (vermindering energiebelasting)**\nIf you purchase electricity from a delivery address with a residence function, you are entitled to a reduction in energy tax. This is a statutory discount on the energy tax that we settle on the annual bill on behalf of the Belastingdienst.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.variablecosts.title",
          "value": "Variable costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.variablecosts.body",
          "value": "The variable costs are calculated by multiplying your consumption by the price during the day. Your price is based on the market price, the purchase fee, government levies and 21% VAT.\n\nThe government imposes a levy (i.e. an energy tax) on every kWh of electricity you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration.",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.commercialprice",
          "value": "Purchase fee",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.variable.costs.title",
          "value": "Variable costs",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.commercialprice.explanation",
          "value": "The purchase fee covers the cost incurred by Voltera for purchasing and handling electricity on the energy market.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.tax.explanation",
          "value": "The government imposes a levy (i.e. an energy tax) on every kWh of electricity you use; the intention is to encourage users to be more careful in their energy consumption. The energy tax is divided into several tax brackets. You pay the energy tax to us and we, in turn, pay it to the Tax Administration.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.supply.costs",
          "value": "Fixed supply costs for electricity",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.supply.costs.explanation",
          "value": "A fixed annual charge for the costs we incur for your energy connection. The costs are not linked to your consumption. On your annual statement, the fixed supply costs are listed per month.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.maintenance.costs",
          "value": "Network maintenance",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.maintenance.costs.explanation",
          "value": "The grid operator provides the energy meters in your meter box, the transportation of your energy and the network maintenance. We charge the costs for this on behalf of the grid operator. On your annual statement, the network maintenance costs are calculated per day.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.tax.reduction",
          "value": "Energy tax reduction",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.tax.reduction.explanation",
          "value": "If you consume your electricity at a supply address with a residential function, you are entitled to a reduction on the energy tax. This is a legally determined discount on the energy tax we charge you on your annual statement (per day) on behalf of the tax authorities.",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.marketprice",
          "value": "Market value",
          "type": "Text"
        },
        {
          "key": "product.Dynamic.Pricing.Info.Table.tax",
          "value": "Government levies",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.fixed.costs.title",
          "value": "fixed costs",
          "type": "Text"
        },
        {
          "key": "product.dynamic.pricing.info.table.title",
          "value": "Cost specification",
          "type": "Text"
        }
      ],
      "isServiceProduct": false,
      "hasMaintenance": false
    }
  ]
}
    """.trimIndent()
