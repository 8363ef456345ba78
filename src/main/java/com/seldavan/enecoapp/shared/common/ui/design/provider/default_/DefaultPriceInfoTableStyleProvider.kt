/*
 * Builds the two styles of a price info table, DEFAULT and USAGE. Both share the section title
 * font, the info icon button, the four spacings and the dividers. They differ in exactly three
 * text styles: total left text, item left text and item right text. Each call to style constructs
 * a fresh Style from the tokens.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PriceInfoTableToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class DefaultPriceInfoTableStyleProvider : PriceInfoTableStyleProvider {
    /**
     * There is no else branch, so a new PriceInfoTableToken value will not compile until it gets
     * its own Style here.
     */
    override fun style(token: PriceInfoTableToken): PriceInfoTableDefinition.Style = when (token) {
        // Every text here is TEXT_PRIMARY, so only font weight sets rows apart: totals use
        // BODY_M_STRONG and item rows use BODY_M_DEFAULT. The four spacings are passed as
        // SpacingToken values rather than numbers; with DefaultSpacingProvider they come to 8, 24,
        // 12 and 32. Item rows are split by a low-emphasis divider and the total by a
        // high-emphasis one.
        PriceInfoTableToken.DEFAULT -> PriceInfoTableDefinition.Style(
            totalTitleTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            totalLeftTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            totalRightTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            sectionTitleTextStyle = Text.Style(
                FontToken.HEADING_3XS.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            sectionInfoIconButtonStyle = IconButtonToken.NO_BACKGROUND_COMPACT.style,
            itemTitleTextStyle = Text.Style(
                FontToken.BODY_M_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            leftTextStyle = Text.Style(
                FontToken.BODY_M_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            rightTextStyle = Text.Style(
                FontToken.BODY_M_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            dotTitleSpacing = SpacingToken.X_2,
            horizontalSpacing = SpacingToken.X_6,
            verticalSpacing = SpacingToken.X_3,
            sectionSpacing = SpacingToken.X_8,
            itemDividerStyle = DividerToken.LOW_EMPHASIS.style,
            totalDividerStyle = DividerToken.HIGH_EMPHASIS.style
        )

        // Matches DEFAULT except in three places. The total left text uses TEXT_BRAND. The item
        // left text drops to TEXT_LOW_EMPHASIS. The item right text turns bold (BODY_M_STRONG). A
        // change to any shared field must be made in both branches to keep the variants in step.
        PriceInfoTableToken.USAGE -> PriceInfoTableDefinition.Style(
            totalTitleTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            totalLeftTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_BRAND.sharedColor
            ),
            totalRightTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            sectionTitleTextStyle = Text.Style(
                FontToken.HEADING_3XS.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            sectionInfoIconButtonStyle = IconButtonToken.NO_BACKGROUND_COMPACT.style,
            itemTitleTextStyle = Text.Style(
                FontToken.BODY_M_DEFAULT.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            leftTextStyle = Text.Style(
                FontToken.BODY_M_DEFAULT.textFont,
                color = ColorToken.TEXT_LOW_EMPHASIS.sharedColor
            ),
            rightTextStyle = Text.Style(
                FontToken.BODY_M_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            dotTitleSpacing = SpacingToken.X_2,
            horizontalSpacing = SpacingToken.X_6,
            verticalSpacing = SpacingToken.X_3,
            sectionSpacing = SpacingToken.X_8,
            itemDividerStyle = DividerToken.LOW_EMPHASIS.style,
            totalDividerStyle = DividerToken.HIGH_EMPHASIS.style
        )
    }
}
