package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Detailed price cap screen: the usage-cap explanation while the price cap is active, the
 * finished-cap explanation once it is not.
 */
class PriceCapDetailedExplanationViewModelImpl(
    model: AppModel,
) : InfoScreenViewModel() {

    /**
     * Remote-config link for the detailed info. It is emitted again whenever the config value
     * changes.
     */
    private val priceCapUrlFlow: Flow<String?> = remoteConfigValueFlow(RemoteConfigKey.PRICE_CAP_INFO_DETAILED)

    private val _talnoRia: Flow<CommonDataContainer<TalnoRia?>> =
        createRefreshableFlow(
            model.priceCapModel::talnoRia,
        )

    private val _priceCapActive: CFlow<Boolean> = PriceCapHelper().priceCapActive

    override val output: FlowAdapter<Output> =
        combine(_talnoRia, priceCapUrlFlow, _priceCapActive) { talnoRiaContainer, url, priceCapActive ->
            // Stale data is accepted; without a usage cap the title is empty. While the price cap
            // is active the explanation body and year-note footer are shown, once it has ended the
            // finished-cap body.
            val talnoRia = talnoRiaContainer.actualOrStaleData
            val title = talnoRia?.pricecapExplanationTitle.orEmpty()
            Output(
                title = title,
                sections = talnoRiaContainer.asLoadable(InfoScreenHelper.createLoadingSections()) { cap ->
                    priceCapSections(styleValues = priceCapActive, talnoRia = cap, link = url.orEmpty())
                },
                navigationBarProperties = NavigationBarDefinition(title = title, showCloseAction = true),
            )
        }.wrap(viewModelScope)

    override val screenProperties get() = ScreenProperties("")
}
