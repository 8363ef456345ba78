/*
 * Wraps a single TransitionIndicatorDefinition as the content of a usage card, a subtype of
 * UsageCardDefinition.Content with ComponentStyle, and adds no logic of its own.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition

data class PaymentAdviceCard(
  val data: Data
) : UsageCardDefinition.Content<ComponentStyle>() {

  data class Data(
    val indicatorProperties: TransitionIndicatorDefinition
  )
}
