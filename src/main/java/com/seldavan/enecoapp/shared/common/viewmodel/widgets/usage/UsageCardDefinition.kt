/*
 * Describes one usage widget card: header, optional no-data message and click event, a Content
 * payload such as RedeliveryCard, and analytics events derived from the header title and
 * clickability.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * componentId defaults to id; the analytics default reads header and onClick, which are declared
 * before it, and leaves position and variant count null.
 */
data class UsageCardDefinition<Event : AbstractEvent, DefaultStyle : ComponentStyle>(
    val id: String,
    override val componentId: String = id,
    val header: UsageGraphHeader,
    val noDataMessage: NoDataMessage<Event>?,
    val onClick: Event? = null,
    val content: Content<DefaultStyle>,
    val analytics: Analytics = Analytics(content = header.title.string, isClickable = onClick != null)
) : ComponentDefinition<DefaultStyle>() {

    /**
     * Being sealed, Content can only have direct subclasses in this package and module.
     */
    sealed class Content<ContentStyle : ComponentStyle> : ComponentDefinition<ContentStyle>()

    data class Analytics(
        val onLoading: ViewComponent,
        val onClick: SelectTile? = null // Null == cannot be clicked/tapped
    ) {
        /**
         * The view event is always typed WIDGET; the tap event exists only when isClickable is
         * true, so a card whose onClick is null reports no SelectTile.
         */
        constructor(
            content: String,
            position: Int? = null,
            totalCardVariants: Int? = null,
            isClickable: Boolean
        ) : this(
            onLoading = ViewComponent(
                componentVariant = content,
                componentType = ComponentType.WIDGET,
                componentAvailableVariants = totalCardVariants,
                componentPosition = position
            ),
            onClick = if (isClickable) SelectTile(
                componentVariant = content,
                componentAvailableVariants = totalCardVariants
            ) else null
        )
    }
}
