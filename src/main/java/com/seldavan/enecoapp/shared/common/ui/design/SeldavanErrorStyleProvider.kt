/*
 * Maps each error size token to a complete ErrorComponentDefinition.Style, reading shared design
 * tokens through extension properties such as sharedColor, radius, style, textFont and value.
 * LARGE builds a raised, rounded card with legacy on-dark colours and a button style. SMALL builds
 * a flat, transparent block with primary text and icon colours and no button style. Nothing is
 * cached, so each call builds a new Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.ErrorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

/**
 * Internal, so only code in the same module can construct this provider directly.
 */
internal class SeldavanErrorStyleProvider : ErrorStyleProvider {
    /**
     * The when has no else branch, so it must cover every ErrorToken; adding a token breaks
     * compilation until it gets a style here.
     */
    override fun style(token: ErrorToken): ErrorComponentDefinition.Style = when (token) {
        // Title, body and icon all share LEGACY_TEXT_ON_DARK_BACKGROUND, so all content contrasts
        // with LEGACY_BIG_ERROR_BACKGROUND; the four Padding arguments alternate X_6 and X_4.
        ErrorToken.LARGE -> ErrorComponentDefinition.Style(
            backgroundColor = ColorToken.LEGACY_BIG_ERROR_BACKGROUND.sharedColor,
            borderRadius = BorderRadiusToken.MEDIUM.radius,
            elevationStyle = ElevationToken.MEDIUM.style,
            iconSize = 37,
            iconColor = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.sharedColor,
            titleTextStyle = Text.Style(
                font = FontToken.HEADING_XS.textFont,
                color = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.sharedColor
            ),
            bodyTextStyle = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND.sharedColor
            ),
            textSpacing = SpacingToken.X.value,
            padding = Padding(
                SpacingToken.X_6.value,
                SpacingToken.X_4.value,
                SpacingToken.X_6.value,
                SpacingToken.X_4.value
            ),
            spacing = SpacingToken.X_6.value,
            buttonStyle = ButtonToken.PRIMARY_BIG_INVERTED.style
        )
        // Uses single-argument Padding(X_2), and X_2 for both textSpacing and spacing; buttonStyle
        // is null, so unlike LARGE no button style is supplied, and iconSize drops from 37 to 20.
        ErrorToken.SMALL -> ErrorComponentDefinition.Style(
            backgroundColor = ColorToken.TRANSPARENT.sharedColor,
            padding = Padding(
                SpacingToken.X_2.value
            ),
            borderRadius = BorderRadiusToken.NONE.radius,
            elevationStyle = ElevationToken.NONE.style,
            iconSize = 20,
            iconColor = ColorToken.ICON_PRIMARY.sharedColor,
            titleTextStyle = Text.Style(
                font = FontToken.HEADING_3XS.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            bodyTextStyle = Text.Style(
                font = FontToken.BODY_S_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            textSpacing = SpacingToken.X_2.value,
            buttonStyle = null,
            spacing = SpacingToken.X_2.value
        )
    }
}
