/*
 * Defines the shared style and property types for home-screen widgets. Each Loading and Error
 * style implements the common Style, which requires padding. The Error properties wrap the inline
 * message's properties and keep the widget's event type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.Card
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessage
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object BaseWidget {
    interface Style {
        val padding: Padding
    }

    /**
     * Marker interface with no members, so it adds no requirements of its own.
     */
    interface Properties

    object Loading {

        /**
         * Each Item holds only a size. An empty items list describes a loading card with no
         * placeholder shapes.
         */
        data class Style(
            override val padding: Padding,
            val itemSpacing: Int,
            val cardStyle: Card.Style,
            val items: List<Item>,
        ) : BaseWidget.Style {
            data class Item(
                val size: Dimension
            )
        }
    }

    object Error {

        data class Style(
            override val padding: Padding,
            val iconTrailingSpacing: Int,
            val linkComponentTopSpacing: Int,
            val cornerRadius: Int,
            val backgroundColor: SharedColor,
            val inlineMessageStyle: InlineMessage.Style
        ) : BaseWidget.Style

        /**
         * The shared Event type parameter makes the inline message emit the same event type as the
         * widget that shows the error.
         */
        class Properties<Event : AbstractEvent>(
            val inlineMessageProperties: InlineMessage.Properties<Event>
        )
    }
}
