/*
 * Models the states a home-screen widget can be in as a sealed hierarchy: loading, showing
 * content, or failed with an error message. Each state supplies an id, which also serves as its
 * component id, and may carry a click event. Every widget also exposes an Analytics pair: a
 * ViewComponent for when it loads, and a SelectTile event only when it is clickable. Style adds a
 * state-bar width and a card style to the shared widget padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

sealed class WidgetDefinition<out Event : AbstractEvent> : ComponentDefinition<WidgetDefinition.Style>() {
    abstract val id: String
    /**
     * Subtypes only need to override id, because the component id always follows it.
     */
    override val componentId: String get() = id
    /**
     * Null means the widget has no click event. Loading keeps this default, while Default and
     * Error override it through their constructors.
     */
    open val onClick: Event? = null

    /**
     * The default uses an empty content label, one variant and isClickable true, so onClick is a
     * SelectTile unless a subtype overrides analytics.
     */
    open val analytics = Analytics(content = "", totalCardVariants = 1, isClickable = true)
    data class Analytics(
        var onLoading: ViewComponent,
        val onClick: AnalyticsEvent? = null
    ) {
        // Builds both events from one label. For example, content "usage", position 2,
        // totalCardVariants 3 and isClickable false give a WIDGET ViewComponent at position 2 with
        // 3 variants, and onClick is null.
        constructor(
            content: String,
            position: Int? = null,
            totalCardVariants: Int? = null,
            isClickable: Boolean
        ) : this(
            onLoading = ViewComponent(
                componentVariant = content,
                componentType = ComponentType.WIDGET,
                componentPosition = position,
                componentAvailableVariants = totalCardVariants
            ),
            onClick = if (isClickable) {
                SelectTile(
                    componentVariant = content,
                    componentAvailableVariants = totalCardVariants
                )
            } else null
        )
    }

    /**
     * Carries only an id, so it has no click event and uses the default analytics.
     */
    data class Loading<Event : AbstractEvent>(
        override val id: String,
    ) : WidgetDefinition<Event>()

    /**
     * isStateBarShown is true by default whenever a stateBar is given. A caller can still pass it
     * explicitly, which can hide a given bar or set true without one.
     */
    open class Default<Event : AbstractEvent>(override val id: String,
                                              open val stateBar: StateBar? = null,
                                              override val onClick: Event? = null,
                                              open val isStateBarShown: Boolean = stateBar != null) : WidgetDefinition<Event>() {
        data class StateBar(val color: SharedColor)
    }

    /**
     * Takes its displayed error content from the shared BaseWidgetDefinition.Error, and its click
     * event stays optional.
     */
    data class Error<Event : AbstractEvent>(
        override val id: String,
        val errorProperties: BaseWidgetDefinition.Error<Event>,
        override val onClick: Event? = null
    ) : WidgetDefinition<Event>()

    /**
     * The padding is overridden here and also passed up to BaseWidgetDefinition.Style, so both
     * views of the style hold the same value.
     */
    data class Style(
        override val padding: Padding,
        val stateBarWidth: Int,
        val cardStyle: CardDefinition.Style
    ) : BaseWidgetDefinition.Style(padding), ComponentStyle
}
