/*
 * Defines a reusable composable lambda that draws attributed body text with the test tag "body",
 * so UI tests can find the node.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

val AttributedTextBodyContent: @Composable (AttributedText) -> Unit = { body ->
    AttributedTextComponent(body, Modifier.testTag("body"))
}
