/*
 * Registers an online account on the public v2 user-accounts endpoint, keyed by the customer
 * number in the request.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegistrationRequestBody
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Registers an online account for the customer number.
 */
internal class RegisterCall(
    private val api: CyriTiaApi,
    private val request: RegisterRequest,
) : suspend () -> ApiResponse<RegisteredResonse> {
    /**
     * No token is used, only the public API key. customerNumber goes into the path, and the body
     * is RegistrationRequestBody built from the whole request. callNoData decodes no body, and map
     * swaps the empty result for the RegisteredResonse object, so the result carries no server
     * data.
     */
    override suspend fun invoke(): ApiResponse<RegisteredResonse> =
        api.callNoData(
            HttpMethod.Post,
            api.publicUrl("useraccounts/customers/${request.customerNumber}/register", version = "v2/"),
            apiKey = api.apiConfiguration.apiKeyPublic,
            body = jsonParser.encodeToString(RegistrationRequestBody.serializer(), RegistrationRequestBody(request)),
        ).map { RegisteredResonse }
}
