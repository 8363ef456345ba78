/*
 * Chooses padding, label style, background color and icon color for each IndicatorToken: GOOD,
 * WARNING and BAD. All three labels use the extra-small body font and differ only in color. The
 * class holds no state and builds a new Style for each call.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.IndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle

/**
 * Default implementation of [IndicatorStyleProvider].
 */
class DefaultIndicatorStyleProvider : IndicatorStyleProvider {
    /**
     * The when expression has no else branch, so every IndicatorToken needs a branch here.
     */
    override fun style(token: IndicatorToken): IndicatorDefinition.Style {
        return when (token) {
            // GOOD is the only branch that passes four spacing values to Padding, alternating X
            // and X_2, where the other two pass a single X_2. Its text, background and icon colors
            // all come from success-related tokens.
            IndicatorToken.GOOD ->
                IndicatorDefinition.Style(
                    padding = Padding(
                        SpacingToken.X,
                        SpacingToken.X_2,
                        SpacingToken.X,
                        SpacingToken.X_2
                    ),
                    textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR5),
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                    iconColor = ColorToken.FEEDBACK_SUCCESS.sharedColor
                )

            // Passes the padding positionally and the other values by name. It uses warning
            // feedback colors for the background and icon, and TEXT_ON_BACKGROUND_VAR6 for the
            // label.
            IndicatorToken.WARNING ->
                IndicatorDefinition.Style(
                    Padding(SpacingToken.X_2),
                    textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_ON_BACKGROUND_VAR6),
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_WARNING.sharedColor,
                    iconColor = ColorToken.FEEDBACK_WARNING.sharedColor
                )

            // Unlike GOOD and WARNING, the background here comes from the general BACKGROUND_VAR24
            // token rather than a feedback background, and the label uses TEXT_PRIMARY. Only the
            // icon takes the FEEDBACK_ERROR color.
            IndicatorToken.BAD ->
                IndicatorDefinition.Style(
                    Padding(SpacingToken.X_2),
                    textStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
                    backgroundColor = ColorToken.BACKGROUND_VAR24.sharedColor,
                    iconColor = ColorToken.FEEDBACK_ERROR.sharedColor
                )
        }
    }
}
