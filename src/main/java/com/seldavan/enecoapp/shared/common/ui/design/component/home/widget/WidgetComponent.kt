/*
 * Defines the style and the display states of a home-screen widget card, together with the
 * analytics events tied to each state. The sealed Properties type has three variants: Default,
 * which carries an optional coloured state bar; Error, which wraps a BaseWidget error
 * configuration; and Loading, which carries nothing of its own. All three inherit an optional
 * click event and an Analytics pair. That pair holds a view event for when the widget is shown and
 * an optional tap event. The Style combines padding, the state bar width and the card style used
 * to draw the widget.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.analytics.AnalyticsEvent
import com.seldavan.enecoapp.shared.common.analytics.ComponentType
import com.seldavan.enecoapp.shared.common.analytics.SelectTile
import com.seldavan.enecoapp.shared.common.analytics.ViewComponent
import com.seldavan.enecoapp.shared.common.ui.design.component.Card
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class WidgetComponent {
    data class Style(
        override val padding: Padding,
        val stateBarWidth: Int,
        val cardStyle: Card.Style,
    ) :  BaseWidget.Style

    sealed class Properties<Event : AbstractEvent> {
        /**
         * The default is null, so a Loading widget never carries a click event. Default and Error
         * replace it through their constructor parameters.
         */
        open val onClick: Event? = null

        /**
         * Built through the secondary constructor with an empty content string, no position, one
         * available variant and isClickable true, so even this default includes a SelectTile
         * event.
         */
        open val analytics = Analytics("", null, 1, true)

        data class Analytics(
            var onLoading: ViewComponent,
            val onClick: AnalyticsEvent? = null,
        ) {
            // Derives both events from one content string. The view event is always typed WIDGET
            // and receives the position and variant count. The tap event is created only when
            // isClickable is true. For example, ("x", 2, 3, false) gives a ViewComponent with
            // position 2 and 3 variants, and onClick null.
            constructor(
                content: String,
                position: Int? = null,
                totalCardVariants: Int? = null,
                isClickable: Boolean,

                ) : this(
                onLoading = ViewComponent(
                    componentVariant = content,
                    componentType = ComponentType.WIDGET,
                    componentPosition = position,
                    componentAvailableVariants = totalCardVariants,
                ),
                onClick = if (isClickable) {
                    SelectTile(
                        content,
                        componentAvailableVariants = totalCardVariants,
                    )
                } else {
                    null
                },
            )
        }

        open class Default<Event : AbstractEvent>(
            open val stateBar: StateBar? = null,
            override val onClick: Event? = null,
            open val isStateBarShown: Boolean = stateBar != null,
        ) : Properties<Event>() {

            data class StateBar(
                val color: SharedColor,
            )
        }

        data class Error<Event : AbstractEvent>(
            val errorProperties: BaseWidget.Error.Properties<Event>,
            override val onClick: Event? = null,
        ) : Properties<Event>()

        class Loading<Event : AbstractEvent> : Properties<Event>()
    }
}
