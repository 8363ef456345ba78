/*
 * Builds sample text input states for previews: default, placeholder, icons with trailing text,
 * disabled, error, password, and password with error. Each state is a TextInput with only a few
 * arguments set and the rest left at their defaults.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken

/**
 * Holds no state of its own.
 */
class TextInputPreviews {
    /**
     * This is a function rather than a property, so each call builds a new list with new TextInput
     * objects. Every entry passes onChange = null, so no preview has a change handler. The icon
     * entry builds both icons from the same TEXT_PRIMARY color and SQUARE_ICON_S size tokens.
     * Password Error adds a label, helper text and an error description on top of the password and
     * error flags.
     */
    fun previews(): List<Preview<TextInput>> = listOf(
        Preview("Default", TextInput(onChange = null)),
        Preview(
            "With Placeholder",
            TextInput(placeholder = "Placeholder", onChange = null)
        ),
        Preview(
            "With Icons & Trailing Text",
            TextInput(
                startIcon = Icon.Properties(
                    Images.IC_PRODUCT_ELECTRICITY,
                    ColorToken.TEXT_PRIMARY.sharedColor,
                    DimensionToken.SQUARE_ICON_S.value
                ),
                endIcon = Icon.Properties(
                    Images.ICON_INFO,
                    ColorToken.TEXT_PRIMARY.sharedColor,
                    DimensionToken.SQUARE_ICON_S.value
                ),
                trailingText = "kWh",
                onChange = null
            )
        ),
        Preview(
            "Disabled",
            TextInput(
                enabled = false,
                placeholder = "Disabled",
                onChange = null
            )
        ),
        Preview(
            "Error",
            TextInput(
                error = true,
                onChange = null
            )
        ),
        Preview(
            "Password",
            TextInput(
                password = true,
                label = "Label",
                helperText = "Optional helper text",
                onChange = null
            )
        ),
        Preview(
            "Password Error",
            TextInput(
                password = true,
                label = "Label",
                error = true,
                helperText = "Optional helper text",
                errorDescription = "A description of the error",
                onChange = null
            )
        ),
    )
}
