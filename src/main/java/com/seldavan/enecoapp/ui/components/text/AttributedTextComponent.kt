/*
 * Turns an AttributedText tree into a Compose AnnotatedString and a map of inline image content,
 * then renders it as Text or as ClickableText. processAttributedText walks the tree depth first.
 * It appends each text leaf with a SpanStyle built from its attributes, and each image as a
 * one-character placeholder tied to an InlineTextContent entry. After the walk it covers the whole
 * string with one ParagraphStyle that uses the largest font line height seen. It can also tag the
 * first occurrence of a clickable substring, and the clickable variant checks each tap against
 * that tag.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.AttributedTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.extensions.token.resId
import com.seldavan.enecoapp.ui.extensions.token.toColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders a definition-driven attributed text inside ComponentLayout and passes alignment, color
 * override and layout callback through unchanged.
 */
@Composable
fun AttributedTextComponent(
    definition: AttributedTextDefinition,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    ComponentLayout(modifier, definition) {
        // AttributedTextTagComposable returns a composable function, which is invoked at once with
        // the value that ComponentLayout hands to its content lambda.
        AttributedTextTagComposable(
            definition = definition,
            textAlign = textAlign,
            color = color,
            onTextLayout = onTextLayout
        )(it)
    }
}

/**
 * Composes an attributed text from composable.
 */
@Composable
fun AttributedTextComponent(
    text: AttributedText,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    color: Color? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    // The inline map is needed here because image items in the string are placeholders that only
    // render through a matching entry in inlineContent.
    val (annotatedString, inlineTextContentMap) = processAttributedText(attributedText = text, color = color)
    Text(
        modifier = modifier.then(Modifier.loadable()),
        text = annotatedString,
        textAlign = textAlign,
        inlineContent = inlineTextContentMap,
        onTextLayout = onTextLayout,
    )
}

/**
 * Composes a clickable attributed text from a composable.
 */
@Composable
fun ClickableAttributedTextComponent(
    text: AttributedText,
    clickableTextPart: ClickableTextPart,
    modifier: Modifier = Modifier,
    color: Color? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    // Only the annotated string is kept, and ClickableText is given no inline content map.
    val annotatedString = processAttributedText(
        attributedText = text,
        clickableTextPart = clickableTextPart,
        color = color,
    ).first
    ClickableText(
        modifier = modifier.then(Modifier.loadable()),
        text = annotatedString,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            // Only react to clicks on the part annotated with the clickable part's tag.
            annotatedString.getStringAnnotations(clickableTextPart.tag, offset, offset)
                .firstOrNull()?.let {
                    // The tap offset is a character index, so only taps inside the annotated range
                    // fire the callback.
                    clickableTextPart.onClick.invoke()
                }
        }
    )
}

/**
 * The local functions below share textBuilder, fontLineHeight and inlineTextContentMap, so the
 * order of traversal sets both the text offsets and the final line height.
 */
