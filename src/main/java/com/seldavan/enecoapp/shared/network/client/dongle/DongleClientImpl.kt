package com.seldavan.enecoapp.shared.network.client.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleRegistration
import com.seldavan.enecoapp.shared.network.client.dongle.mock.DongleAgreementMockDataProvider
import com.seldavan.enecoapp.shared.network.client.dongle.mock.PairDongleMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory

/**
 * All three calls decode the response as DongleAgreementNetworkModel, so pairing and unpairing
 * also return the agreement. Each call hands apiClient a mock provider that builds the result when
 * mocks are in use. The pair call sends its ID in a JSON body wrapped in DataHolder, encoded with
 * kotlinx Json. The get and unpair calls send no body and no query. Koin's Factory makes a new
 * instance on each injection. The trailing lambda in each request gives the serializer for the
 * response model.
 */
@Factory
class DongleClientImpl(private val apiClient: ApiClient) : DongleClient {
    /**
     * Gets the dongle agreement.
     *
     * @return the dongle agreement, see [DongleAgreementNetworkModel]
     */
    override suspend fun getDongleAgreement(): ApiResponse<DongleAgreementNetworkModel> = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/agreement"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            DongleAgreementMockDataProvider(),
        )

    /**
     * Registers the dongle by sending its ID.
     */
    override suspend fun pairDongle(dongleId: String): ApiResponse<DongleAgreementNetworkModel> = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/pair"),
                HttpMethod.Post,
                emptyMap(),
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(DongleRegistration.serializer()),
                        DataHolder(
                            DongleRegistration(
                                dongleID = dongleId,
                            ),
                        ),
                    ),
                    ContentType.Application.Json,
                ),
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            PairDongleMockDataProvider(dongleId),
        )

    /**
     * Unpairs the dongle.
     */
    override suspend fun unpairDongle(): ApiResponse<DongleAgreementNetworkModel> = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/unpair"),
                HttpMethod.Post,
                emptyMap(),
                EmptyContent,
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            DongleAgreementMockDataProvider(),
        )
}
