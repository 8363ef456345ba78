/*
 * Supplies three sample banner cards for previews, all built through the secondary constructor
 * with the same title, link text and VoidEvent click. The three cases are a long body with an
 * image, a short body with an image, and the long body without an image, so layouts can be checked
 * for text length and for the missing-image case.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Typed with out VoidEvent so the list can hold cards whose link event is VoidEvent.
 */
class BannerCardDefinitionPreview : PreviewProvider<BannerCardDefinition<out VoidEvent>>() {
    /**
     * A getter, so each access builds new Preview objects instead of reusing one list.
     */
    override val previews: List<Preview<BannerCardDefinition<out VoidEvent>>> get() = listOf(
        Preview(
            name = "Default",
            properties = BannerCardDefinition(
                image = Images.BANNER_EXPLANATION,
                title = "Title",
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam.",
                link = "Lees meer",
                onClick = VoidEvent
            )
        ),
        Preview(
            name = "Short",
            properties = BannerCardDefinition(
                image = Images.BANNER_EXPLANATION,
                title = "Title",
                text = "Short text.",
                link = "Lees meer",
                onClick = VoidEvent
            )
        ),
        Preview(
            name = "NoImage",
            properties = BannerCardDefinition(
                image = null,
                title = "Title",
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam.",
                link = "Lees meer",
                onClick = VoidEvent
            )
        )
    )
}
