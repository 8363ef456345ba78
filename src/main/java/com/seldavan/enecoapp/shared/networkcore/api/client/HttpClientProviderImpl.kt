/*
 * This is a Koin factory provider, and each provideHttpClient call hands off to createHttpClient.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import com.seldavan.enecoapp.shared.networkcore.api.http.createHttpClient
import org.koin.core.annotation.Factory

@Factory
class HttpClientProviderImpl : HttpClientProvider {
    override fun provideHttpClient() = createHttpClient()
}
