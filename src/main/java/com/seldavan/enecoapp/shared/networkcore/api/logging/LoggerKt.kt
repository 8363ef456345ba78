@file:JvmName("LoggerKt")

package com.seldavan.enecoapp.shared.networkcore.api.logging

/**
 * Creates a simple logger instance targeting [System.out] or the equivalent platform's output.
 */
actual val Logger.Companion.SIMPLE: Logger get() = object : Logger {
    override fun log(message: String) {
        // The prefix marks client lines in shared stdout; the logger is rebuilt on each read of
        // SIMPLE.
        println("HTTP Client: $message")
    }
}
