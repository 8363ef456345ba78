/*
 * Enumerates two platforms, and each one carries a human-readable display label.
 */
package com.seldavan.enecoapp.shared.core.util

enum class Platform(val label: String) {
    IOS("iOS"),
    Android("Android"),
}
