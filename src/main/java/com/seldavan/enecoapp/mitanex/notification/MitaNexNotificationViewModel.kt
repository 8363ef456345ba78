/*
 * Wraps the shared landing-page view model for Android. It runs in `viewModelScope`, so its
 * coroutines are cancelled when this `ViewModel` is cleared. Its output flow is exposed as
 * LiveData.
 */
package com.seldavan.enecoapp.mitanex.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageViewModelImpl
import kotlinx.coroutines.flow.map

class MitaNexNotificationViewModel(configurationId: Int, appModel: AppModel) : ViewModel() {

    private val sharedViewModel = MitaNexLandingPageViewModelImpl(
        viewModelScope,
        appModel,
        configurationId,
    )

    /**
     * Collapses output to two states, so `Failure` and `Content` both map to `UIState.Success`.
     */
    val uiState = sharedViewModel.output.map { output ->
        when (output) {
            is MitaNexLandingPageCommonViewModel.Output.Loading -> UIState.Loading()
            else -> UIState.Success()
        }
    }.asLiveData()

    /**
     * The LiveData from `asLiveData` collects the flow only while it has active observers.
     */
    val output = sharedViewModel.output.asLiveData()
}
