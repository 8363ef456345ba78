/*
 * Wraps a donut graph definition as a home widget with an optional click event and default
 * analytics. Its Style extends the shared widget style, adding a card style and a donut graph
 * style next to padding.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.graph.DonutGraphDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The default analytics reuses the id passed in, because Kotlin evaluates default arguments after
 * the parameters before them. The view event records position 1 out of 1 available variant, and
 * the select event uses the id as both variant and identifier.
 */
class BreakdownWidgetDefinition<Event : AbstractEvent>(
    override val id: String,
    val properties: DonutGraphDefinition<Event>,
    override val onClick: Event? = null,
    override val analytics: WidgetDefinition.Analytics = WidgetDefinition.Analytics(
        ViewComponent(
            componentVariant = id,
            componentType = ComponentType.WIDGET,
            identifier = id,
            componentPosition = 1,
            componentAvailableVariants = 1
        ),
        SelectTile(
            componentVariant = id,
            identifier = id
        )
    ),
) : WidgetDefinition.Default<Event>(id) {
    data class Style(
        override val padding: Padding,
        val cardStyle: CardDefinition.Style,
        val donutGraphDefinition: DonutGraphDefinition.Style,
    ): BaseWidgetDefinition.Style(padding)
}
