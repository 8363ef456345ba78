/*
 * Animates the pager back by one page, for example from page 3 to page 2.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToLastItemCoroutine(private val listState: PagerState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listState.animateScrollToPage(listState.currentPage - 1)
    }
}
