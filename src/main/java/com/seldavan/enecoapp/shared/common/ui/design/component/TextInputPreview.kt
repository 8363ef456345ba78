/*
 * Lists sample TextInput configurations, each wrapped in a Preview with a display name, so the
 * input's states can be shown side by side. Every sample passes VoidEvent as TextInput's type
 * argument. The icons sample builds two IconDefinition values with the same small-icon size and
 * primary text colour tokens, and they differ only in image.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * This class declares no PreviewProvider supertype. previews() is a plain function that builds a
 * new list of seven entries, in a fixed order, on every call.
 */
class TextInputPreview {
     /**
      * Each entry varies one or two TextInput arguments from their defaults. The password cases
      * set isPassword, and the error case with errorText also sets hasError, showing both
      * together.
      */
     fun previews() = listOf(
        Preview("Default", TextInput<VoidEvent>()),
        Preview("With Placeholder", TextInput<VoidEvent>(placeholderText = "Placeholder")),
        Preview(
            "With Icons & Trailing Text",
            TextInput<VoidEvent>(
                leadingIcon = IconDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    size = DimensionToken.SQUARE_ICON_S.value,
                    color = ColorToken.TEXT_PRIMARY.sharedColor
                ),
                trailingIcon = IconDefinition(
                    image = Images.ICON_INFO,
                    size = DimensionToken.SQUARE_ICON_S.value,
                    color = ColorToken.TEXT_PRIMARY.sharedColor
                ),
                trailingText = "kWh"
            )
        ),
        Preview("Disabled", TextInput<VoidEvent>(enabled = false, placeholderText = "Disabled")),
        Preview("Error", TextInput<VoidEvent>(hasError = true)),
        Preview("Password", TextInput<VoidEvent>(label = "Label", subText = "Optional helper text", isPassword = true)),
        Preview(
            "Password Error",
            TextInput<VoidEvent>(
                label = "Label",
                subText = "Optional helper text",
                errorText = "A description of the error",
                hasError = true,
                isPassword = true
            )
        ),
   )
}
