/*
 * Describes a markdown text component: the raw text, its color, an optional map of clickable text
 * parts to their targets, and a callback taking two strings for clicks on those parts. The style
 * is not stored here; it is resolved from the app-wide Styling and supplies per-element fonts,
 * alignment and block padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class MarkdownTextDefinition(
    val text: String,
    val color: SharedColor,
    val clickableTextParts: Map<String, String>? = null,
    val onTextPartClicked: ((String, String) -> Unit)? = null
) : ComponentDefinition<MarkdownTextDefinition.Style>() {

    /**
     * Reads the style from the provider of the Styling passed in on each call, so a different
     * Styling yields a different style.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.markdownStyle

    data class Style(
        val typography: MarkdownTypography,
        val textAlign: Alignment,
        val blockPadding: SpacingToken
    ) : ComponentStyle

    data class MarkdownTypography(
        val text: FontToken,
        val code: FontToken,
        val h1: FontToken,
        val h2: FontToken,
        val h3: FontToken,
        val h4: FontToken,
        val h5: FontToken,
        val h6: FontToken,
        val quote: FontToken,
        val paragraph: FontToken,
        val ordered: FontToken,
        val bullet: FontToken,
        val list: FontToken
    )
}
