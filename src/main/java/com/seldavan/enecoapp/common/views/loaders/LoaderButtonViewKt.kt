@file:JvmName("LoaderButtonViewKt")

package com.seldavan.enecoapp.common.views.loaders

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

/**
 * A null key resets the button to the default key.
 */
fun setKey(view: LoaderButtonView, key: String?) {
    view.key = key ?: "default"
}

/**
 * Set the label of the [LoaderButtonView], or an empty label if null.
 *
 * @param label Apply the label to [LoaderButtonView]
 */
fun setLabel(view: LoaderButtonView, label: String?) {
    view.buttonLabel = label ?: ""
}

/**
 * Set the last loading state of this loader.
 *
 * @param commonLoadingState State to apply to [LoaderButtonView]
 */
fun setLoadingState(view: LoaderButtonView, commonLoadingState: CommonLoadingState?) {
    // Any state other than Loading, including null, counts as Success and ends loading.
    view.setUiState(
        if (commonLoadingState == CommonLoadingState.Loading) UIState.Loading()
        else UIState.Success()
    )
}

/**
 * A null state leaves the button unchanged.
 */
fun setUiState(view: LoaderButtonView, uiState: UIState?) {
    if (uiState != null) {
        view.setUiState(uiState)
    }
}

internal val DEFAULT_STYLE_ATTR = R.attr.loaderButtonStyle
internal val DEFAULT_STYLE_RES = R.style.Widget_DefaultStyles_LoaderButtonStyle
