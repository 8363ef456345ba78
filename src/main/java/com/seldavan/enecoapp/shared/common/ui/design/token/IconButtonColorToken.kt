/*
 * Names the colour roles of an icon button (background, ripple and icon) across its interaction
 * states.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class IconButtonColorToken {
    ICON_BUTTON_BACKGROUND_DEFAULT,
    ICON_BUTTON_BACKGROUND_HOVER,
    ICON_BUTTON_BACKGROUND_PRESSED,
    ICON_BUTTON_BACKGROUND_DISABLED,
    ICON_BUTTON_RIPPLE_HOVER,
    ICON_BUTTON_RIPPLE_PRESSED,
    ICON_BUTTON_ICON_DEFAULT,
    ICON_BUTTON_ICON_DISABLED,
}
