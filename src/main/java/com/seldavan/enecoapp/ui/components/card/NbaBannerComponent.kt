package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.loader.LocalLoadingState

/**
 * Entry point for an NBA banner. It reads loading state, analytics and the event handler from
 * composition locals.
 */
@Composable
fun <Event : AbstractEvent> NbaBannerComponent(
    definition: NbaBannerDefinition<Event>,
    modifier: Modifier = Modifier,
    style: NbaBannerDefinition.Style = definition.provideStyle(appStyling)
) {
    // Passed on as `visible`. The shown-banner event is sent only while this is false.
    val visible = LocalLoadingState.current
    val analytics = LocalAnalytics.current
    val eventHandler = localEventHandler<Event>().current
    val onLoading = definition.analytics.onLoading

    // Runs once per distinct `onLoading` value. It tracks again only if that value changes, not on
    // every recomposition.
    LaunchedEffect(onLoading) {
        analytics.track(onLoading)
    }

    // `ComponentLayout` supplies the modifier the card content must use.
    ComponentLayout(
        modifier = modifier,
        properties = definition
    ) { modifier ->
        return@ComponentLayout NbaBannerCardContent(
            visible = visible,
            eventHandler = eventHandler,
            definition = definition,
            style = style
        )
        .render(modifier = modifier)
    }
}
