/*
 * Creates a performance trace for a request, given its URL and Ktor method.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.api.perf.HttpTrace
import io.ktor.http.HttpMethod as KtorHttpMethod

fun interface HttpTraceProvider {
    fun provideTrace(url: String, method: KtorHttpMethod): HttpTrace
}
