/*
 * Names the icon button layout variants, differing in background, padding, size and emphasis.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class IconButtonToken {
    DEFAULT,
    COMPACT,
    NO_BACKGROUND,
    NO_BACKGROUND_COMPACT,
    NO_BACKGROUND_NO_PADDING,
    NO_BACKGROUND_NO_PADDING_INVERTED,
    NO_BACKGROUND_NO_PADDING_COMPACT,
    POINTER_LEFT,
    POSITIVE,
    NEGATIVE,
}
