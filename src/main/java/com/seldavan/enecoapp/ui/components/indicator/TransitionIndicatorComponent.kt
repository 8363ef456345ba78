/*
 * Shows a transition indicator inside the shared component layout and reports its loading
 * analytics event when it appears.
 */
package com.seldavan.enecoapp.ui.components.indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun TransitionIndicatorComponent(
    properties: TransitionIndicatorDefinition,
    modifier: Modifier = Modifier,
    style: TransitionIndicatorDefinition.Style = appStyling.componentStyleProvider.transitionIndicatorStyle,
) {
    // The handler is read here during composition because a composition local cannot be read
    // inside the effect's coroutine.
    val analyticsHandler = LocalAnalytics.current
    // This value is the effect key, so the event is sent once on entering composition and again
    // only when this value changes, not on every recomposition.
    val onLoading = properties.analytics.onLoading

    // Loading Analytics
    LaunchedEffect(onLoading) {
        analyticsHandler.handle(properties.analytics.onLoading)
    }

    // The caller's modifier goes to the layout, and the content gets the modifier the layout hands
    // back.
    ComponentLayout(modifier, properties) { contentModifier ->
        TransitionIndicatorContent(
            definition = properties,
            style = style,
            modifier = contentModifier,
        )
    }
}
