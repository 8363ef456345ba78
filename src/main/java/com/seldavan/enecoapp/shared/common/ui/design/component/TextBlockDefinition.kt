package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment

/**
 * Block with text, composed of an optional title, and a body that is either a plain String, or markdown.
 */
data class TextBlockDefinition(
    val title: String? = null,
    val body: Body,
) : ComponentDefinition<TextBlockDefinition.Style>() {

    /**
     * Lets callers pass a plain String body directly; it is wrapped in Body.Plain, so the primary
     * constructor always receives a Body.
     */
    constructor(title: String? = null, body: String) : this(title = title, body = Body.Plain(body))

    /**
     * Sealed so every body is either Plain or Markdown, and a `when` over Body needs no else
     * branch.
     */
    sealed class Body {
        data class Plain(
            val text: String,
        ) : Body()

        data class Markdown(
            val text: MarkdownTextDefinition,
        ) : Body()
    }

    /**
     * titleStyle may be null, since a block can have no title.
     */
    data class Style(
        val titleStyle: Text.Style? = null,
        val titleAlignment: Alignment = Alignment.START,
        val bodyStyle: Text.Style,
        val spacing: Int,
    ) : ComponentStyle
}
