/*
 * Forwards non-null states to UIStateErrorView; a null state is dropped, so visibility stays
 * unchanged.
 */
@file:JvmName("UIStateErrorViewKt")

package com.seldavan.enecoapp.common.views.empty

import com.seldavan.enecoapp.common.viewmodelsupport.UIState

fun setUiState(view: UIStateErrorView, uiState: UIState?) {
    if(uiState != null) view.setUiState(uiState)
}
