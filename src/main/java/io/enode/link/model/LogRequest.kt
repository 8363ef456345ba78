package io.enode.link.model

import androidx.annotation.Keep

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class LogRequest(
    val version: String,
    val messages: List<LogMessage>,
    // always written, even when it holds the default
    @EncodeDefault
    val platform: String = "android"
) {
    /**
     * One log entry; stackTrace is optional and defaults to null when absent.
     */
    @Serializable
    @Keep
    data class LogMessage(
        // message
        val msg: String,
        // log level
        val level: LogLevel,
        val timestampMs: Long,
        val stackTrace: String? = null
    )
}
