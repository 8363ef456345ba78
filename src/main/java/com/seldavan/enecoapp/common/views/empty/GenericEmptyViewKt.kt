/*
 * Binding entry for GenericEmptyView that ignores null, leaving the view's visibility as it is.
 */
@file:JvmName("GenericEmptyViewKt")

package com.seldavan.enecoapp.common.views.empty

import com.seldavan.enecoapp.common.viewmodelsupport.UIState

fun setUiState(view: GenericEmptyView, uiState: UIState?) {
    if (uiState != null) view.setUiState(uiState)
}
