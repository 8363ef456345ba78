/*
 * Emits the selected account's offer list as a CommonDataContainer: a Failure when there is no
 * applicable check, otherwise the boiler comfort model's offer result for that check.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonDataContainer<List<BoilerComfortOffer>>>.fetchBoilerComfortOffersSuspend(
    appModel: AppModel
) {
    val check = appModel.data?.selectedAccountData?.boilerComfortCheck
    if (check == null || !check.canApply) {
        emit(CommonDataContainer.Failure.create<List<BoilerComfortOffer>>(0))
        return
    }

    // Reached only when check is non-null and canApply is true.
    emit(appModel.boilerComfortModel.boilerComfortOffers(check).asCommonDataContainer())
}
