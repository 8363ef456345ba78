/*
 * Supplies one preview, named "Default", of a link text definition. It combines markdown-style
 * sample text with a map of clickable text parts and a click callback, so the component shows
 * every input it takes.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class LinkTextDefinitionPreview : PreviewProvider<LinkTextDefinition>() {

    override val previews: List<Preview<LinkTextDefinition>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = LinkTextDefinition(
                    text = """
                    # Heading 1
                    ## Heading 2
                    ### Heading 3
                    #### Heading 4
                    ##### Heading 5
                    ##### Heading 6 (with clickable text part)
                    Regular Body
                    Body with [markdown link](https://kotlinlang.org/docs/multiplatform.html)
                    Body with a ClIcKaBlE tExT pArT inside
                    """.trimIndent(),
                    clickableTextParts = mapOf("clickable text part" to "https://kotlinlang.org/docs/multiplatform.html"),
                    onTextPartClicked = ::onTextPartClicked
                )
            )
        )

    /**
     * Referenced as ::onTextPartClicked to match the (String, String) -> Unit callback; it only
     * prints the clicked part and its link.
     */
    private fun onTextPartClicked(textPart: String, link: String) {
        println("onTextPartClicked '$textPart' -> '$link'")
    }
}
