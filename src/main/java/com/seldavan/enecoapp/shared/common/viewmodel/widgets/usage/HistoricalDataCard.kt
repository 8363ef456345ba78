/*
 * Holds the immutable content of a usage card, a subtype of UsageCardDefinition.Content with
 * ComponentStyle: a current month number, titles for estimated and used values, and a list of
 * monthly history entries.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

data class HistoricalDataCard(
  val data: Data
) : UsageCardDefinition.Content<ComponentStyle>() {

  data class Data(
    val currentMonth: Int,
    val estimatedTitle: AttributedText,
    val usedTitle: AttributedText,
    val history: List<Month>
  ) {

    /**
     * Each history entry pairs display text with CurrencyAmount values, per-product text rows, a
     * Boolean flag and two Float fractions, and no range is enforced on any of them.
     */
    data class Month(
      val monthNumber: Int,
      val month: AttributedText,
      val date: AttributedText,
      val estimated: CurrencyAmount,
      val total: CurrencyAmount,
      val products: List<Product>,
      val positive: Boolean,
      val targetUsageFraction: Float,
      val targetEstimatedFraction: Float
    ) {

      data class Product(
        val name: AttributedText,
        val estimated: AttributedText,
        val used: AttributedText
      )
    }
  }
}
