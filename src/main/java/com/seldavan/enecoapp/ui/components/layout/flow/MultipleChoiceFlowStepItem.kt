/*
 * Wraps MultipleChoiceFlowStepComponent in a callable object that fixes the modifier at
 * construction, so later calls supply only the step definition.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition

class MultipleChoiceFlowStepItem(
  private val modifier: Modifier
) {

  @Composable
  operator fun invoke(definition: MultipleChoiceFlowStepDefinition<*>) {
    MultipleChoiceFlowStepComponent(
        modifier = modifier,
        output = definition,
    )
  }
}
