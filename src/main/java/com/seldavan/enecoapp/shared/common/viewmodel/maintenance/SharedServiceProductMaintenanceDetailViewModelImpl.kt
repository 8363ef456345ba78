/*
 * Drives the boiler comfort maintenance detail screen: the product-details fetch becomes a
 * refreshable flow, each emitted container is mapped to screen output by viewModelOutput, and
 * output exposes that flow through wrap.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class SharedServiceProductMaintenanceDetailViewModelImpl(
    appModel: AppModel,
    scope: CoroutineScope
) : SharedServiceProductMaintenanceDetailViewModel,
    BaseCommonViewModel<Unit>(Unit, scope) {

    private val _boilerComfortProductDetails = createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortProductDetails)

    /**
     * A failed fetch still renders any stale data, and isError is true only for a Failure
     * container.
     */
    private val _output = _boilerComfortProductDetails.map { containerOfBCPD -> containerOfBCPD.actualOrStaleData.viewModelOutput(containerOfBCPD is CommonDataContainer.Failure) }

    override val output = _output.wrap()

    override fun refresh(fromErrorState: Boolean) {
        // The retry event is sent before delegating, and only for retries started from the error
        // state.
        if (fromErrorState) {
            sendEvent("kc_maintenance_cta_error_tryagain")
        }

        super.refresh()
    }
}
