/*
 * Size tokens for square and rectangular icons, tappable areas and icon buttons, turned into a
 * Dimension by value.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class DimensionToken {
    SQUARE_ICON_S,
    SQUARE_ICON_M,
    SQUARE_TAPPABLE_COMPACT,
    SQUARE_TAPPABLE_L,
    SQUARE_ICON_BUTTON_COMPACT,
    SQUARE_ICON_BUTTON_NORMAL,
    RECTANGLE_TAPPABLE_L,
    RECTANGLE_ICON_BUTTON_NORMAL
}
