/*
 * Draws a comparison graph by copying the seven bar, pill and height fields of the given
 * definition into a new ComparisonGraphDefinition. The graph is laid out with spacing taken from
 * the details style.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ComparisonGraphDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel
import com.seldavan.enecoapp.ui.components.graphs.ComparisonGraphComponent

class ComparisonGraphContent(private val style: PaymentAdviceDetailsViewModel.Style) {
    /**
     * The style numbers are turned into dp. Horizontal padding is applied first, then top padding,
     * and both sit outside the graph. For example, graphHorizontalSpacing 16 and graphTopPadding 8
     * give 16.dp on each side and 8.dp above.
     */
    @Composable
    operator fun invoke(definition: ComparisonGraphDefinition) {
        // Rebuilt definition; the sixth constructor parameter falls back to its default
        ComparisonGraphComponent(
            ComparisonGraphDefinition(
                leftBarTitle = definition.leftBarTitle,
                leftBarBody = definition.leftBarBody,
                rightBarTitle = definition.rightBarTitle,
                rightBarBody = definition.rightBarBody,
                pillText = definition.pillText,
                leftBarHeightPercentage = definition.leftBarHeightPercentage,
                rightBarHeightPercentage = definition.rightBarHeightPercentage
            ),
            modifier = Modifier
                .padding(horizontal = style.graphHorizontalSpacing.dp)
                .padding(top = style.graphTopPadding.dp)
        )
    }
}
