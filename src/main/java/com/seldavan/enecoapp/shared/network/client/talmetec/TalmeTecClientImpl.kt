/*
 * Implements the arrangement client by building one ApiRequest per call and passing it to
 * ApiClient.perform together with a model class, a serializer lambda and a mock provider. The
 * proposal and confirm calls wrap the request in DataHolder, encode it as a JSON text body and
 * send it by POST or PUT. The read call sends a GET with no body. Decoding of the answer is left
 * to perform through the serializer lambda.
 */
package com.seldavan.enecoapp.shared.network.client.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecNetworkModel
import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposalNetworkModel
import com.seldavan.enecoapp.shared.network.client.talmetec.mock.TalmeTecMockDataProvider
import com.seldavan.enecoapp.shared.network.client.talmetec.mock.TalmeTecProposalV2MockProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import io.ktor.client.utils.EmptyContent
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory

/**
 * Koin's factory scope gives each injection a new client; it holds only the ApiClient, so
 * instances share no other state.
 */
@Factory
class TalmeTecClientImpl(
    private val apiClient: ApiClient
) : TalmeTecClient {

    /**
     * Asks for a proposal by POST to the v2 financials/talmetec/proposal path. The body is the
     * request nested under DataHolder and encoded with the default Json instance, not with the
     * shared jsonParser that the mocks decode with.
     */
    override suspend fun getTalmeTecProposalV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposalNetworkModel> {
        return apiClient.perform(
            TalmeTecProposalNetworkModel::class,
            request = ApiRequest<TalmeTecProposalNetworkModel>(
                ApiUrl.CustomerAccount.v2("financials/talmetec/proposal"),
                HttpMethod.Post,
                emptyMap(),
                body = TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(TalmeTecRequestV2.serializer()),
                        DataHolder(request)
                    ),
                    ContentType.Application.Json),
                null,
                serializer = { TalmeTecProposalNetworkModel.serializer() }
            ),
            mockDataProvider = TalmeTecProposalV2MockProvider()
        )
    }

    /**
     * Confirms by PUT to financials/talmetec with the same DataHolder-wrapped body as the proposal
     * call. It uses the proposal mock provider, so in mock mode a confirmation gets the same
     * proposal data as getTalmeTecProposalV2.
     */
    override suspend fun confirmTalmeTecV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposalNetworkModel> {
        return apiClient.perform(
            TalmeTecProposalNetworkModel::class,
            request = ApiRequest<TalmeTecProposalNetworkModel>(
                ApiUrl.CustomerAccount.v2("financials/talmetec"),
                HttpMethod.Put,
                emptyMap(),
                body = TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(TalmeTecRequestV2.serializer()),
                        DataHolder(request)
                    ),
                    ContentType.Application.Json),
                null,
                serializer = { TalmeTecProposalNetworkModel.serializer() }
            ),
            mockDataProvider = TalmeTecProposalV2MockProvider()
        )
    }

    /**
     * Reads the arrangement by GET on the same path that confirm writes to with PUT; EmptyContent
     * sends no body, and the mock here is the full arrangement fixture, not the proposal one.
     */
    override suspend fun getTalmeTecV2(): ApiResponse<TalmeTecNetworkModel> {
        return apiClient.perform(
            TalmeTecNetworkModel::class,
            request = ApiRequest<TalmeTecNetworkModel>(
                ApiUrl.CustomerAccount.v2("financials/talmetec"),
                HttpMethod.Get,
                emptyMap(),
                EmptyContent,
                null,
                serializer = { TalmeTecNetworkModel.serializer() }
            ),
            mockDataProvider = TalmeTecMockDataProvider()
        )
    }
}
