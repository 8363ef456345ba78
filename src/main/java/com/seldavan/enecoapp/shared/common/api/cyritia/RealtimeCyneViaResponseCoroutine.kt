/*
 * Issues the untraced GET for a year-note summary, passing the url and token pair to
 * AuthHeaderBuilder.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

suspend fun CyriTiaApi.RealtimeCyneViaResponseCoroutine(
    url: String,
    access: Pair<AccessToken, String>
): HttpResponse {
    return client.get {
        AuthHeaderBuilder(url = url, accessTokenPair = access, urlString = url)
    }
}
