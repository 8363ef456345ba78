/*
 * Turns a Markdown string into MarkdownText.Properties by stripping link markup to its labels for
 * display and mapping each label to its target as a clickable part.
 */
@file:JvmName("MarkdownTextKt")

package com.seldavan.enecoapp.shared.common.ui.design.component

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

/**
 * The lazy "(.*?)" stops at the first ")" after the label, so each link on a line is its own
 * match.
 */
private val MARKDOWN_LINK_REGEX = """'?\[([^\[]+)\]\((.*?)\)'?""".toRegex()

private fun String.removeMarkdownLinkFormats(): String {
    // Matches come from the original string while replacements build up on this copy, so "see
    // [Help](/help)" becomes "see Help".
    var cleaned = this
    MARKDOWN_LINK_REGEX
        .findAll(this)
        .forEach { match ->
            cleaned = cleaned.replace(match.value, match.groupValues[1])
        }

    return cleaned
}

/**
 * associate keeps the last target when a label repeats, so two "[Help]" links map Help to the
 * second path.
 */
private fun String.getAllMarkDownLinks(): Map<String, String> =
    MARKDOWN_LINK_REGEX
        .findAll(this)
        .map { it.destructured }
        .associate { (link, path) ->
            link to path
        }

/**
 * Text with no links gives an empty map, not null.
 */
fun String.markdownTextProperties(
    color: ColorToken,
    onTextPartClicked: ((tag: String, value: String) -> Unit)? = null
) = MarkdownText.Properties(
    text = removeMarkdownLinkFormats(),
    color = x_2.c(color),
    clickableTextParts = getAllMarkDownLinks(),
    onTextPartClicked = onTextPartClicked
)
