package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind

/**
 * Extension property to convert an [com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState]
 * to a [com.seldavan.enecoapp.common.viewmodelsupport.UIState].
 */
val CommonLoadingState.uiState: UIState get() = when (this) {
        is CommonLoadingState.Idle -> UIState.Empty()
        is CommonLoadingState.Loading -> UIState.Loading()
        is CommonLoadingState.Error -> UIState.Error(failureKind = FailureKind.SERVER)
        else -> UIState.Empty()
    }
