/*
 * Holds the data and circle-graph styling for a redelivery widget. The data is a header and the
 * redelivered figure as display text, raw value and currency amount, plus optional produced
 * figures and an optional composite-graph label.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

data class RedeliveryProperties(
    val data: Data,
    val styling: CircleGraph.Style,
) {
    data class Data(
        val header: UsageWidgetHeader,
        val redelivered: AttributedText,
        val redeliveredValue: Long,
        val redeliveredAmount: CurrencyAmount,
        val produced: Produced? = null,
        val label: CompositeCircleGraph.Label? = null,
    ) {
        /**
         * Pairs the raw produced value with its short text and a longer description.
         */
        data class Produced(
            val producedValue: Long,
            val produced: AttributedText,
            val producedDescription: AttributedText
        )
    }
}
