/*
 * Describes a banner card with an optional image, a title, body text and one link, whose look
 * comes from a Style bundle taken from the app styling. The secondary constructor turns plain
 * values into the image and link definitions, so callers need only an image, three strings and a
 * click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class BannerCardDefinition<Event : AbstractEvent> constructor(
    val image: ImageDefinition?,
    val title: String,
    val text: String,
    val link: LinkDefinition<out Event>
) : ComponentDefinition<BannerCardDefinition.Style>() {

    /**
     * Wraps the image with CROP scaling and a Dimension of height -1. It gives the link a
     * right-chevron icon and banner analytics that reuse the title as both variant and selected
     * content.
     */
    constructor(
        image: Image?,
        title: String,
        text: String,
        link: String,
        onClick: Event
    ) : this(
        image = image?.let { ImageDefinition(image = it, contentScale = ImageDefinition.ContentScale.CROP, size = Dimension(height = -1)) },
        title = title,
        text = text,
        link = LinkDefinition(
            text = link,
            icon = Images.LINK_CHEVRON_RIGHT,
            onClick = onClick,
            analytics = LinkDefinition.Analytics(
                variant = title,
                selectedContent = title,
                componentType = ComponentType.BANNER,
                componentId = "link_banner"
            )
        )
    )

    /**
     * Recomputed on each read from the fixed prefix and the image name, which is null when the
     * card has no image.
     */
    override val componentId: String
        get() = createComponentId("bannerCard", image?.image?.name)

    data class Style(
        val cardStyle: CardDefinition.Style,
        val titleStyle: Text.Style,
        val textStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,

        val contentPadding: Padding,
        val titleSpacingBottom: Int,
        val textSpacingBottom: Int,
        val imageWidth: Int
    ) : ComponentStyle

    /**
     * The style is looked up on the given Styling each time and is not stored in the card.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.bannerCardStyle
}
