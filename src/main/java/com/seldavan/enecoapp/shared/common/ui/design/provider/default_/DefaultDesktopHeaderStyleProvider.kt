package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LogoDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.DesktopHeaderStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DesktopHeaderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

/**
 * Builds the desktop header style for each variant; the variant only picks the background and text
 * colour pair, and every size, padding and button below is shared by all six.
 */
internal class DefaultDesktopHeaderStyleProvider : DesktopHeaderStyleProvider {
    val buttonStyleProvider: ButtonStyleProvider by inject()
    val componentStyleProvider: ComponentStyleProvider by inject()
    /**
     * The when has no else branch, so adding a DesktopHeaderToken value stops this from compiling
     * until a colour pair is given for it.
     */
    override fun style(token: DesktopHeaderToken): DesktopHeaderDefinition.Style {
        val (
            backgroundColor: ColorToken,
            foregroundColor: ColorToken,
        ) = when (token) {
            // Each background is paired with its matching on-background text colour so the title
            // and description stay readable on it.
            DesktopHeaderToken.VAR1 -> Pair(ColorToken.BACKGROUND_VAR1, ColorToken.TEXT_ON_BACKGROUND_VAR1)
            DesktopHeaderToken.VAR2 -> Pair(ColorToken.BACKGROUND_VAR2, ColorToken.TEXT_ON_BACKGROUND_VAR2)
            DesktopHeaderToken.VAR3 -> Pair(ColorToken.BACKGROUND_VAR3, ColorToken.TEXT_ON_BACKGROUND_VAR3)
            DesktopHeaderToken.VAR4 -> Pair(ColorToken.BACKGROUND_VAR4, ColorToken.TEXT_ON_BACKGROUND_VAR4)
            DesktopHeaderToken.VAR5 -> Pair(ColorToken.BACKGROUND_VAR5, ColorToken.TEXT_ON_BACKGROUND_VAR5)
            DesktopHeaderToken.VAR6 -> Pair(ColorToken.BACKGROUND_VAR6, ColorToken.TEXT_ON_BACKGROUND_VAR6)
        }

        // The tier title is fixed at 24 high and the description at 80, so longer text has to fit
        // those heights; expanded and balanced or compressed layouts currently share the same left
        // column padding.
        return DesktopHeaderDefinition.Style(
            backgroundColor = backgroundColor.sharedColor,
            logoProperties = LogoDefinition(Dimension(80)),
            logoStyle = componentStyleProvider.logoStyle,
            titleStyle = FontToken.HEADING_XS.toTextStyle(color = foregroundColor),
            titleSkeletonSize = Dimension(height = 24),
            bodyStyle = FontToken.BODY_S_DEFAULT.toTextStyle(color = foregroundColor),
            bodySkeletonSize = Dimension(height = 80),
            buttonStyle = buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG),
            topPadding = SpacingToken.X_4,
            rightPadding = SpacingToken.X_5,
            bottomPadding = SpacingToken.X_4,
            leftPadding = SpacingToken.X_5,
            rightColumnPadding = SpacingToken.X_8,
            leftColumnPaddingExpanded = SpacingToken.X_10,
            leftColumnPaddingBalancedOrCompressed = SpacingToken.X_10,
        )
    }
}
