package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikInterventionUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import tormevik.info.TormeVikInterventionInfoBuilder

internal class TormeVikInterventionViewModelImpl(
    private val getTormeVikInterventionUseCase: GetTormeVikInterventionUseCase,
    remoteConfigValueProvider: RemoteConfigValueProvider,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) : InfoScreenViewModel() {

    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.SMART_CHARGING_INTERVENTION.screenName
    )

    /**
     * Wrapped as a refreshable flow so the intervention can be fetched again without recreating
     * the view model.
     */
    private val refreshableGetInterventionUseCase =
        createRefreshableUseCaseFlow { getTormeVikInterventionUseCase.execute() }

    /**
     * Lazy because it needs viewModelScope, which must exist before the content request starts.
     */
    private val _statusHeaderContent by lazy {
        getContentForLabelsAsStateUseCase
            .execute(TormeVikStatusHeaderCmsContent, viewModelScope)
    }

    private val faqUrlFlow = remoteConfigValueProvider.getRemoteConfigValue(RemoteConfigKey.SMART_CHARGING_FAQ_URL)

    /**
     * The builder is called with intervention, header content and FAQ URL in this order, which
     * must match its parameter order. Nothing is emitted until all three flows have emitted.
     */
    private val _output = combine(
        refreshableGetInterventionUseCase,
        _statusHeaderContent,
        faqUrlFlow,
        ::TormeVikInterventionInfoBuilder
    )

    /**
     * Null builder results are dropped, so the screen keeps its last output instead of receiving
     * null.
     */
    override val output: FlowAdapter<Output> = _output.filterNotNull().wrap(coroutineScope = viewModelScope)
}
