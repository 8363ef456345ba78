/*
 * Models a dismissible banner card with a required title, an optional icon, body text and link, a
 * close button, and analytics for when the banner is shown. The secondary constructor takes plain
 * strings, images and events and turns each into its part through the private companion helpers. A
 * null input gives a null part, except for the close button, which is always built. The title
 * string is reused as the banner's view-analytics variant and as the link's analytics content.
 * Styling comes from the app-wide provider, not from the instance.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ServiceBannerCardDefinition<Event : AbstractEvent>(
    override val componentId: String = DEFAULT_ID,
    val title: TextDefinition,
    val icon: ImageDefinition? = null,
    val closeButton: IconButtonDefinition<out Event>,
    val text: TextDefinition? = null,
    val link: LinkDefinition<out Event>? = null,
    val analytics: Analytics,
) : ComponentDefinition<ServiceBannerCardDefinition.Style>() {

    /**
     * The string constructor wraps the content as the variant of a view event whose component type
     * is always banner.
     */
    data class Analytics(val onLoading: ViewComponent) {
        constructor(
            content: String,
        ) : this(
            onLoading = ViewComponent(
                componentVariant = content,
                componentType = ComponentType.BANNER,
            ),
        )
    }

    data class Style(
        val cardStyle: CardDefinition.Style,
        val titleStyle: Text.Style,
        val textStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style,
        val contentPadding: SpacingToken,
        val iconSpacing: SpacingToken,
        val contentVerticalSpacing: SpacingToken,
        val closeButtonSpacing: SpacingToken,
    ) : ComponentStyle

    /**
     * Only title is required here; with title "A" and no link string, the result has no link and
     * both analytics variants are "A", even if onClick is set.
     */
    constructor(
        componentId: String = DEFAULT_ID,
        title: String,
        icon: Image? = null,
        closeButtonIcon: Image = Images.CLOSE,
        text: String? = null,
        link: String? = null,
        onClick: Event? = null,
        onClose: Event? = null,
        onCloseContent: String? = null,
    ) : this(
        componentId = componentId,
        title = title.toTitleDefinition(),
        icon = icon.toImageDefinition(),
        closeButton = closeButtonIcon.toCloseButtonDefinition(onClose, onCloseContent),
        text = text.toTextDefinition(),
        link = link.toLinkDefinition(title, onClick),
        analytics = Analytics(title),
    )

    companion object {
        private const val DEFAULT_ID = "serviceBannerCard"

        // The textId is fixed, so every banner title carries the id "title".
        private fun String.toTitleDefinition(): TextDefinition {
            return TextDefinition(
                text = this,
                textId = "title",
            )
        }

        // A null image gives no icon; any other image is drawn at size X_6 with the tertiary icon
        // tint, whatever its own size.
        private fun Image?.toImageDefinition(): ImageDefinition? {
            return this?.let {
                ImageDefinition(
                    image = this,
                    size = Dimension(SizeToken.X_6),
                    tint = ColorToken.ICON_TERTIARY.sharedColor,
                )
            }
        }

        // The textId is fixed to "text", like the title's fixed id.
        private fun String?.toTextDefinition(): TextDefinition? {
            return this?.let {
                TextDefinition(
                    text = it,
                    textId = "text",
                )
            }
        }

        private fun <Event : AbstractEvent> String?.toLinkDefinition(
            title: String,
            onClick: Event?,
        ): LinkDefinition<Event>? {
            // The link string becomes the link text and the title is used as both analytics content and
            // title; with no link string there is no link, even when onClick is given.
            return this?.let {
                LinkDefinition(
                    text = this,
                    icon = Images.LINK_CHEVRON_RIGHT,
                    onClick = onClick,
                    analytics = LinkDefinition.Analytics(
                        variant = title,
                        selectedContent = title,
                        componentType = ComponentType.BANNER,
                        componentId = "link_banner",
                    ),
                )
            }
        }

        // Runs for every banner, so a close button always exists; onClose may be null and is
        // passed through unchanged.
        private fun <Event : AbstractEvent> Image.toCloseButtonDefinition(
            onClose: Event?,
            onCloseContent: String?,
        ): IconButtonDefinition<Event> {
            return IconButtonDefinition(
                icon = this,
                onClick = onClose,
                analytics = with(onCloseContent ?: "close") {
                    ButtonDefinition.Analytics(
                        selectedContent = this,
                        componentType = ComponentType.BANNER,
                    )
                },
            )
        }
    }

    /**
     * Every instance returns the same shared style from appStyle, so changing the banner's look
     * means changing the provider.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.serviceBannerCardStyle
    }
}
