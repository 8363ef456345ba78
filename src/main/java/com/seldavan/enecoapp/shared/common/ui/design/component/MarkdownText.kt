package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * The data object containing Markdown Text component properties.
 * @param text the value/content of the text. Should be a Markdown text.
 * @param color the [SharedColor]
 * @param clickableTextParts text parts that are clickable which are used to navigate to a link when clicked
 * @param onTextPartClicked action to take when one of the [clickableTextParts] is clicked
 */
object MarkdownText {

    /**
     * Built from Markdown by markdownTextProperties, which stores the text with links already
     * turned into their labels.
     */
    data class Properties(
        val text: String,
        val color: SharedColor,
        val clickableTextParts: Map<String, String>? = null,
        val onTextPartClicked: ((tag: String, value: String) -> Unit)? = null
    )
}
