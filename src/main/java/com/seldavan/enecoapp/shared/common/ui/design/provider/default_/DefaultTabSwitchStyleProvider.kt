/*
 * Builds the three tab switch styles: DEFAULT, ROUNDED and IN_CARD. They share height, rounding,
 * the active-item border, text and indicator settings. ROUNDED adds a fixed width of X_25, and
 * IN_CARD swaps the track background to BG_TAB_IN_CARD. The active-item border thickness is read
 * from appStyling's border size provider each time style runs. Styles therefore follow whichever
 * provider appStyling holds at that moment, rather than a value fixed here.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.TabSwitchStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class DefaultTabSwitchStyleProvider : TabSwitchStyleProvider {
    /**
     * There is no else branch, so every TabSwitchToken must map to a Style here. Shared values are
     * repeated in each branch, so a change must be copied to all three.
     */
    override fun style(token: TabSwitchToken): TabSwitchDefinition.Style = when (token) {
        // Leaves width unset, so the Style's own default applies. With the default providers the
        // track is 40 high (X_10). The track and the active item's border both use ROUND radius.
        // The indicator is a raw 6, in FEEDBACK_ERROR colour. It is offset by 12 (X_3), with
        // padding of 4 leading (X) and 8 trailing (X_2).
        TabSwitchToken.DEFAULT -> TabSwitchDefinition.Style(
            backgroundColor = ColorToken.BG_TAB_PRIMARY.sharedColor,
            borderRadius = BorderRadiusToken.ROUND.radius,
            padding = Padding(SpacingToken.NONE),
            height = SizeToken.X_10.value,
            activeItemBackgroundColor = ColorToken.BG_TAB_ACTIVE_PRIMARY.sharedColor,
            activeItemBorder = Border.Style(
                thickness = appStyling.borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
                radius = BorderRadiusToken.ROUND.radius,
                style = Border.LineStyle.SOLID,
                color = ColorToken.FORM_BORDER_DEFAULT.sharedColor
            ),
            activeItemElevation = ElevationToken.NONE.style,
            textStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            indicatorSize = 6,
            indicatorColor = ColorToken.FEEDBACK_ERROR.sharedColor,
            indicatorOffset = SpacingToken.X_3.value,
            indicatorPadding = Padding(leading = SpacingToken.X.value, trailing = SpacingToken.X_2.value)
        )

        // Identical to DEFAULT apart from a fixed width of X_25, which is 100 with
        // DefaultSizeProvider.
        TabSwitchToken.ROUNDED -> TabSwitchDefinition.Style(
            backgroundColor = ColorToken.BG_TAB_PRIMARY.sharedColor,
            borderRadius = BorderRadiusToken.ROUND.radius,
            padding = Padding(SpacingToken.NONE),
            height = SizeToken.X_10.value,
            width = SizeToken.X_25.value,
            activeItemBackgroundColor = ColorToken.BG_TAB_ACTIVE_PRIMARY.sharedColor,
            activeItemBorder = Border.Style(
                thickness = appStyling.borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
                radius = BorderRadiusToken.ROUND.radius,
                style = Border.LineStyle.SOLID,
                color = ColorToken.FORM_BORDER_DEFAULT.sharedColor
            ),
            activeItemElevation = ElevationToken.NONE.style,
            textStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            indicatorSize = 6,
            indicatorColor = ColorToken.FEEDBACK_ERROR.sharedColor,
            indicatorOffset = SpacingToken.X_3.value,
            indicatorPadding = Padding(leading = SpacingToken.X.value, trailing = SpacingToken.X_2.value)
        )

        // Identical to DEFAULT apart from the track background, which is BG_TAB_IN_CARD. The
        // active item keeps BG_TAB_ACTIVE_PRIMARY.
        TabSwitchToken.IN_CARD -> TabSwitchDefinition.Style(
            backgroundColor = ColorToken.BG_TAB_IN_CARD.sharedColor,
            borderRadius = BorderRadiusToken.ROUND.radius,
            padding = Padding(SpacingToken.NONE),
            height = SizeToken.X_10.value,
            activeItemBackgroundColor = ColorToken.BG_TAB_ACTIVE_PRIMARY.sharedColor,
            activeItemBorder = Border.Style(
                thickness = appStyling.borderSizeProvider.borderSize(BorderSizeToken.MEDIUM),
                radius = BorderRadiusToken.ROUND.radius,
                style = Border.LineStyle.SOLID,
                color = ColorToken.FORM_BORDER_DEFAULT.sharedColor
            ),
            activeItemElevation = ElevationToken.NONE.style,
            textStyle = FontToken.BODY_XS_STRONG.toTextStyle(color = ColorToken.TEXT_PRIMARY),
            indicatorSize = 6,
            indicatorColor = ColorToken.FEEDBACK_ERROR.sharedColor,
            indicatorOffset = SpacingToken.X_3.value,
            indicatorPadding = Padding(leading = SpacingToken.X.value, trailing = SpacingToken.X_2.value)
        )
    }
}
