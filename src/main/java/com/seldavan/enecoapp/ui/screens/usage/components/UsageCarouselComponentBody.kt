/*
 * Reads the analytics and event handlers from composition locals and passes them, along with the
 * carousel output, spacing and modifier, to UsageCarouselContent, which draws the carousel.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel.Output
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.localEventHandler

internal class UsageCarouselComponentBody(
    private val spacing: Float,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(output: Output) {
        val analyticsHandler = LocalAnalytics.current
        // Composition locals can only be read inside a composable, so both handlers are resolved
        // here and passed on as plain values.
        val eventHandler = localEventHandler<AbstractEvent>().current

        UsageCarouselContent(
            output = output,
            spacing = spacing,
            modifier = modifier,
            analyticsHandler = analyticsHandler,
            eventHandler = eventHandler,
        )(Modifier)
    }
}