@Composable
private fun processAttributedText(
    attributedText: AttributedText,
    color: Color? = null,
    clickableTextPart: ClickableTextPart? = null,
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    val textBuilder = AnnotatedString.Builder()
    // Starts Unspecified and is raised by each Font attribute, so text with no fonts keeps an
    // unspecified paragraph line height.
    var fontLineHeight = TextUnit.Unspecified
    val inlineTextContentMap = mutableMapOf<String, InlineTextContent>()

    @Composable
    fun evaluateText(item: AttributedText.Text) {
        val start = textBuilder.length
        // Offsets are taken before appending, so with 5 characters already built and text "abc"
        // the style covers 5 until 8.
        val end = item.text.length + start
        textBuilder.append(item.text)
        // Compose font onto base span style, and apply resulting span style.
        var spanStyle = SpanStyle()
        // Attributes are applied in list order and later ones overwrite earlier fields, so
        // Underline followed by Strikethrough gives only LineThrough.
        item.attributes.forEach { attribute ->

            @Suppress("KotlinConstantConditions")
            when (attribute) {
                is AttributedText.Attribute.Font -> {
                    val font = attribute.font

                    // The TextStyle is only an intermediate; its fields are copied into the span
                    // style, and its line height feeds the paragraph maximum.
                    val textStyle = TextStyle(
                        fontSize = font.size.sp,

                        fontWeight = when (font.weight) {
                            Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
                            Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
                            Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
                            Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
                        },

                        fontFamily = MaterialThemeProvider.provideFontFamily(
                            font = font.family
                        ),

                        lineHeight = font.lineHeight?.sp ?: TextUnit.Unspecified,

                        letterSpacing = font.letterSpacing.sp
                    )

                    // The largest line height of all fonts is applied to the whole paragraph.
                    if (fontLineHeight == TextUnit.Unspecified ||
                        textStyle.lineHeight.value > fontLineHeight.value
                    ) {
                        // With fonts of line height 20 and 24 in either order, the paragraph ends
                        // up with 24.sp.
                        fontLineHeight = textStyle.lineHeight
                    }

                    // A Font attribute always sets textDecoration, to Underline or None, which
                    // replaces any decoration set by an earlier Underline or Strikethrough
                    // attribute.
                    spanStyle = spanStyle.copy(
                        fontSize = textStyle.fontSize,
                        fontWeight = textStyle.fontWeight,
                        fontStyle = textStyle.fontStyle,
                        fontFamily = textStyle.fontFamily,
                        letterSpacing = textStyle.letterSpacing,
                        textDecoration = if (font.underline) TextDecoration.Underline else TextDecoration.None
                    )
                }

                is AttributedText.Attribute.Color -> {
                    // The color token becomes a Compose Color, and a non-null color parameter
                    // still replaces it below.
                    spanStyle = spanStyle.copy(color = attribute.color.toColor())
                }

                is AttributedText.Attribute.Underline -> {
                    spanStyle = spanStyle.copy(textDecoration = TextDecoration.Underline)
                }

                is AttributedText.Attribute.Strikethrough -> {
                    spanStyle = spanStyle.copy(textDecoration = TextDecoration.LineThrough)
                }
            }
        }

        // A given color overrides the color from the attributes.
        if (color == null) {
            textBuilder.addStyle(spanStyle, start, end)
        } else {
            textBuilder.addStyle(spanStyle.copy(color = color), start, end)
        }
    }

    @Composable
    fun handleImage(item: AttributedText.Image) {
        // If the image resource cannot be resolved, nothing is appended and no map entry is made,
        // so the image is silently dropped.
        val imageResId = item.image.resId(LocalContext.current) ?: return

        // The annotation value item.string links this placeholder to the map entry stored under
        // the same key, and that entry supplies the content to draw.
        textBuilder.pushStringAnnotation(
            "androidx.compose.foundation.text.inlineContent",
            item.string,
        )
        // A single character stands in for the whole image, so later text offsets move by exactly
        // one per image.
        textBuilder.append("\uFFFD")
        textBuilder.pop()
        // Entries are keyed by item.string, so two images with the same string share the last
        // entry written.
        inlineTextContentMap[item.string] = InlineTextContent(
            Placeholder(
                1.7.em,
                23.sp,
                PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Referencing a resource produces a Drawable, so compile it into a Composable to include
            // it properly.
            PlayIconComposable(imageResId)(it)
        }
    }

    @Composable
    fun handleAttributeTextNodes(attributeTextNodes: ImmutableList<AttributedText>) {
        attributeTextNodes.forEach { item ->

            @Suppress("KotlinConstantConditions")
            when (item) {
                is AttributedText.Composition -> {
                    // Recursing keeps the nodes of a Composition in order, so nested text is
                    // appended where it appears in the tree.
                    handleAttributeTextNodes(attributeTextNodes = item.nodes.toImmutableList())
                }

                is AttributedText.Image -> {
                    handleImage(item = item)
                }

                is AttributedText.Text -> {
                    evaluateText(item = item)
                }
            }
        }
    }

    // The root is wrapped in a one-element list so a root Composition, Image or Text goes through
    // the same dispatch as nested nodes.
    handleAttributeTextNodes(attributeTextNodes = persistentListOf(attributedText))

    // One paragraph style spans the whole text. For an empty result the range is 0 to 0.
    textBuilder.addStyle(ParagraphStyle(lineHeight = fontLineHeight), 0, textBuilder.length)

    clickableTextPart?.let { part ->
        val allText = textBuilder.toAnnotatedString()
        // indexOf searches the plain text, including image placeholder characters, so the index
        // matches builder offsets. Only the first occurrence is tagged.
        val startIndex = allText.text.indexOf(string = part.text)
        // If the substring is absent, no annotation is added, and clicks in the clickable variant
        // then do nothing.
        if (startIndex >= 0) {
            textBuilder.addStringAnnotation(
                tag = part.tag,
                annotation = part.tag,
                start = startIndex,
                end = startIndex + part.text.length
            )
        }
    }

    // The map returned is the same one filled while handling images, so its keys match the
    // annotations in the string.
    return textBuilder.toAnnotatedString() to inlineTextContentMap
}
