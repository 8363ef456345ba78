/*
 * Renders a dashboard widget as a clickable card whose body depends on the widget's state. An
 * error definition shows an inline message, and a loading definition shows a column of shimmer
 * placeholders. Any other definition is cast to the caller's type T and handed to the caller's
 * content lambda, beside an optional coloured state bar. Styles default to
 * appStyling.homeWidgetStyleProvider, and every body turns the style's padding numbers into dp.
 * The card carries the definition's click handler and click analytics whichever body is shown.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BaseWidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.BaseCardLayout
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.shimmer.ShimmerComponent
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Inline with a reified T so the casts to T are checked at runtime. Callers must therefore pass a
 * T for every state that is neither Error nor Loading, or composition fails with a
 * ClassCastException.
 */
@Composable
inline fun <reified T : WidgetDefinition.Default<E>, E : AbstractEvent> WidgetComponent(
    properties: WidgetDefinition<out E>,
    style: WidgetDefinition.Style = appStyling.homeWidgetStyleProvider.widgetStyle,
    modifier: Modifier = Modifier,
    isScrollingVertically: Boolean = true,
    noinline content: @Composable (T) -> Unit = {}
) {
    // wrapContentHeight is added only while isScrollingVertically is true. Otherwise the caller's
    // modifier alone decides the card's height.
    BaseCardLayout(
        modifier = modifier.applyIf(isScrollingVertically) { wrapContentHeight() },
        definition = CardDefinition(
            onClick = properties.onClick,
            analytics = CardDefinition.Analytics(properties.analytics.onClick)
        ),
        style = style.cardStyle
    ) {
        when (properties) {
            is WidgetDefinition.Error -> WidgetErrorContent(properties = properties.errorProperties)
            is WidgetDefinition.Loading -> WidgetLoadingContent()
            // Any other definition is rendered as the default widget of type T
            else -> DefaultWidgetContent<T, E>(properties = properties as T, style = style, content = content)
        }
    }
}

@Composable
inline fun <reified T : WidgetDefinition.Default<E>, E : AbstractEvent> DefaultWidgetContent(
    properties: WidgetDefinition.Default<E>,
    style: WidgetDefinition.Style = appStyling.homeWidgetStyleProvider.widgetStyle,
    noinline content: @Composable (T) -> Unit = {},
) {
    // The optional state bar and the padded content sit side by side in this full-width row.
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The bar is drawn only when stateBar is non-null. It takes the full row height and a
        // fixed width, so a stateBarWidth of 4 gives a 4.dp strip.
        properties.stateBar?.let {
            Box(
                modifier = Modifier
                    .background(color = it.color.toColor(), shape = RectangleShape)
                    .width(style.stateBarWidth.dp)
                    .fillMaxHeight()
            )
        }
        // Leading and trailing map to start and end, so this padding mirrors in right-to-left
        // layouts.
        val padding = style.padding
        Box(
            modifier = Modifier.padding(
                PaddingValues(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp
                )
            )
        ) {
            // Here properties is typed as Default<E>, so the reified cast is what gives the lambda
            // its concrete widget type.
            content(properties as T)
        }
    }
}

@Composable
fun <Event : AbstractEvent> WidgetErrorContent(
    properties: BaseWidgetDefinition.Error<Event>,
    style: BaseWidgetDefinition.Error.Style = appStyling.homeWidgetStyleProvider.errorStyle,
    modifier: Modifier = Modifier
) {
    val padding = style.padding
    // The message fills the width left inside the style's padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = padding.leading.dp, top = padding.top.dp, end = padding.trailing.dp, bottom = padding.bottom.dp)
    ) {
        InlineMessageComponent(
            definition = properties.inlineMessageProperties,
            modifier = Modifier.fillMaxWidth(),
            style = style.inlineMessageStyle
        )
    }
}

@Composable
fun WidgetLoadingContent(
    style: BaseWidgetDefinition.Loading.Style = appStyling.homeWidgetStyleProvider.loaderStyle,
    modifier:Modifier = Modifier
) {
    val padding = style.padding
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = padding.leading.dp, top = padding.top.dp, end = padding.trailing.dp, bottom = padding.bottom.dp),
        verticalArrangement = Arrangement.spacedBy(style.itemSpacing.dp)
    ) {
        // One shimmer is drawn for each style item, sized in dp from its width and height and
        // separated by itemSpacing. An empty items list leaves only the padded, empty column.
        style.items.forEach { item ->
            ShimmerComponent(modifier = Modifier.width(item.size.width.dp).height(item.size.height.dp))
        }
    }
}
