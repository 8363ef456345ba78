/*
 * Serves a fixed payment arrangement as a mock network response. The JSON is parsed with the
 * shared jsonParser through ApiSuccessHolder, whose data field holds the arrangement. provide
 * returns that network model wrapped in Success, while getMockProposal converts it to the domain
 * model. Nothing is cached, so every call parses the string again.
 */
package com.seldavan.enecoapp.shared.network.client.talmetec.mock

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

/**
 * Gives the same arrangement on every call; its type argument matches the network model that the
 * arrangement read call decodes.
 */
class TalmeTecMockDataProvider : MockDataProvider<TalmeTecNetworkModel> {

    /**
     * The totals are consistent: the three terms of 5954, 5953 and 5954 add up to 17861, which
     * equals the outstanding amount, the arrangement amount and the single invoice, and matches
     * installments 3. Terms are listed in id order 1, 3, 2, so code that shows them in sequence
     * has to sort them by id or due date itself.
     */
    private val json = """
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
}"""
            .trimIndent()

    /**
     * Decodes the same JSON through ApiSuccessHolder, since the text is wrapped in "data".
     */
    fun getMockProposal(): TalmeTec {
        // Returns the converted domain TalmeTec directly, while provide returns the network model
        // inside Success.
        return jsonParser.decodeFromString(
            ApiSuccessHolder.serializer(TalmeTecNetworkModel.serializer()),
            json
        ).data
            .toDomainModel()
    }

    /**
     * Both mockConfig and updateConfig are ignored, so no mock setting changes this answer and the
     * config is never updated.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit
    ): Any {
        // Success carries the network model, not the domain model; because the declared return
        // type is Any, the compiler does not check the wrapper type here.
        return Success(
            jsonParser.decodeFromString(
                ApiSuccessHolder.serializer(TalmeTecNetworkModel.serializer()),
                json
            ).data
        )

    }
}
