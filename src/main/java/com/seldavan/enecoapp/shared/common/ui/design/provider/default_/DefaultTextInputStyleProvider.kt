/*
 * Maps a text input size token to a complete text input style, building a new style object on
 * every call. Most values are resolved directly through token extensions such as sharedColor,
 * style, value, radius and toTextStyle. A few go through the shared appStyling providers: the
 * vertical error message padding in both styles, and the small style's error border color. Apart
 * from padding, label text, trailing text, the error border and the error border color, the two
 * builders set identical values. A change meant for both sizes therefore has to be made in both
 * functions.
 */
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
 * Holds no state of its own; the style depends only on the token and on what the appStyling
 * providers return at call time. Every text style pairs a FontToken with a ColorToken through
 * toTextStyle. The error text uses TEXT_PRIMARY_INVERTED, set against
 * FORM_ERROR_MESSAGE_BACKGROUND in the same style.
 */
internal class DefaultTextInputStyleProvider : TextInputStyleProvider {

    /**
     * Nothing is cached, so each call returns a fresh instance, and a change behind appStyling's
     * providers is picked up by the next call.
     */
    override fun style(token: TextInputToken): TextInput.Style {
        // Because the when is returned as an expression, it must cover every TextInputToken, so
        // adding a token fails compilation until a branch is added here.
        return when (token) {
            // DEFAULT takes its error border entirely from the INPUT_ERROR token, so its width and
            // color follow that token rather than values fixed in code. The error message padding
            // mixes sources: horizontal comes from SpacingToken.X_3.value and vertical from
            // appStyling.spacingProvider.
            TextInputToken.DEFAULT -> textInputDefault()
            // SMALL is the only style that reads a color through appStyling.colorProvider rather
            // than a token extension, for its translucent error border.
            TextInputToken.SMALL -> textInputSmall()
        }
    }

    /**
     * Full-size input: X_3 content padding, BODY_XL trailing text and the INPUT_ERROR border for
     * errors.
     */
    private fun textInputDefault(): TextInput.Style {
        // The error message arrow is a raw 12 by 6, not a size token, so it ignores spacing
        // provider changes.
        return TextInput.Style(
            backgroundColor = ColorToken.APP_INPUT_BACKGROUND.sharedColor,
            borderStyle = BorderToken.INPUT_DEFAULT.style,
            errorBorderStyle = BorderToken.INPUT_ERROR.style,
            foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor,
            labelTextStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            subTextStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            textPlaceholderStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            trailingTextStyle = FontToken.BODY_XL_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            errorTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            padding = Padding(SpacingToken.X_3),
            verticalContentSpacing =  SpacingToken.X_2.value,
            borderColor = StateColor(
                active = ColorToken.FORM_BORDER_DEFAULT.sharedColor,
                focused = ColorToken.BORDER_FOCUS.sharedColor,
                error = ColorToken.FORM_BORDER_ERROR.sharedColor,
            ),
            passwordVisibilityIconSize = DimensionToken.SQUARE_ICON_M.value,
            passwordVisibilityIconColor = ColorToken.ICON_SECONDARY.sharedColor,
            errorMessagePadding =  Padding.symmetrical(
                horizontal = SpacingToken.X_3.value,
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorMessageBackgroundColor = ColorToken.FORM_ERROR_MESSAGE_BACKGROUND.sharedColor,
            errorMessageArrowSize =  Dimension(width = 12, height = 6),
            errorMessageArrowStartSpacing = SpacingToken.X_2.value,
            errorMessageRadius = BorderRadiusToken.SMALL.radius,
            errorMessageElevation = ElevationToken.X_SMALL.style,
        )
    }

    /**
     * Compact input: X_2 content padding, BODY_M trailing text and low-emphasis label text instead
     * of primary.
     */
    private fun textInputSmall(): TextInput.Style {
        // Unlike the default style, the error border is derived from INPUT_DEFAULT with a fixed
        // width of 6 and the error color at 40% alpha, and the border error color is
        // FEEDBACK_ERROR rather than FORM_BORDER_ERROR.
        return TextInput.Style(
            backgroundColor = ColorToken.APP_INPUT_BACKGROUND.sharedColor,
            borderStyle = BorderToken.INPUT_DEFAULT.style,
            // Error border is the default border tinted with a translucent error color
            errorBorderStyle = BorderToken.INPUT_DEFAULT.style.copy(
                thickness = 6,
                color = appStyling.colorProvider.color(ColorToken.FEEDBACK_ERROR).withAlpha(0.4f)
            ),
            foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor,
            labelTextStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            textStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            subTextStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            textPlaceholderStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_LOW_EMPHASIS),
            trailingTextStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            errorTextStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
            padding = Padding(SpacingToken.X_2),
            verticalContentSpacing =  SpacingToken.X_2.value,
            borderColor = StateColor(
                active = ColorToken.FORM_BORDER_DEFAULT.sharedColor,
                focused = ColorToken.BORDER_FOCUS.sharedColor,
                error = ColorToken.FEEDBACK_ERROR.sharedColor,
            ),
            passwordVisibilityIconSize = DimensionToken.SQUARE_ICON_M.value,
            passwordVisibilityIconColor = ColorToken.ICON_SECONDARY.sharedColor,
            errorMessagePadding =  Padding.symmetrical(
                horizontal = SpacingToken.X_3.value,
                vertical = appStyling.spacingProvider.spacing(SpacingToken.X_2)
            ),
            errorMessageBackgroundColor = ColorToken.FORM_ERROR_MESSAGE_BACKGROUND.sharedColor,
            errorMessageArrowSize =  Dimension(width = 12, height = 6),
            errorMessageArrowStartSpacing = SpacingToken.X_2.value,
            errorMessageRadius = BorderRadiusToken.SMALL.radius,
            errorMessageElevation = ElevationToken.X_SMALL.style,
        )
    }
}
