/*
 * Empty card content lambda that draws nothing and ignores its Boolean argument.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val NoOpCardContent: @Composable BoxScope.(Boolean) -> Unit = {}
