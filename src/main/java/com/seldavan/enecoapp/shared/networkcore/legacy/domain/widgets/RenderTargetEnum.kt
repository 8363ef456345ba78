/*
 * Maps a render-target code to its enum constant, matching case-insensitively and falling back to
 * UNKNOWN when no code matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets

enum class RenderTargetEnum(val code: String) {
    HOME("home"),
    SELF_SERVICE("self_service"),
    STORE("store"),
    UNKNOWN("unknown"),
    ;

    companion object {
        fun create(code: String): RenderTargetEnum {
            for (rte in values()) {
                if (rte.code.equals(code, ignoreCase = true)) {
                    return rte
                }
            }
            // Reached for any unmatched input, including an empty string.
            return UNKNOWN
        }
    }
}
