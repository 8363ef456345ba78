package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TextInputToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.StateColor

/**
 * Maps each TextInputToken to a fully built TextInput.Style; every call builds a new style object.
 */
internal class DefaultTextInputStyleProvider : TextInputStyleProvider {

    override fun style(token: TextInputToken): TextInput.Style {
        // Exhaustive over the enum, so a new TextInputToken fails compilation until it gets a
        // branch here.
        return when (token) {
            TextInputToken.DEFAULT -> textInputDefault()
            TextInputToken.SMALL -> textInputSmall()
        }
    }

    /**
     * Full-size input: X_3 content padding, a BODY_XL action icon and the INPUT_ERROR border for
     * errors.
     */
    private fun textInputDefault(): TextInput.Style {
        // The error container padding is a raw 12 by 6, not a spacing token, so it ignores spacing
        // provider changes.
        return TextInput.Style(
            containerColor = ColorToken.APP_INPUT_BACKGROUND.sharedColor,
            containerBorder = BorderToken.INPUT_DEFAULT.style,
            containerBorderError = BorderToken.INPUT_ERROR.style,
            contentColor = ColorToken.TEXT_PRIMARY.sharedColor,
            label = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            value = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueInverted = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            placeholder = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            actionIcon = FontToken.BODY_XL_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            error = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            contentPadding = Padding(SpacingToken.X_3),
            innerVerticalPadding =  SpacingToken.X_2.value,
            cursorBrush = StateColor(
                active = ColorToken.FORM_BORDER_DEFAULT.sharedColor,
                focused = ColorToken.BORDER_FOCUS.sharedColor,
                error = ColorToken.FORM_BORDER_ERROR.sharedColor,
            ),
            actionSize = DimensionToken.SQUARE_ICON_M.value,
            actionIconColor = ColorToken.ICON_SECONDARY.sharedColor,
            actionIconPadding =  Padding.symmetrical(
                horizontal = SpacingToken.X_3.value,
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorContainerColor = ColorToken.FORM_ERROR_MESSAGE_BACKGROUND.sharedColor,
            errorContainerPadding =  Dimension(width = 12, height = 6),
            errorHorizontalPadding = SpacingToken.X_2.value,
            errorRadius = BorderRadiusToken.SMALL.radius,
            errorElevation = ElevationToken.X_SMALL.style,
        )
    }

    /**
     * Compact input: X_2 content padding, a BODY_M action icon and low-emphasis label text instead
     * of primary.
     */
    private fun textInputSmall(): TextInput.Style {
        // Unlike the default style, the error border is derived from INPUT_DEFAULT with a fixed
        // width of 6 and the error color at 40% alpha, and the cursor error color is
        // FEEDBACK_ERROR rather than FORM_BORDER_ERROR.
        return TextInput.Style(
            containerColor = ColorToken.APP_INPUT_BACKGROUND.sharedColor,
            containerBorder = BorderToken.INPUT_DEFAULT.style,
            // Error border is the default border tinted with a translucent error color
            containerBorderError = BorderToken.INPUT_DEFAULT.style.copy(
                width = 6,
                color = appStyling.colorProvider.color(ColorToken.FEEDBACK_ERROR).withAlpha(0.4f)
            ),
            contentColor = ColorToken.TEXT_PRIMARY.sharedColor,
            label = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            value = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueInverted = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            placeholder = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            actionIcon = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            error = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            contentPadding = Padding(SpacingToken.X_2),
            innerVerticalPadding =  SpacingToken.X_2.value,
            cursorBrush = StateColor(
                active = ColorToken.FORM_BORDER_DEFAULT.sharedColor,
                focused = ColorToken.BORDER_FOCUS.sharedColor,
                error = ColorToken.FEEDBACK_ERROR.sharedColor,
            ),
            actionSize = DimensionToken.SQUARE_ICON_M.value,
            actionIconColor = ColorToken.ICON_SECONDARY.sharedColor,
            actionIconPadding =  Padding.symmetrical(
                horizontal = SpacingToken.X_3.value,
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorContainerColor = ColorToken.FORM_ERROR_MESSAGE_BACKGROUND.sharedColor,
            errorContainerPadding =  Dimension(width = 12, height = 6),
            errorHorizontalPadding = SpacingToken.X_2.value,
            errorRadius = BorderRadiusToken.SMALL.radius,
            errorElevation = ElevationToken.X_SMALL.style,
        )
    }
}
