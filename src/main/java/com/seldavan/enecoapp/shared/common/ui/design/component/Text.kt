/*
 * Groups the font and text style types under a single Text object. Style pairs a Font with a
 * color, and Font is also reused by other component styles, such as TagDefinition's.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor

object Text : ComponentDefinition<Text.Style>() {

    /**
     * Only family and size are required; the rest default to weight 300, no line height, zero
     * letter spacing and no underline.
     */
    data class Font(
        val family: String,
        val size: Int,
        val weight: Weight = Weight.FONT_WEIGHT_300,
        val lineHeight: Int? = null,
        val letterSpacing: Double = 0.0,
        val underline: Boolean = false,
    ) {
        enum class Weight {
            FONT_WEIGHT_300,
            FONT_WEIGHT_400,
            FONT_WEIGHT_500,
            FONT_WEIGHT_700
        }
    }

    data class Style(
        val font: Font,
        val color: SharedColor,
    ) : ComponentStyle

}
