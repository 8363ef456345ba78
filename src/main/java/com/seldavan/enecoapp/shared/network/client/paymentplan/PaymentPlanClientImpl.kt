/*
 * Fetches the payment plan by handing ApiClient.perform one GET request to the customer-account v1
 * path paymentplan/breakdown, along with the target class, a serializer and a mock provider. The
 * ApiResponse it gets back is returned unchanged.
 */
package com.seldavan.enecoapp.shared.network.client.paymentplan

import io.ktor.client.utils.EmptyContent
import com.seldavan.enecoapp.shared.core.model.paymentplan.PaymentPlanNetworkModel
import com.seldavan.enecoapp.shared.network.client.paymentplan.mock.PaymentPlanMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import org.koin.core.annotation.Factory

/**
 * Koin's Factory scope builds a fresh instance each time this client is injected.
 */
@Factory
internal class PaymentPlanClientImpl(
    private val apiClient: ApiClient,
) : PaymentPlanClient {
    override suspend fun getPaymentPlan(): ApiResponse<PaymentPlanNetworkModel> {
        // A new PaymentPlanMockDataProvider is built on every call, so its fixture is rebuilt for
        // each request. The trailing lambda supplies the kotlinx.serialization serializer used to
        // decode the PaymentPlanNetworkModel body.
        return apiClient.perform(
            clazz = PaymentPlanNetworkModel::class,
            request = ApiRequest(
                ApiUrl.CustomerAccount.v1(
                    path = "paymentplan/breakdown",
                ),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                { PaymentPlanNetworkModel.serializer() },
            ),
            mockDataProvider = PaymentPlanMockDataProvider(),
        )
    }
}
