/*
 * Checks whether a customer number may register, by POSTing a JSON body to a public endpoint. The
 * answer is decoded into CanRegisterResponse.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequestBody
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Asks whether the customer number and address may register.
 */
internal class CanRegisterCall(
    private val api: CyriTiaApi,
    private val request: CanRegisterRequest,
) : suspend () -> ApiResponse<CanRegisterResponse> {
    /**
     * This call is not wrapped in api.authenticated and sends no access token or trace values. It
     * uses the public API key instead of the private default. With version "v2/" the address
     * becomes
     * "{baseUrl}/energyapp/public/v2/{label}/useraccounts/customers/{customerNumber}/canregister".
     * The body is CanRegisterRequestBody built from the request.
     */
    override suspend fun invoke(): ApiResponse<CanRegisterResponse> =
        api.call(
            HttpMethod.Post,
            api.publicUrl("useraccounts/customers/${request.customerNumber}/canregister", version = "v2/"),
            CanRegisterResponse.serializer(),
            apiKey = api.apiConfiguration.apiKeyPublic,
            body = jsonParser.encodeToString(CanRegisterRequestBody.serializer(), CanRegisterRequestBody(request)),
        )
}
