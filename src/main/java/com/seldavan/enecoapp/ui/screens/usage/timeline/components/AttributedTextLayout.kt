package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

/** PaddedLayout content showing a single attributed text. */
fun AttributedTextLayout(text: AttributedText): @Composable ColumnScope.() -> Unit = {
    AttributedTextComponent(text = text)
}
