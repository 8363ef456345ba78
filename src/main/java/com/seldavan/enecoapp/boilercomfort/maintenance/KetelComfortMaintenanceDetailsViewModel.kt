/*
 * Wraps the shared BoilerComfortMaintenanceDetailViewModelImpl for the Android screen and runs it
 * in viewModelScope, so its work is cancelled when this view model is cleared. Its output flow is
 * exposed as LiveData.
 */
package com.seldavan.enecoapp.boilercomfort.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.BoilerComfortMaintenanceDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.MaintenanceDetailCommonViewModel

class KetelComfortMaintenanceDetailsViewModel(
    appModel: AppModel,
) : BaseViewModel() {

    private val commonViewModel: MaintenanceDetailCommonViewModel = BoilerComfortMaintenanceDetailViewModelImpl(
        appModel,
        viewModelScope
    )

    /**
     * asLiveData collects the flow while observers are active and stops after a short timeout once
     * none remain.
     */
    val output: LiveData<MaintenanceDetailCommonViewModel.Output> = commonViewModel.output.asLiveData()

    /**
     * Defaults fromErrorState to true, but the activity always passes false.
     */
    fun refresh(fromErrorState: Boolean = true) {
        commonViewModel.refresh(fromErrorState)
    }
}
