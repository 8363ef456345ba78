package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import explanation.ExplanationFlow
import flows.BlockFlow

import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

/**
 * Title and description are held but never read; the output comes from an explanation flow built
 * with this view model.
 */
internal class InfoExplanationViewModelImpl(
    private val title: String,
    private val description: String
) : InfoScreenViewModel() {

    /**
     * The flow is bound to the view model scope, so it stops when the view model is cleared.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> = BlockFlow(ExplanationFlow(this, null))
        .wrap(viewModelScope)

}
