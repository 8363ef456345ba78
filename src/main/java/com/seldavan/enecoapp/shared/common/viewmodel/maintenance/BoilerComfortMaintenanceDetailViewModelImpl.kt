package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class BoilerComfortMaintenanceDetailViewModelImpl(appModel: AppModel, scope: CoroutineScope) :
    BaseCommonViewModel<Unit>(Unit, scope), MaintenanceDetailCommonViewModel {

    private val _boilerComfortProductDetails: Flow<CommonDataContainer<BoilerComfortProductDetails>> =
        createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortProductDetails)

    /**
     * Stale details stay visible on failure, with the error flag set alongside them so the screen
     * can show both.
     */
    private val _output: Flow<MaintenanceDetailCommonViewModel.Output> = _boilerComfortProductDetails.map { container ->
        viewModelOutput(
            container.actualOrStaleData,
            container is CommonDataContainer.Failure
        )
    }

    override val output: CFlow<MaintenanceDetailCommonViewModel.Output> = _output.wrap()

    /**
     * A retry from the error screen is tracked as a separate event; every refresh, tracked or not,
     * reloads the details.
     */
    override fun refresh(fromErrorState: Boolean) {
        if (fromErrorState) {
            "kc_maintenance_cta_error_tryagain".sendEvent()
        }
        super.refresh()
    }
}
