/*
 * Roof kinds, each with a text code. fromCode matches a code ignoring case and returns null when
 * nothing matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

enum class RoofType(val code: String) {
    UNKNOWN("Unknown"),
    FLAT("Flat"),
    SLANTED("Slanted");

    companion object {
        fun fromCode(code: String): RoofType? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }
    }
}
