/*
 * Holds the maintenance overview state for the activity. Product data comes from a shared
 * maintenance view model that runs in this view model's scope, and user actions become ViewState
 * values. Output is de-duplicated before it is converted to LiveData, so equal consecutive
 * emissions do not redraw the screen. Each action method sets the next ViewState, and the activity
 * navigates on it.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.distinctUntilChanged
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceViewModelImpl

class ServiceProductMaintenanceOverviewViewModel(appModel: AppModel) : ViewModel() {
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState
    /**
     * It is created with viewModelScope, so its coroutines are cancelled when this view model is
     * cleared.
     */
    private val sharedViewModel: SharedServiceProductsMaintenanceOverviewViewModel =
        SharedServiceProductsMaintenanceViewModelImpl(appModel, this.viewModelScope)

    val output: LiveData<SharedServiceProductsMaintenanceOverviewViewModel.Output> =
        sharedViewModel.output.distinctUntilChanged().asLiveData()

    sealed class ViewState {
        data class PlanMaintenance(val url: String) : ViewState()
        object OpenDetails : ViewState()
        data class AskQuestion(val type: CustomerCareEnum) : ViewState()
    }

    fun planMaintenance(url: String) {
        sharedViewModel.invalidateCache()
        _viewState.value = ViewState.PlanMaintenance(url)
    }

    fun openDetails() {
        _viewState.value = ViewState.OpenDetails
    }

    fun openDisruptionChat() = openChat(CustomerCareEnum.MAINTENANCE_BOILER_DISRUPTION)

    fun openOtherChat() = openChat(CustomerCareEnum.MAINTENANCE_BOILER_OTHER)

    private fun openChat(type: CustomerCareEnum) {
        // Setting LiveData.value has to happen on the main thread, so these action methods are
        // meant to be called from UI callbacks.
        _viewState.value = ViewState.AskQuestion(type)
    }
}
