/*
 * Carries the content of a banner widget: a close button, an image, a text and a link, all typed
 * by one Event so their actions produce the same event type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The id overrides the parent's and is also passed to WidgetDefinition.Default.
 */
data class BannerDefinition<Event : AbstractEvent>(
    override val id: String,
    val closeButtonProperties: IconButtonDefinition<Event>,
    val image: Image,
    val text: String,
    val link: LinkDefinition<Event>,
) : WidgetDefinition.Default<Event>(
    id = id,
) {
    /**
     * Visual settings for the banner, separate from its content; padding is overridden here and
     * also handed to BaseWidgetDefinition.Style.
     */
    data class Style(
        override val padding: Padding,
        val cardStyle: CardDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style,
        val textStyle: Text.Style,
        val imageWidth: Int,
        val interItemSpacing: Int,
        val linkStyle: LinkDefinition.Style,
    ) : BaseWidgetDefinition.Style(padding)
}
