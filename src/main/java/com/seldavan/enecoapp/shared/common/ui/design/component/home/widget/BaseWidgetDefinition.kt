/*
 * Pairs the style that every home widget shares with the styles of two generic widget states,
 * loading and error. Both nested styles override padding and pass it to the base Style, so code
 * holding only a BaseWidgetDefinition.Style can read the padding of either state.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object BaseWidgetDefinition : ComponentDefinition<BaseWidgetDefinition.Style>() {
    /**
     * Open so that each state's style can extend it, and padding is open so that subclasses can
     * redeclare it as a data class property.
     */
    open class Style(open val padding: Padding) : ComponentStyle

    object Loading : ComponentDefinition<Loading.Style>() {
        data class Style(
            override val padding: Padding,
            val itemSpacing: Int,
            val cardStyle: CardDefinition.Style,
            val items: List<Item>,
        ) : BaseWidgetDefinition.Style(padding) {
            /**
             * One placeholder entry in the loading style, described only by its size.
             */
            data class Item(
                val size: Dimension,
            )
        }
    }

    /**
     * The event type parameter exists only to type the inline message, which may carry its own
     * link.
     */
    data class Error<Event : AbstractEvent>(
        val inlineMessageProperties: InlineMessageDefinition<Event>,
    ) : ComponentDefinition<Error.Style>() {
        data class Style(
            override val padding: Padding,
            val iconTrailingSpacing: Int,
            val linkComponentTopSpacing: Int,
            val cornerRadius: Int,
            val backgroundColor: SharedColor,
            val inlineMessageStyle: InlineMessageDefinition.Style,
        ) : BaseWidgetDefinition.Style(padding)
    }
}
