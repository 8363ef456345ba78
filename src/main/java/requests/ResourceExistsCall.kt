/*
 * Sends a HEAD request with the public API key to the given url and reports whether the status is
 * in the 2xx range.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * Asks whether a url answers; only the status is read.
 */
internal class ResourceExistsCall(
    private val api: CyriTiaApi,
    private val url: String,
) : suspend () -> ApiResponse<Boolean> {
    /**
     * The status is wrapped in Success either way, so a 404 gives Success(false), not a failure.
     * isSuccess is true for 200 through 299.
     */
    override suspend fun invoke(): ApiResponse<Boolean> =
        Success(api.send(HttpMethod.Head, url, emptyList(), null, api.apiConfiguration.apiKeyPublic, null).status.isSuccess())
}
