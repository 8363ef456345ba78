package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text as DesignText
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken

/**
 * Tree of text runs, compositions and images; string flattens it to plain text.
 */
sealed class AttributedText {

    data class Text(val text: String, val attributes: List<Attribute> = emptyList()) : AttributedText() {
        constructor(text: String, vararg attributes: Attribute) : this(text, attributes.asList())
        constructor(text: String) : this(text, emptyList())
    }

    data class Composition(val nodes: List<AttributedText>) : AttributedText() {
        constructor(vararg nodes: AttributedText) : this(nodes.asList())
        infix operator fun plus(nodes: List<AttributedText>) =
            Composition(this.nodes + nodes)
    }

    data class Image(val image: com.seldavan.enecoapp.shared.common.images.Image) : AttributedText()

    sealed class Attribute {
        data class Color(val color: SharedColor) : Attribute() {
            /**
             * The token is resolved through appStyling when the attribute is built, not when it is
             * drawn.
             */
            constructor(colorToken: ColorToken) : this(appStyling.colorProvider.color(colorToken))
        }
        data class Font(val font: DesignText.Font) : Attribute() {
            constructor(fontToken: FontToken) : this(appStyling.fontProvider.font(fontToken))

            /**
             * Builds a font with an empty first argument from a size and a simplified weight.
             */
            constructor(
                size: Int,
                weight: Weight = Weight.REGULAR,
            ) : this(
                font = DesignText.Font(
                    "",
                    size = size,
                    weight = when (weight) {
                        Weight.REGULAR -> DesignText.Font.Weight.FONT_WEIGHT_400
                        Weight.MEDIUM -> DesignText.Font.Weight.FONT_WEIGHT_500
                        Weight.BOLD -> DesignText.Font.Weight.FONT_WEIGHT_700
                    },
                ),
            )

            enum class Weight {
                REGULAR,
                MEDIUM,
                BOLD,
            }

            val size: Int
                get() = font.size

            val weight: Weight
                get() {
                    // Weight 300 has no simplified value of its own and reads back as REGULAR, so
                    // converting there and back turns 300 into 400.
                    return when (font.weight) {
                        DesignText.Font.Weight.FONT_WEIGHT_400,
                        DesignText.Font.Weight.FONT_WEIGHT_300,
                        -> Weight.REGULAR

                        DesignText.Font.Weight.FONT_WEIGHT_500 -> Weight.MEDIUM
                        DesignText.Font.Weight.FONT_WEIGHT_700 -> Weight.BOLD
                    }
                }
        }

        /**
         * Reuses the Underline style, so NONE also means no strikethrough line.
         */
        data class Strikethrough(val style: Underline.Style = Underline.Style.SINGLE) : Attribute()
        data class Underline(val style: Style = Style.SINGLE) : Attribute() {
            enum class Style {
                NONE,
                SINGLE,
            }
        }
    }

    /**
     * Images add nothing, and compositions concatenate child strings in order, so
     * Composition(Text("a"), Image(x), Text("b")) gives "ab".
     */
    val string: String
        get() = buildString {
            when (val node = this@AttributedText) {
                is Composition -> node.nodes.forEach { append(it.string) }
                is Text -> append(node.text)
                is Image -> Unit
            }
        }
}
