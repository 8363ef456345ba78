/*
 * Supplies one "Default" sample of TextImageContent with every optional field filled in.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

class TextImageContentPreview : PreviewProvider<TextImageContent>() {
    /**
     * A new list is built on each read. The list and backdrop values come from the first preview
     * of their own providers, so if either provider's list is empty, first() throws.
     */
    override val previews: List<Preview<TextImageContent>>
        get() = listOf(
            Preview(
                "Default",
                TextImageContent(
                    overline = "Overline",
                    title = "Title",
                    body = "Body",
                    listProperties = IconTextListPreview().previews.first().properties,
                    imageBackdropProperties = ImageBackdropDefinitionPreview().previews.first().properties
                )
            )
        )
}
