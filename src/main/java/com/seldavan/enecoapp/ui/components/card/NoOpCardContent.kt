package com.seldavan.enecoapp.ui.components.card

import D.y_2
import androidx.compose.runtime.Composable

/**
 * Empty content lambda that ignores its Boolean argument and draws nothing.
 */
internal val NoOpCardContent: @Composable y_2.(Boolean) -> Unit = {}
