/*
 * Immutable app state; readings not yet asked for by default.
 */
package com.seldavan.enecoapp

data class ApplicationState(
    val askedForReadings: Boolean = false,
)
