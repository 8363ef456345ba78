/*
 * Top-level helpers that give a PlaceHolderTextView a state, ignoring a null UIState, or toggle
 * its viewVisible.
 */
@file:JvmName("PlaceHolderTextViewKt")

package com.seldavan.enecoapp.common.views.loaders

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

fun setLoadingState(
    view: PlaceHolderTextView,
    commonLoadingState: CommonLoadingState?
) {
    // Only CommonLoadingState.Loading maps to Loading; null or any other value maps to Success and
    // ends loading.
    view.setUiState(
        if (commonLoadingState == CommonLoadingState.Loading)
            UIState.Loading() else UIState.Success()
    )
}

fun setUiState(view: PlaceHolderTextView, uiState: UIState?) {
    uiState?.let {
        view.setUiState(it)
    }
}

fun setViewVisible(view: PlaceHolderTextView, visible: Boolean) {
    view.viewVisible = visible
}
