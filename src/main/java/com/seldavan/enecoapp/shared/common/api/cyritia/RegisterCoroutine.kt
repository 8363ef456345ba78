/*
 * Registers a customer's user account by POSTing a JSON body to a public endpoint, authenticated
 * by the public API key and a pin derived from it rather than by user tokens. A 2xx status yields
 * the fixed RegisteredResonse success value without reading the body; any other status goes to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationRequestBody
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json

internal suspend fun CyriTiaApi.registerCoroutine(registerRequest: RegisterRequest): ApiResponse<RegisteredResonse> {
    val customerNumber = registerRequest.customerNumber
    // The customer number comes from the request itself, so this call needs no CustomerId or
    // tokens.
    val url = "${apiConfiguration.baseUrl}/enecoapp/public/v2/${apiConfiguration.label}/useraccounts/customers/$customerNumber/register"
    val response = trace(url, requestType = HttpMethod.Post) {
        client.post(Url(url)) {
            headers {
                header("apiKey", this@registerCoroutine.apiConfiguration.apiKeyPublic)
                // The pin is computed from the same public key that is sent in the apiKey header.
                header("apipin", createApiPin(this@registerCoroutine.apiConfiguration.apiKeyPublic))
                header("User-Agent", getUserAgentHeader(this@registerCoroutine.appVersion))
            }
            // The request is wrapped in RegistrationRequestBody and then in DataHolder before
            // encoding, so the JSON sent carries that outer envelope.
            setBody(TextContent(Json.encodeToString(DataHolder.serializer(RegistrationRequestBody.serializer()), DataHolder(RegistrationRequestBody(registerRequest))), ContentType.Application.Json))
        }
    }
    if (response.status.isSuccess()) {
        return Success(RegisteredResonse)
    }

    return handleFailure(response)
}
