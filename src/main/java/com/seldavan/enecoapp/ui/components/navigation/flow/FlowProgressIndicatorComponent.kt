/*
 * Draws a flow progress indicator whose steps are single-line labels colored by their inactive,
 * active or visited state. The outer composable renders only when the definition has items. It
 * then wraps the content in ComponentLayout and passes the lambda's argument to
 * FlowProgressIndicatorContent.composeIndicator. Each step label gets the definition's click event
 * only for visited steps, with a 500 ms debounce passed to clickableWithOptional.
 */
package com.seldavan.enecoapp.ui.components.navigation.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp

/**
 * The style default is resolved from appStyling through the definition only when the caller omits
 * it.
 */
@Composable
fun <Event : AbstractEvent> FlowProgressIndicatorComponent(
    items: FlowProgressIndicatorDefinition<Event>,
    style: FlowProgressIndicatorDefinition.Style = items.provideStyle(appStyling)
) {
    // An empty item list composes nothing, not even the surrounding layout.
    if (items.items.isNotEmpty()) {
        ComponentLayout(Modifier, items) {
            FlowProgressIndicatorContent(style, items).composeIndicator(it)
        }
    }
}

@Composable
fun <Event : AbstractEvent> FlowProgressIndicatorStepComponent(
    data: FlowProgressIndicatorDefinition.Link.Data<Event>,
    modifier: Modifier = Modifier,
    onClick: (LayoutCoordinates) -> Unit = {}
) {
    // The when covers all three states, so adding a state will not compile until it gets a color
    // here.
    val textColor = when (data.properties.state) {
        FlowProgressIndicatorDefinition.Link.State.INACTIVE -> data.style.inActive
        FlowProgressIndicatorDefinition.Link.State.ACTIVE -> data.style.active
        FlowProgressIndicatorDefinition.Link.State.VISITED -> data.style.visited
    }
    val padding = data.style.padding
    // The padding comes after the click modifier, so the tap area includes the padding; labels too
    // long for one line end in an ellipsis.
    TextComponent(
        text = data.properties.label,
        style = Text.Style(font = data.style.textStyle, color = textColor),
        modifier = modifier
            // Only visited steps are clickable.
            .clickableWithOptional(
                event = if (data.properties.state == FlowProgressIndicatorDefinition.Link.State.VISITED) data.properties.onClick else null,
                debounceMillis = 500L,
            )
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp
            ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
