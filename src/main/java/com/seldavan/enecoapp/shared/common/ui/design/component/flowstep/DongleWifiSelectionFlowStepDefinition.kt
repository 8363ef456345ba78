/*
 * Describes a dongle Wi-Fi selection flow step as data: a title, an attributed description and a
 * list whose items are typed to this step's events. Styling is not stored in the definition;
 * provideStyle reads it from the app-wide Styling each time it is asked.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.flowstep

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class DongleWifiSelectionFlowStepDefinition(
  val title: String,
  val description: AttributedText,
  val wifiSsidsList: ListDefinition<out Event>
) : ComponentDefinition<DongleWifiSelectionFlowStepDefinition.Style>() {

  /**
   * These events are flow events of AbstractFlowStepViewModel; NextStep carries a FlowResult,
   * while CloseFlow carries no data.
   */
  sealed class Event : AbstractFlowStepViewModel.FlowEvent() {
    data class NextStep(val result: FlowResult) : Event()
    data object CloseFlow : Event()
  }

  data class Style(
    val padding: Padding,
    val titleStyle: Text.Style
  ) : ComponentStyle

  override fun provideStyle(appStyle: Styling): Style =
    appStyle.flowStepStyleProvider.dongleWifiSelectionFlowStepStyle
}
