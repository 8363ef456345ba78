/*
 * Immutable input for the usage products widget: a header, an optional circle-graph label and a
 * list of products, where each product pairs its budget, current amount, legend text and icon with
 * the CircleGraph style used to draw it.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

data class UsageProductsProperties(
    val header: UsageWidgetHeader,
    val label: CompositeCircleGraph.Label?,
    val data: List<Product>,
) {
    data class Product(
        val properties: Properties,
        val style: CircleGraph.Style,
    ) {
        /**
         * Values shown for one product; the budget and current amount are kept as CurrencyAmount,
         * apart from the ready-made legend text.
         */
        data class Properties(
            val monthlyBudget: CurrencyAmount,
            val currentAmount: CurrencyAmount,
            val legendText: AttributedText,
            val productIcon: Image,
        )
    }
}
