/*
 * Offers one preview of the inverted hero with two bullet points, and the getter builds a fresh
 * list and definition on each access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images

class HeroInvertedDefinitionPreview : PreviewProvider<HeroInvertedDefinition>() {
    override val previews: List<Preview<HeroInvertedDefinition>>
        get() = listOf(
            Preview(
                "Variation 1",
                HeroInvertedDefinition(
                    title = "Title",
                    body = "Body",
                    listOf(
                        "Number 1",
                        "Number 2"
                    ), image = Images.EXCUSTOMER_LANDING_PAGE_HEADER
                )
            )
        )
}
