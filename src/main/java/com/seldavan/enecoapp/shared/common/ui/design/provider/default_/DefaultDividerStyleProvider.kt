/*
 * Resolves each divider emphasis level to a divider style. The three branches differ only in their
 * border colour token, and every one draws a solid line. The when has no else branch, so any new
 * DividerToken value must be given a branch here before the code compiles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.DividerStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DividerToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LineToken

internal class DefaultDividerStyleProvider : DividerStyleProvider {
    override fun dividerStyle(token: DividerToken): DividerDefinition.Style = when (token) {
        // To change the line pattern for all dividers, each of the three branches has to be
        // edited, because LineToken.SOLID is repeated rather than shared.
        DividerToken.LOW_EMPHASIS -> DividerDefinition.Style(
            color = ColorToken.BORDER_DIVIDER_LOW_EMPHASIS.sharedColor,
            lineToken = LineToken.SOLID,
        )

        DividerToken.MEDIUM_EMPHASIS -> DividerDefinition.Style(
            color = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.sharedColor,
            lineToken = LineToken.SOLID,
        )

        DividerToken.HIGH_EMPHASIS -> DividerDefinition.Style(
            color = ColorToken.BORDER_DIVIDER_HIGH_EMPHASIS.sharedColor,
            lineToken = LineToken.SOLID,
        )
    }
}
