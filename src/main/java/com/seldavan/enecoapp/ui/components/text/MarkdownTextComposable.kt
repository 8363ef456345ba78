package com.seldavan.enecoapp.ui.components.text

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
 * Renders markdown text using the definition's colour and the given typography, all aligned by the
 * same style.
 */
class MarkdownTextComposable(
    val definition: MarkdownTextDefinition,
    val style: MarkdownTextDefinition.Style,
    val typography: MarkdownTextDefinition.MarkdownTypography,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // The double-backslash form is replaced first; otherwise the single form would match
        // inside it and leave a stray backslash before the line break.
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
