package com.seldavan.enecoapp.shared.networkcore.api.logging

/**
 * A client logger facility.
 */
actual interface Logger {

    /**
     * Log the [message].
     */
    actual fun log(message: String)

    /**
     * Factories, utils and default implementations for the [Logger] interface.
     */
    actual companion object
}
