/*
 * Renders an annotated string as tappable text and reports taps on marked parts back to its
 * definition. Content draws the text and passes each tap's character offset to the companion
 * helper. The helper matches that offset against the string annotations of every tag and text pair
 * listed in the definition.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkTextDefinition

class LinkTextComposable(
    val style: LinkTextDefinition.Style,
    val annotatedText: AnnotatedString,
    val definition: LinkTextDefinition,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // The line height comes from the style's font and stays unspecified when the font defines
        // none. Every other attribute is taken from the default text style.
        ClickableText(
            text = annotatedText,
            modifier = modifier,
            style = TextStyle.Default.copy(lineHeight = style.textStyle.font.lineHeight?.sp ?: TextUnit.Unspecified),
            onClick = { handleClickedTextParts(definition, annotatedText, it) },
        )
    }

    companion object {
        // Notifies the definition for every clickable part whose annotation at the clicked offset matches its text.
        private fun handleClickedTextParts(definition: LinkTextDefinition, annotatedText: AnnotatedString, offset: Int) {
            // A null parts collection makes every tap a no-op. The loop does not stop at the first
            // match, so one tap can notify several entries whose tags all cover the offset.
            definition.clickableTextParts?.forEach { (tag, clickableText) ->
                val annotation = annotatedText.getStringAnnotations(tag, offset, offset).firstOrNull()

                // Only the first annotation of this tag that covers the tapped offset is compared.
                // A part therefore fires only when its text equals the item annotated at that
                // spot.
                if (clickableText == annotation?.item) {
                    definition.onTextPartClicked?.invoke(tag, clickableText)
                }
            }
        }
    }
}
