/*
 * Holds the single colour role for images, with no behaviour of its own.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class ImageColorToken {
    PRIMARY,
}
