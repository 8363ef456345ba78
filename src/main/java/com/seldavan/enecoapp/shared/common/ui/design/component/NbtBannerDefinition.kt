/*
 * Describes a banner made of a card, a badge, a title, an optional body, a link and an optional
 * close button. Its look is not held here but fetched from the app styling when drawn.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class NbtBannerDefinition<out Event : AbstractEvent>(
    val cardProperties: CardDefinition<Event>,
    val badge: BadgeDefinition,
    val title: String,
    val body: String?,
    val link: LinkDefinition<Event>,
    val closeButtonProperties: IconButtonDefinition<Event>?,
) : ComponentDefinition<NbtBannerDefinition.Style>() {
    companion object {
        /**
         * Builds a banner link that always carries the right-chevron icon; onClick may be null,
         * leaving the link with no event.
         */
        fun <Event : AbstractEvent> link(text: String, onClick: Event?) = LinkDefinition(
            text = text,
            icon = Images.LINK_CHEVRON_RIGHT,
            onClick = onClick,
        )
    }

    /**
     * Gathers the style of each banner part, plus one vertical spacing value between them.
     */
    data class Style(
        val cardStyle: CardDefinition.Style,
        val badgeStyle: BadgeDefinition.Style,
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val linkStyle: LinkDefinition.Style,
        val verticalSpacing: Int,
        val closeButtonStyle: IconButtonDefinition.Style,
    ) : ComponentStyle

    override fun provideStyle(appStyle: Styling) = appStyle.componentStyleProvider.nbtBannerStyle
}
