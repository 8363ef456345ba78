/*
 * Turns a link-text definition into an annotated string, then hands it with the style and
 * definition to LinkTextComposable inside ComponentLayout. Each clickable key is marked with an
 * underlined style and a string annotation whose tag is the key and whose value is the map value.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkTextDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.composeSpanStyle

@Composable
fun LinkTextComponent(
    properties: LinkTextDefinition,
    style: LinkTextDefinition.Style,
    modifier: Modifier = Modifier
) {
    val computedTextStyle = style.textStyle.composeSpanStyle()
    // The copy forces an underline, whatever decoration clickableTextStyle carries.
    val computedClickableTextStyle = style.clickableTextStyle.composeSpanStyle().copy(
        textDecoration = TextDecoration.Underline
    )

    val text = properties.text
    val annotatedClickableString = buildAnnotatedString {
        append(text)
        // The base style spans the whole text; the clickable styles added after it are layered
        // over their ranges.
        addStyle(computedTextStyle, 0, text.length)

        // Every case-insensitive occurrence of a key gets the clickable style and its value as annotation
        properties.clickableTextParts?.forEach { (key, value) ->
            var index = text.lowercase().indexOf(key.lowercase())

            // indexOf returns -1 once no further match exists, which ends the loop.
            while (index >= 0) {
                addStyle(
                    style = computedClickableTextStyle,
                    start = index,
                    end = key.length + index,
                )

                addStringAnnotation(
                    tag = key,
                    annotation = value,
                    start = index,
                    end = key.length + index
                )

                // Searching again from index + 1 also finds overlapping matches: the key "aa" in
                // "aaa" is marked at 0 and at 1.
                index = text.lowercase().indexOf(key.lowercase(), index + 1)
            }
        }
    }
    ComponentLayout(modifier, properties) {
        LinkTextComposable(
            style = style,
            annotatedText = annotatedClickableString,
            definition = properties
        ).Content(it)
    }
}
