/*
 * Starts a password reset through the public user-accounts endpoint, with no signed-in session.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain.RegistrationRequestIsAvailableUsername
import io.ktor.http.HttpMethod

/**
 * Starts the password reset for a user name or e-mail address.
 */
internal class ResetPasswordCall(
    private val api: CyriTiaApi,
    private val usernameOrEmail: String,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The body reuses RegistrationRequestIsAvailableUsername, the same wrapper that
     * IsAvailableCall posts, so both endpoints receive the same JSON shape. Only the public API
     * key is sent, and callNoData decodes no response body.
     */
    override suspend fun invoke(): ApiResponse<NoData> =
        api.callNoData(
            HttpMethod.Post,
            api.publicUrl("useraccounts/password/reset"),
            apiKey = api.apiConfiguration.apiKeyPublic,
            body = jsonParser.encodeToString(RegistrationRequestIsAvailableUsername.serializer(), RegistrationRequestIsAvailableUsername(usernameOrEmail)),
        )
}
