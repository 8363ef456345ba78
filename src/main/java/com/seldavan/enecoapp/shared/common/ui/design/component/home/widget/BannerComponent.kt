/*
 * Describes a banner widget with two types: Properties holds its content and events, meaning a
 * close button, an image, text and a link, and Style holds the matching card, text, link and
 * spacing styles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.Card
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButton
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object BannerComponent {

    /**
     * Extends WidgetComponent.Properties.Default, so a banner can be used wherever widget
     * properties are expected. The close button and the link share the same Event type.
     */
    data class Properties<Event : AbstractEvent>(
        val closeButtonProperties: IconButton.Properties<Event>,
        val image: Image,
        val text: String,
        val link: LinkDefinition<Event>
    ) : WidgetComponent.Properties.Default<Event>()

    /**
     * Overrides padding from BaseWidget.Style. imageWidth and interItemSpacing are plain Int
     * values with no unit given here.
     */
    data class Style(
        override val padding: Padding,
        val cardStyle: Card.Style,
        val closeButtonStyle: IconButton.Style,
        val textStyle: Text.Style,
        val imageWidth: Int,
        val interItemSpacing: Int,
        val linkStyle: LinkDefinition.Style
    ) : BaseWidget.Style
}
