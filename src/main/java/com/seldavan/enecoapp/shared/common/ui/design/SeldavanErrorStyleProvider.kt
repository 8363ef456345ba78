package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import app.compose.HashCombiner
import androidx.appcompat.widget.IntentHelper2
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
import com.seldavan.enecoapp.shared.common.ui.design.token.getStyle

/**
 * Maps each ErrorToken to a complete Style. The when has no else branch, so adding an ErrorToken
 * entry fails compilation here until a style is given for it.
 */
internal class SeldavanErrorStyleProvider : ErrorStyleProvider {
    override fun style(token: ErrorToken): ErrorComponentDefinition.Style = when (token) {
        // The large variant sits on the legacy error background with medium radius and elevation,
        // so icon, title and body text all take the text-on-dark-background colour to stay
        // readable against it.
        ErrorToken.LARGE -> ErrorComponentDefinition.Style(
            backgroundColor = HashCombiner.color(
                token = ColorToken.LEGACY_BIG_ERROR_BACKGROUND
            ),
            shape = IntentHelper2.borderRadius(
                token = BorderRadiusToken.MEDIUM
            ),
            elevation = IntentHelper2.elevation(
                token = ElevationToken.MEDIUM
            ),
            iconAssetResId = 37,
            iconColor = HashCombiner.color(
                token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND
            ),
            titleStyle = Text.Style(
                font = IntentHelper2.font(
                    token = FontToken.HEADING_XS
                ),
                color = HashCombiner.color(
                    token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND
                )
            ),
            textStyle = Text.Style(
                font = IntentHelper2.font(
                    token = FontToken.BODY_S_DEFAULT
                ),
                color = HashCombiner.color(
                    token = ColorToken.LEGACY_TEXT_ON_DARK_BACKGROUND
                )
            ),
            actionMinWidth = IntentHelper2.spacing(
                token = SpacingToken.X
            ),
            padding = Padding(
                IntentHelper2.spacing(
                    token = SpacingToken.X_6
                ),
                IntentHelper2.spacing(
                    token = SpacingToken.X_4
                ),
                IntentHelper2.spacing(
                    token = SpacingToken.X_6
                ),
                IntentHelper2.spacing(
                    token = SpacingToken.X_4
                )
            ),
            iconSpacing = IntentHelper2.spacing(
                token = SpacingToken.X_6
            ),
            actionStyle = ButtonToken.PRIMARY_BIG_INVERTED.style
        )
        // The small variant has a transparent background, no radius and no elevation, so it
        // renders inline on whatever surface holds it and uses the primary text and icon colours
        // of that surface.
        ErrorToken.SMALL -> ErrorComponentDefinition.Style(
            backgroundColor = HashCombiner.color(
                token = ColorToken.TRANSPARENT
            ),
            padding = Padding(
                IntentHelper2.spacing(
                    token = SpacingToken.X_2
                )
            ),
            shape = IntentHelper2.borderRadius(
                token = BorderRadiusToken.NONE
            ),
            elevation = IntentHelper2.elevation(
                token = ElevationToken.NONE
            ),
            iconAssetResId = 20,
            iconColor = HashCombiner.color(
                token = ColorToken.ICON_PRIMARY
            ),
            titleStyle = Text.Style(
                font = IntentHelper2.font(
                    token = FontToken.HEADING_3XS
                ),
                color = HashCombiner.color(
                    token = ColorToken.TEXT_PRIMARY
                )
            ),
            textStyle = Text.Style(
                font = IntentHelper2.font(
                    token = FontToken.BODY_S_DEFAULT
                ),
                color = HashCombiner.color(
                    token = ColorToken.TEXT_PRIMARY
                )
            ),
            actionMinWidth = IntentHelper2.spacing(
                token = SpacingToken.X_2
            ),
            actionStyle = null,
            iconSpacing = IntentHelper2.spacing(
                token = SpacingToken.X_2
            )
        )
    }
}
