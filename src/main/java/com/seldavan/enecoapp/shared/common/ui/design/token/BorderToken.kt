/*
 * Names the border roles for inputs, buttons, cards, messages, dividers and usage views; each
 * resolves to a Border.Style through the style extensions.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class BorderToken {
    NONE,
    INPUT_DEFAULT,
    INPUT_ERROR,
    OUTLINE_INPUT_EMPHASIS,
    OUTLINE_INPUT_FOCUS,
    BUTTON_FILLED,
    BUTTON_OUTLINE_DEFAULT,
    CARD,
    NOTIFICATION,
    DIVIDER,
    FOCUS,
    USAGE_TABLE,
    TOAST,
    HISTORIC_USAGE_BAR,
    INLINE_MESSAGE
}
