/*
 * Renders a single step of the explanation pager: an optional centred image, a title, a body and
 * an optional button pinned to the bottom. The page index picks the step from
 * definition.explanationSteps. While the page is composed, an IndexEventCoroutine runs that
 * receives onAction, the shared pagerState and eventHandler, and it restarts whenever the current
 * page changes. All spacing and text styles come from the Style object.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Column
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class ExplanationPagerPage(
    val definition: ExplanationDefinition<*>,
    val pagerState: PagerState,
    val onAction: (Int) -> AbstractEvent?,
    val eventHandler: EventHandler<AbstractEvent>,
    val style: ExplanationDefinition.Style,
) {

    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // The pager's page count must not exceed explanationSteps.size. A page index at or past
        // that size makes this lookup throw.
        val step = definition.explanationSteps[page]

        // Restarts whenever the visible page changes
        LaunchedEffect(pagerState.currentPage) {
            // Every page the pager currently composes runs its own copy of this effect. When
            // currentPage changes, for example from 0 to 1, each copy is cancelled and relaunched
            // with the new effect scope. A copy also stops when its page leaves composition.
            com.seldavan.enecoapp.ui.components.layout.IndexEventCoroutine(onAction, pagerState, eventHandler)(this)
        }

        // Leading and trailing map to start and end, so the padding flips in right-to-left
        // layouts.
        val padding = style.padding
        Column(
            modifier = Modifier.padding(
                start = padding.leading.dp,
                top = padding.top.dp,
                end = padding.trailing.dp,
                bottom = padding.bottom.dp,
            ),
        ) {
            step.imageDefinition?.let {
                ImageComponent(it, modifier = Modifier.align(Alignment.CenterHorizontally))
            }
            // This spacer is always added, so imageBottomSpacing still appears above the title
            // when a step has no image.
            Spacer(modifier = Modifier.height(style.imageBottomSpacing.dp))
            TextComponent(
                text = step.title,
                style = style.titleStyle,
            )
            Spacer(modifier = Modifier.height(style.textBottomSpacing.dp))
            TextComponent(
                text = step.body,
                style = style.bodyStyle,
            )
            // The weighted spacer takes all free height and pushes the button to the bottom. It
            // has room to grow only when the pager gives the page a bounded height.
            Spacer(modifier = Modifier.weight(1f))
            step.buttonDefinition?.let {
                ButtonComponent(definition = it)
            }
        }
    }
}
