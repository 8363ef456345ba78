/*
 * Maps a render-target code string to its enum constant, matching case-insensitively and falling
 * back to UNKNOWN when no code matches.
 */
package com.seldavan.enecoapp.shared.network.domain.widgets

enum class RenderTargetEnum(val code: String) {
    HOME("home"),
    SELF_SERVICE("self_service"),
    STORE("store"),
    UNKNOWN("unknown");

    companion object {
        fun create(code: String): RenderTargetEnum {
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
