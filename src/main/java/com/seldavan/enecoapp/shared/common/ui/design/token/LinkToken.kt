/*
 * Names link emphasis levels and parses them from exact names.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class LinkToken {
    HIGH_EMPHASIS,
    MEDIUM_EMPHASIS_LARGE,
    MEDIUM_EMPHASIS_SMALL,
    LOW_EMPHASIS,
    ;

    companion object {
        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name,
         * unlike InlineMessageToken.create.
         */
        fun getToken(name: String): LinkToken {
            return LinkToken.valueOf(name)
        }
    }
}
