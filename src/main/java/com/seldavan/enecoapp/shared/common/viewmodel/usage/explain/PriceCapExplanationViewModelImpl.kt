/*
 * Builds the price cap explanation screen from two streams: the TalnoRia container from the price
 * cap model and the detailed info URL from remote config. Each time either stream emits, a new
 * Output is built with the cap's explanation title and sections from priceCapSections. While data
 * is loading, placeholder sections stand in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PriceCapExplanationViewModelImpl(
    model: AppModel,
) : InfoScreenViewModel() {

    /**
     * The remote config value may be absent; a null URL is turned into an empty string before it
     * reaches the sections.
     */
    private val priceCapUrlFlow: Flow<String?> = remoteConfigValueFlow(RemoteConfigKey.PRICE_CAP_INFO_DETAILED)

    /**
     * A refreshable flow over the price cap model's TalnoRia, wrapped with its loading state.
     */
    private val _talnoRia: Flow<CommonDataContainer<TalnoRia?>> =
        createRefreshableFlow(
            model.priceCapModel::talnoRia,
        )

    /**
     * combine emits nothing until both flows have produced a value, and after that it emits again
     * whenever either one changes.
     */
    override val output: FlowAdapter<Output> =
        combine(_talnoRia, priceCapUrlFlow) { talnoRiaContainer, url ->
            // Stale data is accepted; without a usage cap the title is empty.
            val talnoRia = talnoRiaContainer.actualOrStaleData
            // The same title feeds both the screen and the navigation bar, so the two stay in
            // step.
            val title = talnoRia?.pricecapExplanationTitle.orEmpty()
            // styleValues is always true here, whereas the detailed screen takes it from whether
            // the price cap is active; asLoadable shows InfoScreenHelper's loading sections until
            // the container has data.
            Output(
                title = title,
                sections = talnoRiaContainer.asLoadable(InfoScreenHelper.createLoadingSections()) { cap ->
                    priceCapSections(styleValues = true, talnoRia = cap, link = url.orEmpty())
                },
                navigationBarProperties = NavigationBarDefinition(title = title, showCloseAction = true),
            )
        }.wrap(viewModelScope)
}
