/*
 * Renders Markdown text with colors and typography taken from design tokens. Content cleans up
 * escaped newlines in the definition's text, sets block padding from the style, and builds a color
 * set and a per-element typography. The withTextAlign extension turns each font token into a
 * Compose text style. It then applies the component style's alignment, so headings, paragraphs,
 * lists, quotes and code all share one alignment.
 */
package com.seldavan.enecoapp.ui.components.text

import com.seldavan.enecoapp.ui.toFont
import com.seldavan.enecoapp.ui.extensions.composeTextAlign
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.markdownPadding
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds the definition for the text and body color, the style for padding and alignment, and one
 * font token per Markdown element.
 */
class MarkdownTextComposable(
    val definition: MarkdownTextDefinition,
    val style: MarkdownTextDefinition.Style,
    val typography: MarkdownTextDefinition.MarkdownTypography,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // The double-escaped sequence is replaced first. Replacing the single form first would
        // turn a doubled backslash plus n into a stray backslash followed by a line break. Inline
        // code and code blocks invert the primary text and background colors, and links use the
        // body color.
        Markdown(
            modifier = modifier,
            // Turns escaped newline sequences into real line breaks
            content = definition.text.replace("\\\\n", "\n").replace("\\n", "\n"),
            padding = markdownPadding(style.blockPadding.toDp()),
            colors = DefaultMarkdownColors(
                text = definition.color.toColor(),
                inlineCodeBackground = ColorToken.TEXT_PRIMARY.toColor(),
                inlineCodeText = ColorToken.BACKGROUND_PRIMARY.toColor(),
                dividerColor = ColorToken.BORDER_DIVIDER_MEDIUM_EMPHASIS.toColor(),
                linkText = definition.color.toColor(),
                codeBackground = ColorToken.TEXT_PRIMARY.toColor(),
                codeText = ColorToken.BACKGROUND_PRIMARY.toColor(),
            ),
            typography = DefaultMarkdownTypography(
                h1 = typography.h1.withTextAlign(style),
                h2 = typography.h2.withTextAlign(style),
                h3 = typography.h3.withTextAlign(style),
                h4 = typography.h4.withTextAlign(style),
                h5 = typography.h5.withTextAlign(style),
                h6 = typography.h6.withTextAlign(style),
                text = typography.text.withTextAlign(style),
                code = typography.code.withTextAlign(style),
                quote = typography.quote.withTextAlign(style),
                paragraph = typography.paragraph.withTextAlign(style),
                ordered = typography.ordered.withTextAlign(style),
                bullet = typography.bullet.withTextAlign(style),
                list = typography.list.withTextAlign(style),
            ),
        )
    }
}

// Builds the compose text style of a font token, aligned as the component style requires
internal fun FontToken.withTextAlign(style: MarkdownTextDefinition.Style): TextStyle {
    // The token's font supplies the size, weight, family, letter spacing and optional line height.
    val font: Text.Font = toFont()
    // This is an expression with no else branch, so the compiler rejects a newly added weight
    // until it is mapped here.
    val fontWeight = when (font.weight) {
        Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.W700
        Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.W500
        Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.W400
        Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.W300
    }
    // Size and letter spacing are read as sp values. A missing line height becomes unspecified,
    // and the alignment is layered on afterwards with copy.
    return TextStyle(
        fontSize = font.size.sp,
        fontWeight = fontWeight,
        fontFamily = MaterialThemeProvider.provideFontFamily(font.family),
        letterSpacing = font.letterSpacing.sp,
        lineHeight = font.lineHeight?.sp ?: TextUnit.Unspecified,
    ).copy(
        textAlign = style.textAlign.composeTextAlign
    )
}
