/*
 * Holds an advertisement card as plain data: a background colour, badge, title, subtitle, image,
 * body text and one button that carries an Event. The primary constructor takes ready-made image
 * and button definitions, and the secondary one builds both from simpler values. The card's
 * styling is not stored in the definition and is read from the app Styling instead.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Event must extend AbstractEvent, and the same type parameter carries through to the
 * ButtonDefinition.
 */
data class AdvertisementDefinition<Event>(
    val backgroundColor: SharedColor,
    val badge: BadgeDefinition,
    val title: String,
    val subtitle: String,
    val image: ImageDefinition,
    val text: String,
    val button: ButtonDefinition<Event>
) : ComponentDefinition<AdvertisementDefinition.Style>() where Event : AbstractEvent {

    /**
     * Lets callers pass just an Image, a button title and a click event. The image is wrapped with
     * FIT scaling and a width argument of -1, and the button is given no icon.
     */
    constructor(
        backgroundColor: SharedColor,
        badge: BadgeDefinition,
        title: String,
        subtitle: String,
        image: Image,
        text: String,
        buttonTitle: String,
        onClick: Event,
    ) : this(
        backgroundColor = backgroundColor,
        badge = badge,
        title = title,
        subtitle = subtitle,
        image = ImageDefinition(
            image = image,
            size = Dimension(width = -1),
            contentScale = ImageDefinition.ContentScale.FIT
        ),
        text = text,
        button = ButtonDefinition(
            text = buttonTitle,
            icon = null,
            onClick = onClick
        )
    )

    /**
     * The style is looked up on every call rather than cached, so passing a different Styling
     * yields that Styling's advertisement style.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.advertisementStyleProvider

    /**
     * Holds the visual settings for the card's parts; the background colour is not part of it
     * because it comes from the definition.
     */
    data class Style(
        val badgeStyle: BadgeDefinition.Style,
        val border: Border.Style,
        val titleStyle: Text.Style,
        val subtitleStyle: Text.Style,
        val textStyle: Text.Style,
        val padding: Padding,
        val buttonStyle: ButtonDefinition.Style,
    ) : ComponentStyle
}
