/*
 * Asks the public user-account endpoint whether a username is still free. The username is wrapped
 * in a RegistrationRequest, serialized and sent as a traced POST. A 2xx response is decoded as an
 * ApiSuccessHolder around RegistrationResponseIsAvailable, and only its isAvailable flag is
 * returned. Any other status goes to handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.RegistrationResponseIsAvailable
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import tracing.TraceCategory

suspend fun CyriTiaApi.checkAccountAvailable(username: String): ApiResponse<Boolean> {
    val baseUrl = apiConfiguration.baseUrl
    val label = apiConfiguration.label
    // The public path segment matches the request below, which carries no Authorization header.
    val url = "$baseUrl/enecoapp/public/$label/useraccounts/isavailable"
    val response = trace(url, TraceCategory.POST) {
        val registrationRequestBody = RegistrationRequest(username)
        client.post {
            url(url)
            // The body is serialized with serializeRequest and prettyJsonParser before setBody,
            // rather than handed over as an object.
            setBody(registrationRequestBody.serializeRequest<RegistrationRequest>(prettyJsonParser))
        }
    }
    // isSuccess accepts any status from 200 to 299.
    return if (response.status.isSuccess()) {
        val holder = jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(RegistrationResponseIsAvailable.serializer()),
            response
        )
        Success(holder.data.isAvailable)
    } else handleFailure(response)
}
