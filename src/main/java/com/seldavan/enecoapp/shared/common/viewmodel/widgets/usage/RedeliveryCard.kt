/*
 * Holds what a redelivery usage card displays, as one kind of UsageCardDefinition content styled
 * with a CircleGraph style.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

data class RedeliveryCard(val data: Data, val styling: CircleGraph.Style) : UsageCardDefinition.Content<ComponentStyle>() {

    /**
     * Only the redelivered quantity and currency amount are required; the produced pair and both
     * texts default to null, so callers can leave them out.
     */
    data class Data(
        val redeliveredValue: DecimalAmount,
        val redeliveredAmount: CurrencyAmount,
        val producedValue: DecimalAmount? = null,
        val producedAmount: CurrencyAmount? = null,
        val centerText: AttributedText? = null,
        val bottomText: AttributedText? = null
    )
}
