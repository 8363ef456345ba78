/*
 * Implements the account calls by building one ApiRequest per call and passing it to the injected
 * ApiClient together with a NoDataMockDataProvider. Each body is the payload wrapped in
 * DataHolder, encoded to JSON and sent with the JSON content type. The two initiate calls build
 * the same body from the address and differ only in the event path. Registration instead uses PUT,
 * with the customer number placed in the path.
 */
package com.seldavan.enecoapp.shared.network.client.account

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.HttpMethod
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.AddressRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationRequestBody
import com.seldavan.enecoapp.shared.networkcore.mock.NoDataMockDataProvider

import io.ktor.http.ContentType
import io.ktor.http.content.TextContent

import kotlinx.serialization.json.Json

import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives a new instance on each injection.
 */
@Factory
internal class AccountClientImpl(private val apiClient: ApiClient) : AccountClient {
    override suspend fun initiateAccountCreate(zipcode: String, houseNumber: Int, suffix: String?): ApiResponse<NoData> = apiClient.perform(
        NoData::class,
        ApiRequest(
            ApiUrl.Public.v2("useraccounts/register-account-creation-initiated-event"),
            HttpMethod.Post,
            emptyMap(),
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(AddressRequest.serializer()),
                    DataHolder(AddressRequest(Address(houseNumber, suffix ?: "", zipcode)))
                ),
                ContentType.Application.Json
            ),
            { Success(NoData()) },
            { NoData.serializer() }
        ),
        NoDataMockDataProvider()
    )

    /**
     * The body is identical to initiateAccountCreate's and only the event path differs, so a
     * change to the address payload has to be made in both.
     */
    override suspend fun initiateAccountReset(zipcode: String, houseNumber: Int, suffix: String?): ApiResponse<NoData> = apiClient.perform(
        NoData::class,
        ApiRequest(
            ApiUrl.Public.v2("useraccounts/register-password-reset-initiated-event"),
            HttpMethod.Post,
            emptyMap(),
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(AddressRequest.serializer()),
                    DataHolder(AddressRequest(Address(houseNumber, suffix ?: "", zipcode)))
                ),
                ContentType.Application.Json
            ),
            { Success(NoData()) },
            { NoData.serializer() }
        ),
        NoDataMockDataProvider()
    )

    /**
     * The optional override and source default to null in the interface and go into the body
     * unchanged.
     */
    override suspend fun registerAccount(customerNumber: String, emailAddress: String, address: Address, password: String, primaryEmailOverride: String?, source: String?): ApiResponse<NoData> = apiClient.perform(
        NoData::class,
        ApiRequest(
            ApiUrl.Public.v2("useraccounts/customers/$customerNumber/register"),
            HttpMethod.Put,
            emptyMap(),
            TextContent(
                Json.encodeToString(
                    DataHolder.serializer(RegistrationRequestBody.serializer()),
                    DataHolder(RegistrationRequestBody(emailAddress, address, password, primaryEmailOverride, source))
                ),
                ContentType.Application.Json
            ),
            { Success(NoData()) },
            { NoData.serializer() }
        ),
        NoDataMockDataProvider()
    )
}
