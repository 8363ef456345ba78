/*
 * Time-at-home levels with text codes, from UNKNOWN through ALWAYS. fromCode matches ignoring
 * case, so "often" gives OFTEN, and returns null for any other text.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

enum class TimeAtHomeType(val code: String) {
    UNKNOWN("Unknown"),
    NEVER("Never"),
    SOMETIMES("Sometimes"),
    REGULARLY("Regularly"),
    OFTEN("Often"),
    ALWAYS("Always");

    companion object {
        fun fromCode(code: String): TimeAtHomeType? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }
    }
}
