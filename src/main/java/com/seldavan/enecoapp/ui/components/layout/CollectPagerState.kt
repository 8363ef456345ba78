/*
 * Reports each change of the pager's current page to onPageChanged and skips repeats. collectPages
 * suspends until its coroutine is cancelled, so it must run in its own coroutine.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectPagerState(
    private val pagerState: PagerState,
    private val onPageChanged: (Int) -> Unit,
) {
    suspend fun collectPages() {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect {
                onPageChanged(it)
            }
    }
}
