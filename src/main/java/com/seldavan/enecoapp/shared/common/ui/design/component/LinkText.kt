package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Groups the link text properties and style under one name.
 */
object LinkText {

    /**
     * Link Text Component properties.
     * @param text the value of the text
     * @param clickableTextParts text parts that are clickable which are used to navigate to a link when clicked
     * @param onTextPartClicked action to take when one of the [clickableTextParts] is clicked
     */
    data class Properties(
        val text: String,
        val clickableTextParts: Map<String, String>? = null,
        val onTextPartClicked: ((tag: String, value: String) -> Unit)? = null
    )

    /**
     * Link Text Component styles.
     * @param textStyle style of the text
     * @param clickableTextStyle style of the clickable parts of the text
     */
    data class Style(
        val textStyle: Text.Style,
        val clickableTextStyle: Text.Style
    )
}
