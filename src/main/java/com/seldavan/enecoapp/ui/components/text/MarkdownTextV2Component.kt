package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.composeTextAlign
import com.seldavan.enecoapp.ui.toFont
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Renders definition.text.text as markdown inside ComponentLayout; style defaults to the
 * definition's style resolved against appStyling.
 */
@Composable
fun MarkdownTextV2Component(
    definition: MarkdownTextDefinition,
    modifier: Modifier = Modifier,
    style: MarkdownTextDefinition.Style = definition.provideStyle(appStyling),
) {
    // Only the p1 token of this typography is used, so other typography levels never affect the
    // markdown body.
    val typography = style.typography

    // Builds the compose text style of a font token, aligned as the component style requires
    fun withTextAlign(token: FontToken, style: MarkdownTextDefinition.Style): TextStyle {
        val font: Text.Font = token.toFont()
        // Exhaustive over the four weights; adding a Text.Font.Weight value makes this when fail
        // to compile until mapped.
        val fontWeight = when (font.weight) {
            Text.Font.Weight.FONT_WEIGHT_700 -> FontWeight.W700
            Text.Font.Weight.FONT_WEIGHT_500 -> FontWeight.W500
            Text.Font.Weight.FONT_WEIGHT_400 -> FontWeight.W400
            Text.Font.Weight.FONT_WEIGHT_300 -> FontWeight.W300
        }
        // A null lineHeight becomes Unspecified so the text keeps its default line height instead
        // of a zero one.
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

    ComponentLayout(modifier, definition) { contentModifier ->
        MarkdownText(
            markdown = definition.text.text,
            modifier = contentModifier,
            style = withTextAlign(typography.p1, style),
        )
    }

}
