/*
 * Describes the content of a usage card drawn as a circle, pairing the attributed texts to show
 * with design tokens for the circle itself.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class UsageCircleCard(val data: Data, val circle: Circle) : UsageCardDefinition.Content<ComponentStyle>() {

    /**
     * centerText and bottomText are required, while centerTextSubtitle and nextText may be null.
     */
    data class Data(val centerText: AttributedText, val centerTextSubtitle: AttributedText?, val nextText: AttributedText?, val bottomText: AttributedText)

    data class Circle(val backgroundColor: ColorToken, val size: SizeToken)

}
