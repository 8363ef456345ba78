@file:JvmName("LoaderSwipeRefreshLayoutKt")

package com.seldavan.enecoapp.common.views.loaders

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

/**
 * Bind the [CommonLoadingState] to [LoaderSwipeRefreshLayout] spinner.
 *
 * @param commonLoadingState State value to apply on [LoaderSwipeRefreshLayout]
 */
fun setUiState(view: LoaderSwipeRefreshLayout, commonLoadingState: CommonLoadingState?) {
    // A null state stops the refresh spinner.
    view.isRefreshing = commonLoadingState != null && commonLoadingState.isLoading
}

fun setUiState(view: LoaderSwipeRefreshLayout, uiState: UIState?) {
    // A null state or a different key stops refreshing rather than leaving the previous value.
    if (view.key == uiState?.key)
        view.isRefreshing = uiState is UIState.Loading
    else
        view.isRefreshing = false
}
