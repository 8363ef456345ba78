package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
internal fun <Event : AbstractEvent> Content(
    definition: ProductUsageDefinition<Event>,
    style: ProductUsageDefinition.Style = appStyling.homeWidgetStyleProvider.productUsageStyle,
) = ComponentLayout(properties = definition) { modifier ->
    val insetAmount = if (definition.sections.size > 1) COMPONENT_DIVIDER_INSET else 0.dp
    Column {
        definition.sections.forEachIndexed { index, section ->
            val isNotFirst = index > 0
            // Only dividers after the first section are inset. Insets apply only with more than
            // one section, so a lone section has no inset.
            val insetModifier = (if (isNotFirst) Modifier.padding(horizontal = insetAmount) else Modifier).fillMaxWidth()
            // A divider is emitted for every section but hidden for the first, so the section list
            // always alternates divider, section.
            Divider(modifier = insetModifier, visible = isNotFirst)
            // Every section gets the same modifier from ComponentLayout.
            Section(modifier, section, style)
        }
    }
}

@Composable
fun <Event : AbstractEvent> ProductUsageComponent(
    properties: WidgetDefinition<out Event>,
    modifier: Modifier = Modifier,
) {
    // The style is read once and used for both the card padding and Content, so the two cannot
    // differ.
    val productUsageStyle = appStyling.homeWidgetStyleProvider.productUsageStyle
    WidgetComponent<ProductUsageDefinition<Event>, Event>(
        properties,
        modifier,
        WidgetDefinition.Style(productUsageStyle.padding, 0.dp, productUsageStyle.cardStyle),
    ) { Content(it, productUsageStyle) }
}
