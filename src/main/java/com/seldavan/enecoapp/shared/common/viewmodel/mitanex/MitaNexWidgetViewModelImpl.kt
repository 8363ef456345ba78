package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import Og.w_2

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MitaNexWidgetViewModelImpl internal constructor(
    appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope)
    , MitaNexWidgetCommonViewModel {

    /**
     * Refreshable so the timer below can request a fresh status through refresh.
     */
    private val _mitaNexStatus = createRefreshableFlow(appModel.mitaNexModel::mitaNexStatus)
    /**
     * Timer derived from the status; it calls refresh, which reloads the status flow above.
     */
    private val _activeConfiguration = _mitaNexStatus.activeTimer(::refresh)
    /**
     * Builds a new output whenever either the status or the timer emits.
     */
    private val _output = combine(
        _mitaNexStatus,
        _activeConfiguration,
        ::MitaNexOutputBuilder
    )

    override val output: CFlow<Output> = w_2.s(_output).wrap()

    /**
     * Launched in the base scope so the caller does not have to suspend.
     */
    override fun sendShowEvent() {
        baseScope.launch { sendEvent("hp_widget_active_state") }
    }

    override fun sendTapEvent() {
        baseScope.launch { sendEvent("hp_widget_active_tap") }
    }
}
