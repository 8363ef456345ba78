/*
 * Builds the self-service screen state by merging account model data, the banner view model's
 * output, two remote-config flags and the Intercom unread count into one
 * SelfServiceViewModelOutput stream. Data loading goes to SelfServiceViewModelDataLoader. Banner
 * analytics go to the owned BannerCommonViewModelImpl, which runs on the same scope as this view
 * model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.common.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerCommonViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SelfServiceViewModelImpl(
    appModel: AppModel,
    hideInterimWhenUnavailable: Boolean,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope), SelfServiceViewModel {

    private val _bannerViewModel = BannerCommonViewModelImpl(
        appModel,
        renderTarget = RenderTargetEnum.SELF_SERVICE,
        scope = scope,
        localFeatureToggleProvider = appModel.localFeatureToggleProvider,
    )
    /**
     * When this flag is false, the combine below replaces the banner output with null, so the
     * banner stays hidden even if the banner model has content.
     */
    private val _isBannerShown = remoteConfigBooleanValueFlow(RemoteConfigKey.SELF_SERVICE_SHOW_BANNER)

    private val dataLoader = SelfServiceViewModelDataLoader(appModel)

    /**
     * combine emits only after each of the five flows has emitted at least once, and then again
     * whenever any one of them changes. filterNotNull holds back all output until model data is
     * present.
     */
    private val _output = combine(
        flow = appModel.modelData.dataFlow.filterNotNull(),
        flow2 = _bannerViewModel.output,
        flow3 = _isBannerShown,
        flow4 = appModel.intercomModel.unreadConversationCountFlow(),
        flow5 = remoteConfigBooleanValueFlow(RemoteConfigKey.DISABLE_INTERCOM),
    ) { modelData, bannerViewModelOutput, isBannerShown, intercomUnreadCount, disableIntercom ->
        modelData.selfServiceViewModel(
            hideInterimWhenUnavailable = hideInterimWhenUnavailable,
            intercomUnreadCount = intercomUnreadCount,
            banner = bannerViewModelOutput.takeIf { isBannerShown },
            disableIntercom = disableIntercom,
        )
    }

    /**
     * distinctUntilChanged drops an output equal to the one before it, for example when a flag
     * emits the same value again, so collectors of the wrapped CFlow are not notified twice.
     */
    override val output: CFlow<SelfServiceViewModelOutput> = _output.distinctUntilChanged().wrap()

    override fun loadData(): Flow<Any> {
        return dataLoader.loadData()
    }

    override fun sendMaintenanceCTAEvent() {
        sendEvent(EventContainer("selfservice_cta_maintenance"))
    }

    override fun sendTopBannerActionEvent() {
        _bannerViewModel.sendActionEvent()
    }

    override fun sendTopBannerShowEvent() {
        _bannerViewModel.sendShowEvent()
    }
}
