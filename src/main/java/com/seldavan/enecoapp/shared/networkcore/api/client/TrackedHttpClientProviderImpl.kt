/*
 * Koin factory that builds a TrackedHttpClient from the HttpClient supplied by HttpClientProvider
 * and the monitoring handler.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import org.koin.core.annotation.Factory

@Factory
class TrackedHttpClientProviderImpl(
    private val httpClientProvider: HttpClientProvider,
    private val dynatraceHandler: DynatraceHandler,
) : TrackedHttpClientProvider {
    /**
     * Wraps a new HTTP client on every call.
     */
    override fun provide(): TrackedHttpClient =
        TrackedHttpClient(httpClientProvider.provideHttpClient(), dynatraceHandler)
}
