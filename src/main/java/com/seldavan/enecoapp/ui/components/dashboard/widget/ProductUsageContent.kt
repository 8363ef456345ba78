package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ProductUsageDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * Displays the content inside a product usage widget, including:
 * - A title
 * - An icon
 * - Usage cost insight
 * - Usage consumption insight
 *
 * The modifier handed to the returned content is not applied.
 *
 * @param definition Product usage widget definition containing text and icon data.
 * @param style Product usage widget style containing text styling and spacing configuration.
 */
fun ProductUsageContent(
    definition: ProductUsageDefinition<*>,
    style: ProductUsageDefinition.Style
): @Composable (Modifier) -> Unit = { modifier ->
    // Composes the full vertical layout of the product usage widget
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Displays the widget title text
        TextComponent(
            properties = definition.titleText,
            style = style.titleTextStyle
        )

        // Spacing between title and icon
        SpacingComponent(height = style.topSpacing)

        // Displays the product usage icon
        ImageComponent(
            properties = definition.icon
        )

        // Spacing between icon and usage cost insight
        SpacingComponent(height = style.bottomSpacing)

        // Displays the usage cost insight text
        TextComponent(
            properties = definition.usageCostInsight,
            style = style.usageCostInsightTextStyle
        )

        // Spacing between usage cost and consumption insights
        SpacingComponent(height = style.usageTopSpacing)

        // Displays the usage consumption insight text
        TextComponent(
            properties = definition.usageConsumptionInsight,
            style = style.usageConsumptionInsightTextStyle
        )
    }
}
