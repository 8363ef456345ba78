/*
 * Draws one stepper row from the latest Output in valueState: an optional decrease button, a
 * centre of icons followed by the formatted value, and an optional increase button. Reading
 * valueState.value inside the Row makes the row recompose when the state changes. The style
 * supplies both button styles, and textModifier applies only to the value text.
 */
package com.seldavan.enecoapp.ui.components.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

public class StepperLayoutContent(
  public open val modifier: Modifier,
  public open val valueState: State<StepperDefinition.ViewModel.Output?>,
  public open val style: StepperDefinition.Style,
  public open val textModifier: Modifier,
) {
  @Composable
  public operator fun invoke(): Unit {
    Row(
      modifier = this.modifier.fillMaxWidth(1.0F),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A null Output leaves the row empty, though it still fills the width.
      val output = this@StepperLayoutContent.valueState.value
      if (output != null) {
        val decreaseButtonProperties = output.decreaseButtonProperties
        if (decreaseButtonProperties != null) {
          IconButtonComponent(decreaseButtonProperties, style = this@StepperLayoutContent.style.decreaseIconButtonStyle)
        }

        // Weight 1 with fill true gives the centre all width left after the buttons, where
        // SpaceEvenly spreads the icons and text.
        Row(
          modifier = Modifier.weight(1.0F, true),
          horizontalArrangement = Arrangement.SpaceEvenly,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          for (icon in output.icons) {
            ImageComponent(icon)
          }

          TextComponent(output.formattedValue, output.fontToken.toTextStyle(output.foregroundColor), this@StepperLayoutContent.textModifier)
        }

        // Each button is drawn only when its properties are present, so a missing one lets the
        // centre widen.
        val increaseButtonProperties = output.increaseButtonProperties
        if (increaseButtonProperties != null) {
          IconButtonComponent(increaseButtonProperties, style = this@StepperLayoutContent.style.increaseIconButtonStyle)
        }
      }
    }
  }
}
