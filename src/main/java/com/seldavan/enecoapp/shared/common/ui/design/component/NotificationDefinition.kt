package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Notification component.
 *
 * @param title optional title text.
 * @param body body text.
 * @param linkDefinition optional link shown with the notification.
 * @param closeButtonProperties optional property to add close Button with [onClick] event which is
 *  triggered on tap.
 */
data class NotificationDefinition<Event : AbstractEvent>(
    val title: String?,
    val body: String,
    val linkDefinition: LinkDefinition<Event>? = null,
    val closeButtonProperties: IconButtonDefinition<Event>? = null
) : ComponentDefinition<NotificationDefinition.Style>() {

    /**
     * Simplified notification with a default close button.
     *
     * @param title Title text.
     * @param body Body text.
     * @param linkDefinition optional link shown with the notification.
     * @param onCloseClicked event which is triggered on close button tap.
     */
    constructor(
        title: String,
        body: String,
        linkDefinition: LinkDefinition<Event>? = null,
        onCloseClicked: Event
    ) : this(
        title = title,
        body = body,
        linkDefinition = linkDefinition,
        closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = onCloseClicked)
    )

    /**
     * Kept with the property names below so the lint rule for object property names does not flag
     * them.
     */
    @Suppress("ObjectPropertyNaming")
    object Preview {

        // One preview pair per NotificationToken value, in enum order; every pair shares the same
        // title, body, link and close event, so only the token varies.
        val linkDefinition: List<Pair<NotificationToken, NotificationDefinition<VoidEvent>>> =
            NotificationToken.values().map { notification ->
                val linkDefinition: LinkDefinition<VoidEvent> = LinkDefinition(
                    text = "Try again",
                    onClick = VoidEvent
                )
                // Uses the secondary constructor, so each preview gets the default close button
                // with the close image and VoidEvent as its tap event.
                val value: NotificationDefinition<VoidEvent> = NotificationDefinition(
                    title = "Title of the message",
                    body = "Body",
                    linkDefinition = linkDefinition,
                    onCloseClicked = VoidEvent
                )
                // Pairs the token with its definition so a preview can render the same content
                // once for each token.
                Pair(
                    notification,
                    value
                )
            }
    }

    /**
     * Style values the renderer applies to a notification: elevation, border, background, icon,
     * text, padding, link and close button.
     */
    data class Style(
        val elevationStyle: ElevationStyle,

        val borderStyle: Border.Style,

        val backgroundColor: SharedColor,

        val iconTrailingSpacing: Int,

        val iconProperties: ImageDefinition,

        val titleStyle: Text.Style,

        val bodyStyle: Text.Style,

        val padding: Padding,

        val linkStyle: LinkDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style
    ) : ComponentStyle
}
