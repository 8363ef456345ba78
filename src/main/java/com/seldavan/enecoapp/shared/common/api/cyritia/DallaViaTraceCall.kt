package com.seldavan.enecoapp.shared.common.api.cyritia

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse

/**
 * Issues the GET that dallaViaCall wraps in a trace; the token pair supplies the auth
 * headers.
 */
internal suspend fun CyriTiaApi.dallaViaTraceCall(
    relativePath: String,
    createHttpStatement: Pair<AccessToken, String>
): HttpResponse = client.get {
    url(relativePath)
    createHeaders(createHttpStatement, apiConfiguration.apiKeyPrivate)
}
