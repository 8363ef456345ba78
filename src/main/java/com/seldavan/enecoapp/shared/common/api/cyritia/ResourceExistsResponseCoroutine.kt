/*
 * Issues the untraced GET behind resource-existence checks, with request setup delegated to
 * AuthHeaderBuilder.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

suspend fun CyriTiaApi.ResourceExistsResponseCoroutine(
    url: String,
    access: Pair<AccessToken, String>
): HttpResponse {
    return client.get {
        AuthHeaderBuilder(url, access, urlString = url)
    }
}
