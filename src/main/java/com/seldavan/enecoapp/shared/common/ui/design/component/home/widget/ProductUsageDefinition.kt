/*
 * Describes a product usage widget: an icon, a title and two insight texts, one on cost and one on
 * consumption, with an optional click event. Its analytics default is built from the widget's own
 * texts, and Style sets the card, the three text styles and the spacings.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.analytics.event.SelectTile
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ProductUsageDefinition<Event: AbstractEvent>(
    override val id: String,
    val icon: ImageDefinition,
    val titleText: TextDefinition,
    val usageCostInsight: TextDefinition,
    val usageConsumptionInsight: TextDefinition,
    override val onClick: Event? = null,
    override val analytics: WidgetDefinition.Analytics = WidgetDefinition.Analytics(
        onLoading = ViewComponent(
            componentVariant = titleText.text,
            componentType = ComponentType.WIDGET,
            componentPosition = 1,
            componentAvailableVariants = 1
        ),
        onClick = SelectTile(
            componentVariant = titleText.text,
            selectedContent = usageCostInsight.text
        )
    ),
) : WidgetDefinition.Default<Event>(id) {
    data class Style(
        override val padding: Padding,
        val cardStyle: CardDefinition.Style,
        val titleTextStyle: Text.Style,
        val usageCostInsightTextStyle: Text.Style,
        val usageConsumptionInsightTextStyle: Text.Style,
        val topSpacing: Int,
        val bottomSpacing: Int,
        val usageTopSpacing: Int
    ) : BaseWidgetDefinition.Style(padding)
}
