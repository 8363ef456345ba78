package io.enode.link.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Level of a log message shipped to the link api.
 */
@Keep
@Serializable
internal enum class LogLevel {
    INFO,
    ERROR
}
