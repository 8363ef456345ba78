package com.seldavan.enecoapp.shared.network.client.dongle

import codec.JsonCodec
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleRegistration
import com.seldavan.enecoapp.shared.network.client.dongle.mock.DongleAgreementMockDataProvider
import com.seldavan.enecoapp.shared.network.client.dongle.mock.PairDongleMockDataProvider
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import content.StringParams
import mediatype.JsonMediaType
import org.koin.core.annotation.Factory
import params.EmptyParams
import query.EmptyQuery

/**
 * All three calls decode the response as DongleAgreementNetworkModel, so pairing and unpairing
 * also return the agreement. Each call hands apiClient a mock provider that builds the result when
 * mocks are in use. The pair call sends its ID in a JSON body wrapped in DataHolder, encoded with
 * JsonCodec.json. The get and unpair calls send no body and no query. Koin's Factory makes a new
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
    override suspend fun getDongleAgreement(): Any = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/agreement"),
                HttpMethod.Get,
                EmptyQuery,
                EmptyParams,
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            DongleAgreementMockDataProvider(),
        )

    /**
     * Registers the dongle by sending its ID.
     */
    override suspend fun pairDongle(dongleId: String): Any = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/pair"),
                HttpMethod.Post,
                EmptyQuery,
                StringParams(
                    JsonCodec.json.encodeToString(
                        DataHolder.serializer(DongleRegistration.serializer()),
                        DataHolder(
                            DongleRegistration(
                                dongleID = dongleId,
                            ),
                        ),
                    ),
                    JsonMediaType,
                ),
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            PairDongleMockDataProvider(dongleId),
        )

    /**
     * Unpairs the dongle.
     */
    override suspend fun unpairDongle(): Any = apiClient
        .perform(
            DongleAgreementNetworkModel::class,
            ApiRequest(
                ApiUrl.CustomerAccount.v1("dongle/unpair"),
                HttpMethod.Post,
                EmptyQuery,
                EmptyParams,
                null,
            ) { DongleAgreementNetworkModel.serializer() },
            DongleAgreementMockDataProvider(),
        )
}
