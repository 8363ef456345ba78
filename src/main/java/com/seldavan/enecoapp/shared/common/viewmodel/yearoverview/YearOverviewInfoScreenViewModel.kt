/*
 * View model for the year-overview info screen, exposing content built from TalnoRia as
 * info-screen output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.yearoverview

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

class YearOverviewInfoScreenViewModel(val appModel: AppModel) : InfoScreenViewModel() {
    /**
     * Built once at construction from the priceCapModel's talnoRia member reference; the output
     * below is derived only from this flow.
     */
    private val talnoRia = createRefreshableFlow(appModel.priceCapModel::talnoRia)

    /**
     * Wraps the mapping flow with viewModelScope into the FlowAdapter type that the overridden
     * output property requires.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> =
        TalnoRiaFlow(
            talnoRia = talnoRia,
        ).wrap(viewModelScope)
}
