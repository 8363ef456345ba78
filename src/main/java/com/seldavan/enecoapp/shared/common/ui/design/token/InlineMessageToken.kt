/*
 * Names inline message levels and turns a level, given as text or as a token, into its icon. The
 * String path parses with create and then reuses the token overload of getImage.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images

enum class InlineMessageToken {
    SUCCESS,
    ERROR,
    WARNING,
    INFO,
    ;

    companion object {
        /**
         * Matching is case-insensitive on the input only: "warning" gives WARNING, and an unknown
         * or empty string gives null.
         */
        fun create(level: String): InlineMessageToken? {
            return entries.firstOrNull() { it.name == level.uppercase() }
        }

        fun getImage(level: String): Image? {
            return create(level)?.let { getImage(it) }
        }

        /**
         * Each of the four levels maps to one image.
         */
        fun getImage(level: InlineMessageToken): Image? {
            return when (level) {
                SUCCESS -> Images.CHECK_CIRCLE_24
                ERROR -> Images.ERROR_24
                WARNING -> Images.WARNING
                INFO -> Images.INFO_CIRCLE_24
            }
        }
    }
}
