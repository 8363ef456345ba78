/*
 * Carries one-shot page requests from callers to a collector: navigate stores the page, and the
 * collector reacts, then calls onNavigated to clear it.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNot

/**
 * StartNavigator holds state related to navigation.
 */
@Keep
public class StartNavigator {

    /**
     * As a StateFlow, it skips a value equal to the current one, so navigating to the same page
     * twice emits once unless onNavigated resets it in between.
     */
    private val _pageNavigation: MutableStateFlow<StartViewModel.Page?> = MutableStateFlow(null)

    /**
     * pageNavigation filters out null before publishing it's downstream
     */
    public val pageNavigation: Flow<StartViewModel.Page?> = _pageNavigation
        .filterNot { it == null }

    public fun navigate(page: StartViewModel.Page) {
        _pageNavigation.value = page
    }

    /**
     * Collectors never see the null, which the filter drops, but the reset lets the same page be
     * emitted again.
     */
    public fun onNavigated() {
        _pageNavigation.value = null
    }
}
