/*
 * Holds the state for the maintenance product screen. Loading is delegated to a shared common view
 * model tied to viewModelScope, and its output is exposed as LiveData with repeated equal values
 * dropped. User actions are posted as ViewState values on one LiveData, which the activity turns
 * into navigation.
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
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceProductsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceProductsViewModelImpl

class KetelComfortMaintenanceProductViewModel(
        appModel: AppModel
) : ViewModel() {

    sealed class ViewState {
        data class AskQuestion(val type: CustomerCareEnum) : ViewState()
        object OpenDetails : ViewState()
        data class PlanMaintenance(val url: String) : ViewState()
    }

    /**
     * It keeps only the latest action, and each call overwrites it. It is set through value, so
     * callers must be on the main thread.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Bound to viewModelScope, so its work stops when this view model is cleared.
     */
    private val commonViewModel: MaintenanceProductsCommonViewModel = MaintenanceProductsViewModelImpl(appModel, viewModelScope)

    /**
     * distinctUntilChanged keeps equal consecutive models from re-running the activity's view
     * updates. asLiveData collects only while there is an active observer.
     */
    val output = commonViewModel.output.distinctUntilChanged().asLiveData()

    private fun openChat(type: CustomerCareEnum) {
        _viewState.value = ViewState.AskQuestion(type)
    }
    fun openDetails() {
        _viewState.value = ViewState.OpenDetails
    }
    /**
     * These two chat types are the ones the activity's askQuestion tracks with distinct events.
     */
    fun openDisruptionChat() = openChat(CustomerCareEnum.MAINTENANCE_BOILER_DISRUPTION)
    fun openOtherChat() = openChat(CustomerCareEnum.MAINTENANCE_BOILER_OTHER)

    fun planMaintenance(url: String) {
        // The cache is invalidated before the state is posted.
        commonViewModel.invalidateCache()
        _viewState.value = ViewState.PlanMaintenance(url)
    }
}
