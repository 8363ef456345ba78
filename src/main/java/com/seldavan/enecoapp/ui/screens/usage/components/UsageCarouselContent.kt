/*
 * Draws the usage carousel for one ViewModel output. A disruption draws nothing. An error or
 * loading state draws a single-page carousel holding a placeholder. A default state with cards
 * hands off to UsageCarouselPager inside a box that measures the available width. The spacing
 * value also serves as the minimum height in dp for carousels and placeholders, and every state
 * ends with the same fixed gap below.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.foundation.layout.BoxWithConstraints
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel.Output
import com.seldavan.enecoapp.ui.components.layout.CarouselLayout
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageLoadingWidget
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class UsageCarouselContent(
    private val output: Output,
    private val spacing: Float,
    private val modifier: Modifier,
    private val analyticsHandler: AnalyticsHandler,
    private val eventHandler: EventHandler<AbstractEvent>,
) {
    @Composable
    operator fun invoke(componentLayoutModifier: Modifier) {
        Column(
            modifier = componentLayoutModifier,
        ) {
            when (val currentOutput = output) {
                is Output.Disruption -> Unit
                is Output.Error -> CarouselLayout(
                    page = 1,
                    modifier = modifier.heightIn(min = spacing.dp),
                ) {
                    ErrorComponent(currentOutput.errorProperties, Modifier.heightIn(min = spacing.dp))
                }

                is Output.Loading -> {
                    // The loading placeholder and whatever LoadableContent draws for the page
                    // indicator are stacked in their own column, so the indicator sits directly
                    // under the placeholder.
                    Column {
                        CarouselLayout(
                            page = 1,
                            modifier = modifier.heightIn(min = spacing.dp),
                        ) {
                            UsageLoadingWidget(Modifier.heightIn(min = spacing.dp))
                        }
                        LoadableContent(
                            loadable = currentOutput.pageIndicator
                        ) { pageIndicator ->
                            PageIndicatorComponent(properties = pageIndicator)
                        }
                    }
                }

                is Output.Default -> {
                    // An empty card list draws nothing here, leaving only the trailing gap, so the
                    // pager is never built with zero cards.
                    if (currentOutput.cards.isNotEmpty()) {
                        // Recreate the pager when the number of cards changes
                        key(currentOutput.cards.size) {
                            // BoxWithConstraints exposes maxWidth, which the pager uses as each
                            // card's width. Because of the key above, going from 3 to 4 cards
                            // discards this box and the pager state inside it, while new card
                            // contents at the same count keep them.
                            BoxWithConstraints(
                                modifier = Modifier.wrapContentHeight(),
                                content = {
                                    UsageCarouselPager(
                                        spacing = spacing,
                                        modifier = modifier,
                                        output = output,
                                        analyticsHandler = analyticsHandler,
                                        eventHandler = eventHandler,
                                    )(this)
                                },
                            )
                        }
                    }
                }
            }
            // This X_4 gap is drawn after every branch, including disruption and an empty default.
            SpacingComponent(height = SpacingToken.X_4.toDp())
        }
    }
}
