/*
 * Builds a MarkdownTextDefinition from a string containing markdown links, turning each
 * [label](target) into plain label text and collecting label-to-target pairs for clicks.
 */
@file:JvmName("MarkdownTextDefinitionKt")

package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

// Matches [label](link), optionally wrapped in single quotes
private val MARKDOWN_LINK_REGEX = Regex("'?\\[([^\\[]+)\\]\\((.*?)\\)'?")

fun String.markdownTextProperties(
    color: ColorToken,
    onTextPartClicked: ((String, String) -> Unit)? = null
) = MarkdownTextDefinition(
    text = removeMarkdownLinkFormats(),
    color = color.sharedColor,
    clickableTextParts = getAllMarkDownLinks(),
    onTextPartClicked = onTextPartClicked
)

// Maps each link label to its link target
private fun String.getAllMarkDownLinks(): Map<String, String> {
    // When a label repeats, associate keeps the last link found for it.
    return MARKDOWN_LINK_REGEX.findAll(this)
        .map { match -> match.destructured }
        .associate { (label, link) -> label to link }
}

// Replaces each markdown link with its plain label
private fun String.removeMarkdownLinkFormats(): String {
    var currentText = this
    val matches = MARKDOWN_LINK_REGEX.findAll(this)
    matches.forEach { result ->
        currentText = currentText.replace(result.value, result.groupValues[1])
    }
    return currentText
}
