/*
 * Wraps a PUT of a DataHolder to a fixed URL as a no-argument suspend call.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Performs a PUT request with the given [DataHolder] on [url].
 */
class DataHolderPutCall(
    private val accessToken: AccessToken,
    private val dataHolder: DataHolder,
    private val api: CyriTiaApi,
    private val url: String,
) {
    /**
     * All four fields are bound at construction and handed together to ErrorHandlingLambda for the
     * request setup.
     */
    suspend operator fun invoke() =
        api.client.put(ErrorHandlingLambda(dataHolder, url, api, accessToken, 11))
}
