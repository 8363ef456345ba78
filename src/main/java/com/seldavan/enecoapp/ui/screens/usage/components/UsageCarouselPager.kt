/*
 * Lays out the default-state carousel: one full-width card per entry in the output's cards, then
 * an optional page indicator. When the carousel reports a new page, the companion helper logs that
 * card's loading analytics event and sends the new index through the output's card-changed event.
 * The code assumes the output is Output.Default with at least one card, which is the only case in
 * which UsageCarouselContent builds it.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.foundation.layout.Box
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel.Output
import com.seldavan.enecoapp.ui.components.layout.CarouselLayout
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class UsageCarouselPager(
    private val spacing: Float,
    private val modifier: Modifier,
    private val output: Output,
    private val analyticsHandler: AnalyticsHandler,
    private val eventHandler: EventHandler<AbstractEvent>,
) {
    @Composable
    private fun BoxWithConstraintsScope.renderCarousel() {
        // Every card takes the full width available to the carousel
        val cardModifier = Modifier.heightIn(min = spacing.dp).width(maxWidth)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This cast succeeds only because the caller creates the pager inside the
            // Output.Default branch; any other output throws ClassCastException.
            val carouselOutput = output as Output.Default
            val size = carouselOutput.cards.size
            // page receives the card count, and the content lambda looks up cards[index], so every
            // index CarouselLayout passes must be below size.
            CarouselLayout(
                page = size,
                modifier = modifier.heightIn(min = spacing.dp),
                onPageChanged = { infoCardIndex ->
                    onCardChanged(output, analyticsHandler, eventHandler, infoCardIndex)
                },
            ) { index ->
                CarouselCard(carouselOutput.cards[index], cardModifier)
            }
            Box(
                modifier = Modifier.padding(top = SpacingToken.X_4.toDp()),
            ) {
                // With a null pageIndicator the padded box stays empty but is still composed.
                carouselOutput.pageIndicator?.let {
                    PageIndicatorComponent(
                        properties = it
                    )
                }
            }
        }
    }

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        scope.renderCarousel()
    }

    companion object {
        /**
         * Analytics are sent before the event. Moving to index 2 logs
         * cards[2].analytics.onLoading, then sends onCardChangedEvent with 2.
         */
        private fun onCardChanged(
            output: Output,
            analyticsHandler: AnalyticsHandler,
            eventHandler: EventHandler<AbstractEvent>,
            newIndex: Int,
        ) {
            val carouselOutput = output as Output.Default
            analyticsHandler.handle(
                carouselOutput
                    .cards[newIndex]
                    .analytics
                    .onLoading
            )
            eventHandler.handle(
                carouselOutput.onCardChangedEvent,
                newIndex,
            )
        }
    }
}
