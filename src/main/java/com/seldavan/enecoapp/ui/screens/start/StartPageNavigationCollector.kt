package com.seldavan.enecoapp.ui.screens.start

import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Ties navigator page events to the StartViewModel.
 */
class StartPageNavigationCollector(
    private val navigator: StartNavigator,
    private val viewModel: StartViewModel
) {
    /**
     * Suspends for as long as the calling coroutine runs, so it must be launched in a scope that
     * ends with the screen.
     */
    suspend fun collect() {
        // collectLatest cancels handling of an earlier page event when a newer one arrives, so
        // only the latest navigation is completed.
        navigator.pageNavigation.collectLatest { page ->
            // The page is opened before onNavigated, so the navigation is only marked handled
            // once openPage has returned; a null page is skipped.
            if (page != null) {
                viewModel.openPage(page)
                navigator.onNavigated()
            }
        }
    }
}
