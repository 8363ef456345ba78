/*
 * Describes an icon shown next to a string. Properties carries the image definition and the text.
 * Style sets the spacing, padding, text style, alignment and layout direction. Previews builds one
 * named weather sample for display.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

object IconText {

    data class Properties(
        val icon: ImageDefinition,
        val text: String
    )

    /**
     * Only horizontalSpacing is required. verticalSpacing copies it unless given, and direction
     * defaults to HORIZONTAL.
     */
    data class Style(
        val horizontalSpacing: Int,
        val verticalSpacing: Int = horizontalSpacing,
        val padding: Padding,
        val textStyle: Text.Style,
        val verticalAlignment: Alignment,
        val direction: Direction = Direction.HORIZONTAL
    ) {
        enum class Direction {
            HORIZONTAL,
            VERTICAL
        }
    }

    object Previews {
        /**
         * The icon size is the X_6 size token's value wrapped in a Dimension, and the text is a
         * fixed temperature range.
         */
        val weather = Properties(
            icon = ImageDefinition(
                image = Images.WEATHER_CLEAR_SKY,
                size = Dimension(SizeToken.X_6.value)
            ),
            text = "26° - 33°"
        )

        /**
         * The only preview entry wraps the weather sample under the name "Weather".
         */
        val previews: List<Preview<Properties>> = listOf(
            Preview(name = "Weather", properties = weather)
        )
    }
}
