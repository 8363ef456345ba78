/*
 * Adapts the shared maintenance detail view model to Android. It builds the shared implementation
 * on viewModelScope, so that work is cancelled when this view model is cleared. It also exposes
 * the shared output flow as LiveData for the activity and forwards refresh requests unchanged.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModelImpl

class ServiceProductMaintenanceDetailsViewModel(appModel: AppModel) : BaseViewModel() {

    private val commonViewModel: SharedServiceProductMaintenanceDetailViewModel =
        SharedServiceProductMaintenanceDetailViewModelImpl(appModel, viewModelScope)

    val output = commonViewModel.output.asLiveData()

    /**
     * Defaults to the retry case; the activity passes false for pull-to-refresh.
     */
    fun refresh(fromErrorState: Boolean = true) = commonViewModel.refresh(fromErrorState)
}
