/*
 * Models styled text as an immutable tree: Text leaves pair a string with attributes such as font,
 * color, underline or strikethrough, Composition nodes keep an ordered list of children, and Image
 * nodes embed an image. The top-level helpers build these trees from plain strings in three ways.
 * They resolve design tokens through appStyling as each attribute is constructed, split on **
 * markers into alternating regular and medium runs, or locate formatted arguments inside a
 * rendered string and style them apart from the surrounding text.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text as DesignText
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Classifier
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Classifier.BODY
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Size
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Size.MEDIUM
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Strength.DEFAULT
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken.Companion.Strength.STRONG

sealed class AttributedText {

    /**
     * Leaf node whose attributes apply to the whole string; the list keeps its order, so a Font
     * placed first stays first.
     */
    data class Text(val text: String, val attributes: List<Attribute> = emptyList()) : AttributedText() {
        constructor(text: String, vararg attributes: Attribute) : this(text, attributes.asList())
        /**
         * A one-argument call Text(s) resolves to this overload, since Kotlin prefers a candidate
         * that needs neither defaults nor varargs.
         */
        constructor(text: String) : this(text, emptyList())
    }

    data class Composition(val nodes: List<AttributedText>) : AttributedText() {
        constructor(vararg nodes: AttributedText) : this(nodes.asList())
        /**
         * Returns a new Composition with the given nodes appended as siblings after the existing
         * ones; the receiver is unchanged and nested compositions are not flattened.
         */
        infix operator fun plus(nodes: List<AttributedText>) =
            Composition(this.nodes + nodes)
    }

    data class Image(val image: com.seldavan.enecoapp.shared.common.images.Image) : AttributedText()

    sealed class Attribute {
        data class Color(val color: SharedColor) : Attribute() {
            /**
             * The token is resolved once here, so the attribute stores and compares by the
             * resolved SharedColor, not by the token.
             */
            constructor(colorToken: ColorToken) : this(appStyling.colorProvider.color(colorToken))
        }
        data class Font(val font: DesignText.Font) : Attribute() {
            constructor(fontToken: FontToken) : this(appStyling.fontProvider.font(fontToken))

            /**
             * Builds a font from a size and a local weight, mapping REGULAR, MEDIUM and BOLD to
             * the 400, 500 and 700 design weights.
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

            /**
             * Reverse of the constructor mapping: both 300 and 400 read back as REGULAR, so a 300
             * font rebuilt through Font(size, weight) comes out at 400.
             */
            val weight: Weight
                get() {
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
         * Reuses the underline style enum, so a strikethrough is either NONE or SINGLE.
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
     * Flattens the tree depth first into plain text and ignores attributes; images add nothing, so
     * Composition(Text("a"), Image(x), Text("b")).string is "ab".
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

/**
 * A null node becomes an empty Text with no attributes, so callers always get a value they can
 * render.
 */
fun AttributedText?.defaultIfNull(): AttributedText {
    return this ?: ("").attributed()
}

/**
 * Base builder that the overloads below delegate to, with their Font attribute ahead of any extra
 * attributes.
 */
fun String.attributed(vararg attributes: AttributedText.Attribute) = AttributedText.Text(this, attributes.toList())

/**
 * The empty spread array makes this call pick the FontToken-plus-vararg overload instead of
 * recursing into itself.
 */
fun String.attributed(fontToken: FontToken): AttributedText.Text = attributed(fontToken, *arrayOf<AttributedText.Attribute>())

fun String.attributed(fontToken: FontToken, colorToken: ColorToken): AttributedText.Text = attributed(fontToken, colorToken.colorAttribute)

fun String.attributed(textStyle: Text.Style): AttributedText.Text = attributed(textStyle.font, textStyle.color)

fun String.attributed(textFont: Text.Font, vararg attributes: AttributedText.Attribute): AttributedText.Text =
    attributed(AttributedText.Attribute.Font(textFont), *attributes)

fun String.attributed(
    textFont: Text.Font,
    textColor: SharedColor,
    vararg attributes: AttributedText.Attribute
): AttributedText.Text =
    attributed(AttributedText.Attribute.Font(textFont), AttributedText.Attribute.Color(textColor), *attributes)

fun String.attributed(fontToken: FontToken, vararg attributes: AttributedText.Attribute): AttributedText.Text =
    attributed(AttributedText.Attribute.Font(fontToken), *attributes)

/**
 * Derives both fonts from one classifier and size, using DEFAULT strength for plain runs and
 * STRONG for the ** runs.
 */
fun String.parseAttributedText(
    classifier: Classifier = BODY,
    size: Size = MEDIUM,
    vararg attributes: AttributedText.Attribute
): AttributedText.Composition = parseAttributedText(
    regularFontToken = FontToken.token(classifier, size, DEFAULT),
    mediumFontToken = FontToken.token(classifier, size, STRONG),
    attributes = *attributes
)

@Keep
fun String.parseAttributedText(
    regularFontSize: Int,
    mediumFontSize: Int
): AttributedText.Composition = parseAttributedText(
    regularFont = Text.Font("", regularFontSize),
    mediumFont = Text.Font("", mediumFontSize, Text.Font.Weight.FONT_WEIGHT_500)
)

val Text.Style.attributed get() = listOf(AttributedText.Attribute.Font(font), AttributedText.Attribute.Color(color))

/**
 * Splits on delimiter into plain Text pieces and hands them to insertInBetween with replacement; a
 * delimiter at either end yields an empty piece there, e.g. "|a" splits into "" and "a".
 */
fun String.replace(delimiter: String, replacement: AttributedText): AttributedText =
    split(delimiter)
        .map { AttributedText.Text(it) }
        .insertInBetween(replacement)
        .let { AttributedText.Composition(it) }

/**
 * Splitting on ** alternates runs: even indexes lie outside markers and get regularFont, odd ones
 * get mediumFont, and the extra attributes follow the font. "Pay **5 EUR** now" gives "Pay "
 * regular, "5 EUR" medium and " now" regular. An unmatched marker makes the rest medium, "****"
 * yields empty runs, and an empty string yields one empty regular Text.
 */
fun String.parseAttributedText(
    regularFont: Text.Font,
    mediumFont: Text.Font,
    vararg attributes: AttributedText.Attribute
): AttributedText.Composition =
    split("**").mapIndexed { index, value ->
        AttributedText.Text(
            text = value,
            attributes = listOf(
                if (index % 2 == 0) {
                    AttributedText.Attribute.Font(regularFont)
                } else {
                    AttributedText.Attribute.Font(mediumFont)
                }
            ) + attributes
        )
    }
        .let {

            AttributedText.Composition(it)

        }

/**
 * Resolves the plain token through appStyling.fontProvider and the strong one through textFont,
 * then splits on ** through the Text.Font overload.
 */
fun String.parseAttributedText(
    regularFontToken: FontToken,
    mediumFontToken: FontToken,
    composition: AttributedText.Composition? = null,
    vararg attributes: AttributedText.Attribute
): AttributedText =
    parseAttributedText(
        regularFont = appStyling.fontProvider.font(regularFontToken),
        mediumFont = mediumFontToken.textFont,
        attributes = *attributes
    )

fun String.parseAttributedText(
    regularFontToken: FontToken,
    mediumFontToken: FontToken,
    vararg attributes: AttributedText.Attribute
): AttributedText.Composition =
    parseAttributedText(
        regularFont = appStyling.fontProvider.font(regularFontToken),
        mediumFont = mediumFontToken.textFont,
        attributes = *attributes
    )

/**
 * Styles the first case-insensitive match of argument within text and returns null only when text
 * is null. The middle run is argument itself, so its casing wins: "Pay NOW" with "now" gives "Pay
 * ", "now" and "". The argument must occur in text; otherwise indexOf gives -1 and substring
 * throws.
 */
fun attributed(
    text: String?,
    argument: String,
    attributes: List<AttributedText.Attribute>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText? {
    val index =
        text?.indexOf(argument, ignoreCase = true) ?: return null
    val left = text.substring(0, index)
    val right = text.substring(index + argument.length)
    return AttributedText.Composition(
        listOf(
            AttributedText.Text(
                left,
                defaultAttributes
            ),
            AttributedText.Text(
                argument,
                attributes
            ),
            AttributedText.Text(
                right,
                defaultAttributes
            )
        )
    )
}

/**
 * Renders the template with the argument, then splits at its first case-sensitive occurrence. With
 * format { "Due $it today" } and "10 EUR", the index is 4, giving "Due ", "10 EUR" and " today".
 * If the fixed template text contains the argument earlier, the split lands there instead.
 */
fun attributed(
    format: (String) -> String,
    argument: String,
    attributes: List<AttributedText.Attribute>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText {
    val formatted = format(argument)

    val index = formatted.indexOf(argument)
    val left = formatted.substring(0, index)
    val right = formatted.substring(index + argument.length)
    return AttributedText.Composition(
        listOf(
            AttributedText.Text(
                left,
                defaultAttributes
            ),
            AttributedText.Text(
                argument,
                attributes
            ),
            AttributedText.Text(
                right,
                defaultAttributes
            )
        )
    )
}

/**
 * Gives both arguments the same attributes by repeating the list for attributedMultiList.
 */
fun attributed(
    format: (String, String) -> String,
    argument1: String,
    argument2: String,
    attributes: List<AttributedText.Attribute>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText {
    return attributedMultiList(
        format,
        argument1,
        argument2,
        listOf(
            attributes,
            attributes
        ),
        defaultAttributes
    )
}

/**
 * Three-argument form that passes one attributes list for every argument to
 * attributedTripMultiList.
 */
fun attributed(
    format: (String, String, String) -> String,
    argument1: String,
    argument2: String,
    argument3: String,
    attributes: List<AttributedText.Attribute>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText {
    return attributedTripMultiList(
        format,
        argument1,
        argument2,
        argument3,
        listOf(
            attributes,
            attributes,
            attributes
        ),
        defaultAttributes
    )
}

/**
 * attributedMultiList with the format as receiver, as callers write it on a label reference.
 */
@JvmName("attributedMultiListOnFormat")
fun ((String, String) -> String).attributedMultiList(
    argument1: String,
    argument2: String,
    attributes: List<List<AttributedText.Attribute>>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText = attributedMultiList(this, argument1, argument2, attributes, defaultAttributes)

/**
 * Each argument is searched from the start of the rendered string, so both must occur, argument1
 * first and not overlapping argument2, or a substring range is invalid and throws; equal non-empty
 * arguments throw for that reason. "From $a to $b" with "1 Jan" and "5 Jan" gives indexes 5 and
 * 14, producing "From ", "1 Jan", " to ", "5 Jan" and "". attributes needs two entries, used in
 * argument order.
 */
fun attributedMultiList(
    format: (String, String) -> String,
    argument1: String,
    argument2: String,
    attributes: List<List<AttributedText.Attribute>>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText {
    val formatted = format(argument1, argument2)

    val index1 =
        formatted.indexOf(argument1)
    val index2 =
        formatted.indexOf(argument2)

    val part1 = formatted.substring(0, index1)
    val part2 = formatted.substring(index1 + argument1.length, index2)
    val part3 = formatted.substring(index2 + argument2.length)
    return AttributedText.Composition(
        listOf(
            AttributedText.Text(
                part1,
                defaultAttributes
            ),
            AttributedText.Text(
                argument1,
                attributes[0]
            ),
            AttributedText.Text(
                part2,
                defaultAttributes
            ),
            AttributedText.Text(
                argument2,
                attributes[1]
            ),
            AttributedText.Text(
                part3,
                defaultAttributes
            )
        )
    )
}

/**
 * Same splitting with three arguments, which must appear in the order 1, 2, 3 in the rendered
 * string; attributes needs three entries, and the four surrounding runs use defaultAttributes.
 */
fun attributedTripMultiList(
    format: (String, String, String) -> String,
    argument1: String,
    argument2: String,
    argument3: String,
    attributes: List<List<AttributedText.Attribute>>,
    defaultAttributes: List<AttributedText.Attribute> = listOf()
): AttributedText {
    val formatted = format(argument1, argument2, argument3)

    val index1 =
        formatted.indexOf(argument1)
    val index2 =
        formatted.indexOf(argument2)
    val index3 =
        formatted.indexOf(argument3)

    val part1 = formatted.substring(0, index1)
    val part2 = formatted.substring(index1 + argument1.length, index2)
    val part3 = formatted.substring(index2 + argument2.length, index3)
    val part4 = formatted.substring(index3 + argument3.length)

    return AttributedText.Composition(
        listOf(
            AttributedText.Text(
                part1,
                defaultAttributes
            ),
            AttributedText.Text(
                argument1,
                attributes[0]
            ),
            AttributedText.Text(
                part2,
                defaultAttributes
            ),
            AttributedText.Text(
                argument2,
                attributes[1]
            ),
            AttributedText.Text(
                part3,
                defaultAttributes
            ),
            AttributedText.Text(
                argument3,
                attributes[2]
            ),
            AttributedText.Text(
                part4,
                defaultAttributes
            )
        )
    )
}

/**
 * Builds a new Color attribute on every read, resolving the token through appStyling each time.
 */
val ColorToken.colorAttribute get() =
    AttributedText.Attribute.Color(this)

/**
 * Same for fonts: each read resolves the token anew into a Font attribute.
 */
val FontToken.fontAttribute get() =
    AttributedText.Attribute.Font(this)
