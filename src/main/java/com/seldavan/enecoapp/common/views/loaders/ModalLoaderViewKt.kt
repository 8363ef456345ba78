/*
 * Passes a non-null UIState on to ModalLoaderView.setUiState; a null state leaves the view
 * unchanged.
 */
@file:JvmName("ModalLoaderViewKt")

package com.seldavan.enecoapp.common.views.loaders

import com.seldavan.enecoapp.common.viewmodelsupport.UIState

fun setUiState(view: ModalLoaderView, uiState: UIState?) {
    uiState?.let {
        view.setUiState(it)
    }
}
