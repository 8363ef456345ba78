@file:JvmName("CreateHttpClientKt")

package com.seldavan.enecoapp.shared.networkcore.api.http

import Cd.a_2
import Cd.d_2
import com.seldavan.enecoapp.shared.core.logging.isDebugLoggingEnabled
import com.seldavan.enecoapp.shared.networkcore.api.logging.LogLevel
import com.seldavan.enecoapp.shared.networkcore.api.logging.Logger
import com.seldavan.enecoapp.shared.networkcore.api.logging.Logging
import com.seldavan.enecoapp.shared.networkcore.api.logging.SIMPLE
import com.google.common.primitives.j_2
import kotlin.jvm.internal.m_2
import ph.t_2
import yd.c_2
import yd.e_2
import java.util.concurrent.TimeUnit

actual fun createHttpClient(): c_2 = j_2.b(a_2.a) {
    configureClient(this)
}

private fun configureEngine(engine: d_2) {
    // Runs the timeout setup after the engine's previously set client configuration
    val previous: m_2 = engine.a
    // Chaining keeps the earlier engine setup; assigning the timeout step directly would discard
    // it.
    engine.a = Cd.c_2(previous as Function1<*, *>, { builder: t_2 -> configureTimeouts(builder) })
}

private fun configureTimeouts(config: t_2) {
    // All timeouts are given in seconds
    val unit = TimeUnit.SECONDS
    // The two 100-second values bound the slower phases, while the 10-second one fails fast.
    config.b(100L, unit)
    config.a(10L, unit)
    config.c(100L, unit)
}

private fun configureClient(client: e_2) {
    client.a(Logging) {
        configureLogging(this)
    }

    // Runs the engine setup after the previously set engine configuration
    val previous: m_2 = client.d
    // Same chaining as for the engine, so any engine block set before this one still runs first.
    client.d = Cd.c_2(previous as Function1<*, *>, { engine: d_2 -> configureEngine(engine) }, 0.toByte())
}

private fun configureLogging(config: Logging.Config) {
    config.logger = Logger.SIMPLE
    // NONE switches off info, headers and bodies alike, so release builds log nothing.
    config.level = if (isDebugLoggingEnabled()) LogLevel.ALL else LogLevel.NONE
}
