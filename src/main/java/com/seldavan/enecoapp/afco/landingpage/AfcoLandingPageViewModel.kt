/*
 * Adapts the shared landing-page view model to Android: init builds it once from the message (null
 * becomes empty), the app model and viewModelScope, and output exposes its flow as LiveData. init
 * must run before output or refresh is used.
 */
package com.seldavan.enecoapp.afco.landingpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageViewModelImpl

class AfcoLandingPageViewModel(
    private val appModel: AppModel
) : BaseViewModel() {
    private lateinit var commonViewModel: AfcoLandingPageCommonViewModel

    /**
     * Lazy so the flow is converted once, after init; reading it before init throws because
     * commonViewModel is still unset.
     */
    val output: LiveData<AfcoLandingPageCommonViewModel.Output> by lazy {
        commonViewModel.output.asLiveData()
    }

    /**
     * Calling init again keeps the first common view model, so output stays bound to its flow.
     */
    fun init(message: String?) {
        if (::commonViewModel.isInitialized) return
        commonViewModel = AfcoLandingPageViewModelImpl(
            message = message.orEmpty(),
            appModel = appModel,
            scope = viewModelScope
        )
    }

    fun refresh() {
        commonViewModel.refresh()
    }
}
