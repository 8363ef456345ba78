/*
 * Builds the style of a number circle whose only per-token difference is its background. BAD,
 * NORMAL and GOOD map to the error, warning and success feedback colours, and template adds the
 * shared white HEADING_3XS number text and the X_10 size.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.NumberCircleStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle

internal class DefaultNumberCircleStyleProvider : NumberCircleStyleProvider {
    override fun style(token: NumberCircleToken): NumberCircleDefinition.Style =
        when (token) {
            NumberCircleToken.BAD -> bad
            NumberCircleToken.NORMAL -> normal
            NumberCircleToken.GOOD -> good
        }

    /**
     * These are getters, not stored values, so each style call builds a new Style and reads
     * appStyling at that moment.
     */
    private val bad
        get() = template(ColorToken.FEEDBACK_ERROR)

    private val normal
        get() = template(ColorToken.FEEDBACK_WARNING)

    private val good
        get() = template(ColorToken.FEEDBACK_SUCCESS)

    /**
     * The background takes the alwaysLight member of the colour resolved for the token. The text
     * colour is fixed at TEXT_WHITE, applied through toTextStyle.
     */
    private fun template(backgroundColorToken: ColorToken): NumberCircleDefinition.Style =
        NumberCircleDefinition.Style(
            valueTextStyle = FontToken.HEADING_3XS.toTextStyle(ColorToken.TEXT_WHITE),
            size = Dimension(SizeToken.X_10.value),
            backgroundColor = appStyling.colorProvider.color(backgroundColorToken).alwaysLight,
        )
}
