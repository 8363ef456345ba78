/*
 * Builds the Ktor client settings used by createHttpClient: it installs Logging with LogSettings
 * and passes ResponseTransform to the engine configuration.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.http

import com.seldavan.enecoapp.shared.network.api.cyritia.logging.Logging
import com.seldavan.enecoapp.shared.network.api.cyritia.http.HttpClientConfig

internal object HttpClientSetup : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Non-2xx responses are returned to callers instead of throwing.
        config.expectSuccess = false

        config.install(Logging, LogSettings)

        config.engine(ResponseTransform)
    }
}
