/*
 * Inserts blank space: Int arguments become dp and go to the Dp overload, which emits one Spacer
 * per positive dimension.
 */
package com.seldavan.enecoapp.ui.components.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun SpacingComponent(width: Int = 0, height: Int = 0): Unit {
  SpacingComponent(width.dp, height.dp)
}

@Composable
public fun SpacingComponent(width: Dp = 0.dp, height: Dp = 0.dp): Unit {
  // Non-positive sizes emit nothing; (8, 4) yields two Spacers, 8.dp wide and 4.dp high.
  if (width > 0.dp) {
    Spacer(Modifier.width(width))
  }

  if (height > 0.dp) {
    Spacer(Modifier.height(height))
  }
}
