package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Unlike the other preview classes, this one does not extend PreviewProvider and exposes
 * previews() as a function, so callers of PreviewProvider.previews will not see it.
 */
class TextInputPreview {
     /**
      * Each entry varies one or two TextInput arguments from their defaults. The password cases
      * set enableMask, and the error case with errorText also sets hasError, showing both
      * together.
      */
     fun previews() = listOf(
        Preview("Default", TextInput()),
        Preview("With Placeholder", TextInput(placeholderText = "Placeholder")),
        Preview(
            "With Icons & Trailing Text",
            TextInput(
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
        Preview("Disabled", TextInput(isEnabled = false, placeholderText = "Disabled")),
        Preview("Error", TextInput(hasError = true)),
        Preview("Password", TextInput(labelText = "Label", helperText = "Optional helper text", enableMask = true)),
        Preview(
            "Password Error",
            TextInput(
                labelText = "Label",
                helperText = "Optional helper text",
                errorText = "A description of the error",
                hasError = true,
                enableMask = true
            )
        ),
   )
}
