/*
 * Draws a clickable row filled with a brush in a given shape, with its content centred. One click
 * modifier handles click and long click on the shared interaction source. If a secondary handler
 * is given, the same source is also watched so that handler runs when a press is released.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

class GradientButtonRow(
  private val interactionSource: MutableInteractionSource,
  private val enabled: Boolean,
  private val onLongClick: (() -> Unit)?,
  private val onClick: (() -> Unit)?,
  private val onSecondaryClick: (() -> Unit)?,
  private val modifier: Modifier,
  private val colors: Brush,
  private val shape: Shape,
  private val padding: PaddingValues,
  private val content: @Composable (RowScope.() -> Unit)
) {
  @Composable
  fun renderContent() {
    val indication = remember { ripple() }
    // combinedClickable takes non-null lambdas, so a null handler becomes a no-op, and remembering
    // on the handler keeps the wrapper stable until the handler changes.
    val boxOnClick: () -> Unit =
      remember(onClick) { { onClick?.let { it() } } }
    val boxOnLongClick: () -> Unit =
      remember(onLongClick) { {
        onLongClick?.let {
          it()
        }
      } }
    val buttonModifier = Modifier
      .combinedClickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = Role.Button,
        onLongClick = boxOnLongClick,
        onClick = boxOnClick
      )
    val isPressed = remember { mutableStateOf(false) }

    // Follows press and release of the interaction source to drive the secondary click
    onSecondaryClick?.let { secondaryClick ->
      val isButtonPressed by interactionSource.collectIsPressedAsState()
      // Each effect's onDispose runs when its branch leaves composition: this one runs as a press
      // starts and, if enabled, records the press in isPressed.
      if (!isButtonPressed) {
        DisposableEffect(Unit) {
          onDispose {
            if (enabled) {
              isPressed.value = true
            }
          }
        }
      }
      if (isButtonPressed) {
        DisposableEffect(Unit) {
          onDispose {
            // Runs on release and only after a recorded press, and clearing the flag keeps it to
            // one secondary click per press.
            if (enabled && isPressed.value) {
              secondaryClick()
            }
            isPressed.value = false
          }
        }
      }
    }

    // The caller's modifier wraps the clickable, so the touch area includes the padding, and the
    // minimum width is also ButtonDefaults.MinHeight, so an empty row is at least a square of that
    // size.
    val boxModifier = modifier.then(buttonModifier)
      .defaultMinSize(minWidth = ButtonDefaults.MinHeight, minHeight = ButtonDefaults.MinHeight)
      .background(brush = colors, shape = shape)
      .padding(padding)
    Row(
      modifier = boxModifier,
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      content()
    }
  }
}
