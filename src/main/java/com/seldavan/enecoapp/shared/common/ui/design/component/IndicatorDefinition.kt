/*
 * Describes an indicator component: an icon paired with a text line, plus a style that bundles
 * padding, text style, background color and icon color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.IndicatorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class IndicatorDefinition(
    val icon: Image,
    val text: String,
    val style: Style = IndicatorToken.GOOD.style,
) : ComponentDefinition<IndicatorDefinition.Style>() {

    /**
     * Carries the visual values only; the icon and text live on the definition itself.
     */
    data class Style(
        val padding: Padding,
        val textStyle: Text.Style,
        val backgroundColor: SharedColor,
        val iconColor: SharedColor,
    ) : ComponentStyle
}
