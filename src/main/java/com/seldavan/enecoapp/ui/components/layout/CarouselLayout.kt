/*
 * Shows pages in a horizontal pager with 20dp side padding, so neighbouring pages peek in, and
 * reports each change of the current page back to the caller through an effect that lives as long
 * as the pager state.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselLayout(
    page: Int,
    modifier: Modifier = Modifier,
    onPageChanged: (Int) -> Unit = {},
    content: @Composable (page: Int) -> Unit = {},
) {
    // `page` is used as the page count, not as a starting index; the lambda is read lazily, so a
    // new count applies to the same state.
    val pagerState = rememberPagerState(pageCount = { page })
    val currentOnPageChanged = rememberUpdatedState(onPageChanged)

    // Keyed only on pagerState, so a new onPageChanged does not restart it, yet the newest
    // callback is called; the initial page also reaches the callback once.
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect { currentOnPageChanged.value(it) } }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 20.dp),
        pageSpacing = 8.dp,
        verticalAlignment = Alignment.Top,
    ) { index ->
        content(index)
    }
}
