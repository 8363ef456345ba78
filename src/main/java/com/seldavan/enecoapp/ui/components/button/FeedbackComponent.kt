package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.FeedbackDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Feedback header with its two buttons, laid out through ComponentLayout; the style comes from the
 * app styling unless given.
 */
@Composable
fun FeedbackComponent(
    properties: FeedbackDefinition<*>,
    modifier: Modifier = Modifier,
    style: FeedbackDefinition.Style = properties.provideStyle(appStyling),
) = ComponentLayout(modifier, properties) {
    FeedbackContent(style, properties)(it)
}
