package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Performs a GET request with the CyriTia client.
 *
 * @param resourcePath The URL to fetch from.
 * @param accessTokenOverride Access token passed to the request.
 */
suspend fun CyriTiaApi.fetchAccessibleResource(resourcePath: String, accessTokenOverride: AccessToken?) =
    client.get(
        DeleteRequestResponseInteractor(
            resourcePath,
            this,
            accessTokenOverride
        )
    )
