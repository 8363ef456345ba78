/*
 * Describes an action link card as plain data: a title, an optional leading image, a trailing
 * image that defaults to a right chevron in the primary icon tint, and an optional click event of
 * the caller's event type. The style is not stored on the card; provideStyle looks it up from the
 * app-wide Styling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

data class ActionLinkCardDefinition<Event : AbstractEvent>(
    override val componentId: String = ACTION_LINK_CARD_ID,
    val leadingImage: ImageDefinition?,
    val trailingImage: ImageDefinition = ImageDefinition(
        image = Images.CHEVRON_RIGHT_24,
        size = DimensionToken.SQUARE_ICON_M.value,
        tint = ColorToken.ICON_PRIMARY.sharedColor
    ),
    val title: String,
    val onClick: Event?
) : ComponentDefinition<ActionLinkCardDefinition.Style>() {

    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.actionLinkStyle

    companion object {
        /**
         * Default componentId, shared by every card unless a caller passes its own.
         */
        private const val ACTION_LINK_CARD_ID = "actionLinkCard"
    }

    data class Style(
        val titleTextStyle: Text.Style,
        val cardStyle: CardDefinition.Style
    ) :
        ComponentStyle
}
