/*
 * Holds a text, an optional map from clickable text parts to their links, and a callback taking
 * both strings, plus a two-text-style Style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

data class LinkTextDefinition(
    val text: String,
    val clickableTextParts: Map<String, String>? = null,
    val onTextPartClicked: ((String, String) -> Unit)? = null
) : ComponentDefinition<LinkTextDefinition.Style>() {

    data class Style(
        val textStyle: Text.Style,
        val clickableTextStyle: Text.Style
    ) : ComponentStyle
}
