/*
 * Posts a user name or e-mail address to the public user-accounts endpoint, with no signed-in
 * session, and reduces the answer to one flag.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.RegistrationRequestIsAvailableUsername
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.RegistrationResponseIsAvailable
import io.ktor.http.HttpMethod

/**
 * Asks whether a user name or e-mail address is still free.
 */
internal class IsAvailableCall(
    private val api: CyriTiaApi,
    private val usernameOrEmail: String,
) : suspend () -> ApiResponse<Boolean> {
    /**
     * Only the public API key goes with the request. The body is the input wrapped in
     * RegistrationRequestIsAvailableUsername and encoded with the shared jsonParser. The map step
     * keeps only the isAvailable field of the parsed RegistrationResponseIsAvailable.
     */
    override suspend fun invoke(): ApiResponse<Boolean> =
        api.call(
            HttpMethod.Post,
            api.publicUrl("useraccounts/isavailable"),
            RegistrationResponseIsAvailable.serializer(),
            apiKey = api.apiConfiguration.apiKeyPublic,
            body = jsonParser.encodeToString(RegistrationRequestIsAvailableUsername.serializer(), RegistrationRequestIsAvailableUsername(usernameOrEmail)),
        ).map { it.isAvailable }
}
