/*
 * Holds a stepper's modifier, style, view model and definition; invoking it with a caller's
 * modifier renders StepperComponent from them.
 */
package com.seldavan.enecoapp.ui.components.stepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

public class StepperComponentContent(
  public open val modifier: Modifier,
  public open val style: StepperDefinition.Style,
  public open val viewModel: StepperDefinition.ViewModel,
  public open val definition: StepperDefinition<*, *>,
) {
  @Composable
  public operator fun invoke(modifier: Modifier): Unit {
    // Caller's modifier precedes the stored one; valueChangedEvent is cast to AbstractEvent.
    StepperComponent(modifier, this.modifier, this.style, this.viewModel, this.definition.valueChangedEvent as AbstractEvent)
  }
}
