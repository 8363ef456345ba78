/*
 * Renders a stepped explanation as a horizontal pager whose page count follows the definition's
 * step list. ExplanationLayout creates the pager state and coroutine scope, makes system back step
 * backwards, and hands both to ExplanationLayoutContent inside ComponentLayout. Indicator reads
 * the same pager state to draw previous and next arrows around a page indicator. It launches its
 * scroll animations in the shared scope.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.next
import com.seldavan.enecoapp.shared.common.localization.previous
import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.seldavan.enecoapp.ui.extensions.token.toDp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <Event : AbstractEvent> ExplanationLayout(
    definition: ExplanationDefinition<Event>,
    style: ExplanationDefinition.Style? = definition.provideStyle(appStyling),
    onAction: ((Int) -> Event?)? = { null }
) {
    val emit = localEventHandler<AbstractEvent>().current
    // The page count is a lambda, so explanationSteps.size is read again whenever the pager asks,
    // not fixed at first composition.
    val pg = rememberPagerState(pageCount = { definition.explanationSteps.size })
    // The scope is tied to this composition, so scroll animations launched from it are cancelled
    // when the layout leaves composition.
    val scope = rememberCoroutineScope()

    // Back goes to the previous step while not on the first one
    BackHandler(enabled = pg.currentPage != 0) {
        // animateScrollToPage suspends, so it runs in the remembered scope; from page 2 this
        // animates to page 1.
        scope.launch { pg.animateScrollToPage(pg.currentPage - 1) }
    }

    ComponentLayout(properties = definition) {
        // Null arguments fall back here: an explicit null style resolves through provideStyle, and
        // a null onAction becomes a lambda returning null. The returned content lambda is then
        // invoked with ComponentLayout's parameter.
        ExplanationLayoutContent(style ?: definition.provideStyle(appStyling), pg, definition, onAction ?: { null }, emit, scope)(it)
    }
}

/**
 * Draws previous and next arrows around the page indicator, all driven by the pager state and
 * scope passed in by the caller.
 */
@Composable
internal fun Indicator(
    definition: PageIndicatorDefinition,
    pg: PagerState,
    style: ExplanationDefinition.Style?,
    scope: CoroutineScope
) {
    val onFirstPage = pg.currentPage == 0
    // With three pages the last index is 2; with zero pages this is false because pageCount - 1 is
    // -1, while onFirstPage stays true.
    val onLastPage = pg.currentPage == pg.pageCount - 1

    // The arrows keep their place but are hidden on the first and last page
    IconButton(
        onClick = { scope.launch { pg.animateScrollToPage(pg.currentPage - 1) } },
        modifier = if (onFirstPage) Modifier.alpha(0f) else Modifier
    ) {
        // A null style leaves both buttons without an image; the content description uses the
        // localized previous label.
        style?.let { ImageComponent(ImageDefinition(it.previousPageImage, contentDescription = Localization.general.button.previous())) }
    }

    // The definition is passed through unchanged; horizontal padding separates the indicator from
    // the two arrows.
    PageIndicatorComponent(
        properties = definition,
        modifier = Modifier.padding(horizontal = SpacingToken.X_14.toDp())
    )

    IconButton(
        onClick = { scope.launch { pg.animateScrollToPage(pg.currentPage + 1) } },
        modifier = if (onLastPage) Modifier.alpha(0f) else Modifier
    ) {
        style?.let { ImageComponent(ImageDefinition(it.nextPageImage, contentDescription = Localization.general.button.next())) }
    }
}
