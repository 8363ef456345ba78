/*
 * Creates a Ktor client on the OkHttp engine, where configureClient installs the Logging plugin
 * and passes engine setup to configureEngine, which adds the OkHttp timeouts.
 */
@file:JvmName("CreateHttpClientKt")

package com.seldavan.enecoapp.shared.networkcore.api.http

import com.seldavan.enecoapp.shared.core.logging.isDebugLoggingEnabled
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

fun createHttpClient(): HttpClient = HttpClient(OkHttp) {
    configureClient(this)
}

private fun configureEngine(engine: OkHttpConfig) {
    // config chains onto the engine's earlier client setup rather than replacing it.
    engine.config { configureTimeouts(this) }
}

private fun configureTimeouts(config: OkHttpClient.Builder) {
    // All timeouts are given in seconds
    val unit = TimeUnit.SECONDS
    // Reads and writes may each wait up to 100 seconds, while connecting gives up after 10.
    config.readTimeout(100L, unit)
    config.connectTimeout(10L, unit)
    config.writeTimeout(100L, unit)
}

private fun configureClient(client: HttpClientConfig<OkHttpConfig>) {
    client.install(Logging) {
        configureLogging(this)
    }

    client.engine { configureEngine(this) }
}

private fun configureLogging(config: LoggingConfig) {
    config.logger = Logger.SIMPLE
    // Logging stays installed either way: with NONE nothing is logged, and with ALL requests and
    // responses are logged in full, headers and bodies included.
    config.level = if (isDebugLoggingEnabled()) LogLevel.ALL else LogLevel.NONE
}
