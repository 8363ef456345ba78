/*
 * This is a Koin factory provider that passes each provideTrace call to newHttpTrace with the URL
 * and method unchanged.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.api.perf.newHttpTrace
import org.koin.core.annotation.Factory
import io.ktor.http.HttpMethod as KtorHttpMethod

@Factory
class HttpTraceProviderImpl : HttpTraceProvider {
    override fun provideTrace(url: String, method: KtorHttpMethod) = newHttpTrace(url, method)
}
