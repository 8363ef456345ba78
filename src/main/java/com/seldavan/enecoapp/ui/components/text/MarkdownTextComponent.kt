/*
 * Renders markdown-like text line by line, turning each non-blank line into its own
 * LinkTextComponent inside a full-width Column. A line's leading "#" to "#####" marker followed by
 * a space picks a heading font and 8-step top spacing. Any other line is body text with 3-step
 * spacing. Clickable parts, click handler and colour from the definition are passed unchanged to
 * every line.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.FontTokenMapper
import com.seldavan.enecoapp.ui.extensions.token.dp

// Supports h1 to h5 & paragraph markdown texts. Markdown text size applies here and the other values will be kept as default.
@Composable
fun MarkdownTextComponent(properties: MarkdownTextDefinition, modifier: Modifier = Modifier) {
    // Strips the marker and surrounding whitespace before linking, so "## Title " becomes "Title".
    // Because each line is linked on its own, a clickable key that spans a line break is never
    // matched. Both font sizes and the colour of the clickable style follow the line's own sizes
    // and the definition's colour.
    @Composable
    fun TextLine(
        properties: MarkdownTextDefinition,
        line: String,
        markdownTag: String,
        textSize: FontToken,
        clickableTextSize: FontToken,
        topSpace: SpacingToken
    ) = LinkTextComponent(
        properties = LinkTextDefinition(
            text = line.removePrefix(markdownTag).trim(),
            clickableTextParts = properties.clickableTextParts,
            onTextPartClicked = properties.onTextPartClicked,
        ),
        style = LinkTextDefinition.Style(
            textStyle = Text.Style(
                font = FontTokenMapper.toFont(textSize),
                color = properties.color,
            ),
            clickableTextStyle = Text.Style(
                font = FontTokenMapper.toFont(clickableTextSize),
                color = properties.color,
            )
        ),
        modifier = Modifier.padding(top = topSpace.dp)
    )

    // The caller's modifier is extended with fillMaxWidth, so the column always takes the full
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Matches and split the text line by line
        val lines = properties.text.split("\n")
        // Every backslash is dropped before the prefix checks, so "a\_b" is shown as "a_b".
        val formattedLines = lines.map { it.replace("\\", "") }
        formattedLines.forEach { line ->
            when {
                // Blank lines emit nothing; the gap between blocks comes only from each line's top
                // padding.
                line.isBlank() -> Unit
                // A marker needs its trailing space: "#####Title" fails every check here and falls
                // through to body text with its hashes kept. Six hashes also end up in the
                // body-text branch, unchanged.
                line.startsWith("##### ") -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "##### ",
                    textSize = FontToken.HEADING_2XS,
                    clickableTextSize = FontToken.HEADING_2XS,
                    topSpace = SpacingToken.X_8
                )

                line.startsWith("#### ") -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "#### ",
                    textSize = FontToken.HEADING_XS,
                    clickableTextSize = FontToken.HEADING_XS,
                    topSpace = SpacingToken.X_8
                )

                line.startsWith("### ") -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "### ",
                    textSize = FontToken.HEADING_S,
                    clickableTextSize = FontToken.HEADING_S,
                    topSpace = SpacingToken.X_8
                )

                line.startsWith("## ") -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "## ",
                    textSize = FontToken.HEADING_M,
                    clickableTextSize = FontToken.HEADING_M,
                    topSpace = SpacingToken.X_8
                )

                // "# Intro" lands here and is drawn at HEADING_L as "Intro"; "#Intro" without the
                // space becomes body text instead.
                line.startsWith("# ") -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "# ",
                    textSize = FontToken.HEADING_L,
                    clickableTextSize = FontToken.HEADING_L,
                    topSpace = SpacingToken.X_8
                )

                else -> TextLine(
                    properties = properties,
                    line = line,
                    markdownTag = "",
                    textSize = FontToken.BODY_M_DEFAULT,
                    clickableTextSize = FontToken.BODY_M_DEFAULT,
                    topSpace = SpacingToken.X_3
                )
            }
        }
    }
}
