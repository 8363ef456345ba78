package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import androidx.appcompat.widget.elevation
import androidx.appcompat.widget.radius
import androidx.appcompat.widget.spacingValue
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
import design.color
import design.dimension
import theme.border
import theme.textStyle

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
            containerColor = color(ColorToken.APP_INPUT_BACKGROUND),
            containerBorder = border(BorderToken.INPUT_DEFAULT),
            containerBorderError = border(BorderToken.INPUT_ERROR),
            contentColor = color(ColorToken.TEXT_PRIMARY),
            label = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            value = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueInverted = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            placeholder = textStyle(FontToken.BODY_S_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
            actionIcon = textStyle(FontToken.BODY_XL_DEFAULT, ColorToken.TEXT_PRIMARY),
            error = textStyle(FontToken.BODY_S_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
            contentPadding = Padding(SpacingToken.X_3),
            innerVerticalPadding =  spacingValue(SpacingToken.X_2),
            cursorBrush = StateColor(
                default = color(ColorToken.FORM_BORDER_DEFAULT),
                focused = color(ColorToken.BORDER_FOCUS),
                error = color(ColorToken.FORM_BORDER_ERROR),
            ),
            actionSize = dimension(DimensionToken.SQUARE_ICON_M),
            actionIconColor = color(ColorToken.ICON_SECONDARY),
            actionIconPadding =  Padding.symmetrical(
                horizontal = spacingValue(SpacingToken.X_3),
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorContainerColor = color(ColorToken.FORM_ERROR_MESSAGE_BACKGROUND),
            errorContainerPadding =  Dimension(horizontal = 12, vertical = 6),
            errorHorizontalPadding = spacingValue(SpacingToken.X_2),
            errorRadius = radius(BorderRadiusToken.SMALL),
            errorElevation = elevation(ElevationToken.X_SMALL),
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
            containerColor = color(ColorToken.APP_INPUT_BACKGROUND),
            containerBorder = border(BorderToken.INPUT_DEFAULT),
            // Error border is the default border tinted with a translucent error color
            containerBorderError = border(BorderToken.INPUT_DEFAULT).copy(
                width = 6,
                color = appStyling.colorProvider.color(ColorToken.FEEDBACK_ERROR).withAlpha(0.4f)
            ),
            contentColor = color(ColorToken.TEXT_PRIMARY),
            label = textStyle(FontToken.BODY_S_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
            value = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            valueInverted = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            placeholder = textStyle(FontToken.BODY_S_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
            actionIcon = textStyle(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
            error = textStyle(FontToken.BODY_S_STRONG, ColorToken.TEXT_LOW_EMPHASIS),
            contentPadding = Padding(SpacingToken.X_2),
            innerVerticalPadding =  spacingValue(SpacingToken.X_2),
            cursorBrush = StateColor(
                default = color(ColorToken.FORM_BORDER_DEFAULT),
                focused = color(ColorToken.BORDER_FOCUS),
                error = color(ColorToken.FEEDBACK_ERROR),
            ),
            actionSize = dimension(DimensionToken.SQUARE_ICON_M),
            actionIconColor = color(ColorToken.ICON_SECONDARY),
            actionIconPadding =  Padding.symmetrical(
                horizontal = spacingValue(SpacingToken.X_3),
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorContainerColor = color(ColorToken.FORM_ERROR_MESSAGE_BACKGROUND),
            errorContainerPadding =  Dimension(horizontal = 12, vertical = 6),
            errorHorizontalPadding = spacingValue(SpacingToken.X_2),
            errorRadius = radius(BorderRadiusToken.SMALL),
            errorElevation = elevation(ElevationToken.X_SMALL),
        )
    }
}
