/*
 * Builds a TextBlockDefinition.Style from nullable font and color tokens; one overload takes only
 * the title font token, and the other also takes a body font token and a body color token.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import org.koin.core.component.KoinComponent

interface TextBlockStyleProvider : KoinComponent {
    fun textBlockStyle(titleFontToken: FontToken?): TextBlockDefinition.Style

    fun textBlockStyle(
        titleFontToken: FontToken?,
        bodyFontToken: FontToken?,
        bodyColorToken: ColorToken?
    ): TextBlockDefinition.Style
}
