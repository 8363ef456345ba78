/*
 * Gives the base view model a refreshable configuration flow from the app model, and builds the
 * output from it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

import com.seldavan.enecoapp.shared.common.model.AppModel

internal class TeldaDorWeekScheduleContentViewModelImpl(
    model: AppModel
) : BaseTeldaDorWeekScheduleContentViewModelImpl() {
    override val configurationFlow = createRefreshableFlow {
        model.teldaDorModel.getTeldaDorConfiguration(it)
    }.mapNotNull { it.actualOrStaleData }.distinctUntilChanged()
    override val output = getOutput(null)
}
