/*
 * Supplies canned order-status data for the mock path of the order-status request. The response is
 * decoded from an embedded JSON string that is wrapped in a success envelope under a data key. It
 * is decoded with the model's own serializer, the same one the real request uses. provide hands
 * the decoded payload back as a Success after a fixed pause.
 */
package com.seldavan.enecoapp.shared.network.client.lorvezo.mock

import com.seldavan.enecoapp.shared.core.model.shared.AddressV2
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrder
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatus
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusNetworkModel
import com.seldavan.enecoapp.shared.core.model.lorvezo.LorveZoOrderStatusState
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.mock.MockDataProvider

import kotlinx.coroutines.delay

internal class LorveZoMockDataProvider :
    MockDataProvider<LorveZoOrderStatusNetworkModel> {
    val mockLorveZoOrderStatusModel =
        LorveZoOrderStatus(
            address =
                AddressV2(
                    street = "Voorbeeldstraat",
                    houseNumber = 80,
                ),
            contractId = "3f0d4ea5-2010-4385-8198-d0ecac9343cb",
            orderState = LorveZoOrderStatusState.Open,
            orders =
                listOf(
                    LorveZoOrder(
                        contractDurationInYears = 0,
                        productType = ProductType.electricity,
                        startDate = "2024-11-16T00:00:00",
                        endDate = "2025-11-16T00:00:00",
                        isContractRenewal = true,
                    ),
                    LorveZoOrder(
                        contractDurationInYears = 0,
                        productType = ProductType.gas,
                        startDate = "2024-11-16T00:00:00",
                        endDate = "2025-11-16T00:00:00",
                        isContractRenewal = true,
                    ),
                ),
        )

    /**
     * Holds a full response body: the payload sits under a data key, and it contains an address
     * with explicit null fields plus two orders, electricity and gas, that share the same start
     * and end timestamps.
     */
    private val mockJSONString =
        """
        {
          "data": {
            "address": {
              "street": "Voorbeeldstraat",
              "houseNumber": 80,
              "houseNumberSuffix": null,
              "postalCode": "1234 AB",
              "city": "ROTTERDAM",
              "countryCode": "NL",
              "type": "Delivery",
              "hasResidentialPurpose": null
            },
            "contractId": "3f0d4ea5-2010-4385-8198-d0ecac9343cb",
            "orderState": "Open",
            "orders": [
              {
                "contractDurationInYears": 1,
                "productType": "electricity",
                "startDate": "2024-11-16T00:00:00",
                "endDate": "2025-11-16T00:00:00",
                "isContractRenewal": false
              },
              {
                "contractDurationInYears": 1,
                "productType": "gas",
                "startDate": "2024-11-16T00:00:00",
                "endDate": "2025-11-16T00:00:00",
                "isContractRenewal": false
              }
            ]
          }
        }
        """.trimIndent()

    /**
     * Decodes the JSON on every access rather than caching it, using an ApiSuccessHolder
     * serializer built around the model serializer, and returns only the unwrapped data. A
     * malformed string would throw here on the first read, not when the provider is created.
     */
    val mockObject: LorveZoOrderStatusNetworkModel
        get() =
            jsonParser
                .decodeFromString(
                    ApiSuccessHolder.serializer(
                        LorveZoOrderStatusNetworkModel.serializer(),
                    ),
                    mockJSONString,
                ).data

    /**
     * Ignores both mockConfig and updateConfig, so every call yields the same successful payload
     * and never changes the mock configuration.
     */
    override suspend fun provide(
        mockConfig: MockConfig,
        updateConfig: (MockConfig) -> Unit,
    ): ApiResponse<LorveZoOrderStatusNetworkModel> {
        // Suspends the coroutine for 1500 milliseconds without blocking its thread, before any
        // data is produced.
        delay(1500L)
        // Reading mockObject here decodes a fresh object after the delay, and that object is
        // wrapped in Success.
        return Success(mockObject)
    }
}
