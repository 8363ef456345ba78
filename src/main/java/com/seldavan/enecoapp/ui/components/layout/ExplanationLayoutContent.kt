/*
 * Draws an explanation screen as a column: a horizontal pager of steps fills the height that is
 * left, and a centred row with the page indicator sits below it. One PagerState is shared by the
 * pager, every ExplanationPagerPage and Indicator, so a swipe moves the pages and the indicator
 * together. The actions scope goes only to Indicator, and onAction and eventHandler go only into
 * the pages. Callers build an instance and then call it like a function with a Modifier.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.background
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Only holds the inputs for invoke. No property is reassigned here, so each recomposition reads
 * the values given at construction.
 */
internal class ExplanationLayoutContent(
    val style: ExplanationDefinition.Style,
    val pagerState: PagerState,
    val definition: ExplanationDefinition<*>,
    val onAction: (Int) -> AbstractEvent?,
    val eventHandler: EventHandler<AbstractEvent>,
    val actions: kotlinx.coroutines.CoroutineScope,
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier comes first, so any size or padding it sets also applies to the
        // background. The rectangle background covers the pager and the indicator row alike.
        Column(
            modifier = modifier
                .background(
                    color = style.backgroundColor.toColor(),
                    shape = RectangleShape
                )
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) makes the Column measure the indicator row first. The pager then gets the
            // height that remains, so the indicator stays visible below the pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                with(ExplanationPagerPage(definition, pagerState, onAction, eventHandler, style)) {
                    // A new ExplanationPagerPage is built for each page on each recomposition. Its
                    // invoke is an extension on PagerScope, so inside with it must be called with
                    // the HorizontalPager scope as the explicit receiver.
                    this@HorizontalPager.invoke(page)
                }
            }
            // The spacing named pageIndicatorTopSpacing is applied as top padding of the
            // indicator row.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = style.pageIndicatorTopSpacing.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Indicator gets the same pagerState the pager drives, plus the actions scope,
                // which it can use for work that outlives one composition pass.
                Indicator(
                    definition.pageIndicator,
                    pagerState,
                    style,
                    actions,
                )
            }
        }
    }
}
