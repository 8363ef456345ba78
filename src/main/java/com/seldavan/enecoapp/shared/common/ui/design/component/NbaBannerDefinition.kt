/*
 * Describes a dismissible NBA banner as plain data: optional image, title, body text, a link,
 * colours, a close button and the events for when the banner is served and shown. Callers pass
 * either ready-made definitions to the primary constructor or plain values to the secondary one,
 * which builds the image and link definitions. Appearance is not stored here; it comes from the
 * shared styling through provideStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Unless analytics is passed, the view event uses the title as variant at position 1 of 1
 * available variants, so title "Save energy" gives Analytics("Save energy", 1, 1).
 */
data class NbaBannerDefinition<Event : AbstractEvent>(
    val image: ImageDefinition?,
    val title: String,
    val text: String,
    val link: LinkDefinition<Event>,
    val backgroundColors: List<SharedColor> = emptyList(),
    val textColor: SharedColor = ColorToken.TEXT_PRIMARY.sharedColor,
    val onServedBanner: Event,
    val onShowedBanner: Event,
    val closeButtonProperties: IconButtonDefinition<Event>,
    val analytics: Analytics = Analytics(title, 1, 1)
) : ComponentDefinition<NbaBannerDefinition.Style>() {

    /**
     * Never passes analytics, so the primary default applies. The link gets a right chevron and
     * reports the title as both labels under ComponentType.BANNER, while the view event uses NBA.
     */
    constructor(
        image: Image?,
        title: String,
        text: String,
        link: String,
        backgroundColors: List<SharedColor>,
        textColor: SharedColor = ColorToken.TEXT_PRIMARY.sharedColor,
        closeButtonProperties: IconButtonDefinition<Event> = IconButtonDefinition(
            icon = Images.CLOSE,
        ),
        onClick: Event,
        onServedBanner: Event,
        onShowedBanner: Event,
        imageUrl: String? = null
    ) : this(
        image = if (image != null || imageUrl != null) {
            // Built only when a bundled image or a URL is given, and either may be null if the
            // other is set; with neither, image is null.
            ImageDefinition(
                image = image,
                imageUrl = imageUrl,
                size = Dimension(height = -1),
                contentScale = ImageDefinition.ContentScale.CROP
            )
        } else null,
        title = title,
        text = text,
        link = LinkDefinition(
            text = link,
            icon = Images.LINK_CHEVRON_RIGHT,
            onClick = onClick,
            analytics = LinkDefinition.Analytics(
                title,
                title,
                ComponentType.BANNER,
                "link_banner"
            )
        ),
        backgroundColors = backgroundColors,
        textColor = textColor,
        closeButtonProperties = closeButtonProperties,
        onServedBanner = onServedBanner,
        onShowedBanner = onShowedBanner
    )

    /**
     * Reads the banner style from the shared styling's provider, so the result does not depend on
     * this banner's fields.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.nbaBannerStyle

    /**
     * Wraps the single view event sent when the banner is shown.
     */
    data class Analytics(
        val onLoading: ViewComponent
    ) {
        /**
         * Position and variant count stay null unless given, and the component type is always NBA.
         */
        constructor(
            content: String,
            position: Int? = null,
            totalCardVariants: Int? = null
        ) : this(
            onLoading = ViewComponent(
                componentVariant = content,
                componentType = ComponentType.NBA,
                componentPosition = position,
                componentAvailableVariants = totalCardVariants
            )
        )
    }

    /**
     * Holds sub-styles for each banner part, plus the padding, the gaps below title and text, and
     * the image width.
     */
    data class Style(
        val cardStyle: CardDefinition.Style,
        val titleStyle: Text.Style,
        val textStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style,
        val contentPadding: Padding,
        val titleSpacingBottom: Int,
        val textSpacingBottom: Int,
        val imageWidth: Int
    ) : ComponentStyle
}
