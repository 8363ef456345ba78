/*
 * Feeds the widget with status data and a live countdown. One refreshable status flow feeds both
 * the output and activeTimer. activeTimer picks the moment whose end or next start comes soonest,
 * emits its countdown every second, and calls refresh when it runs out. Because flatMapLatest is
 * used, each new status emission cancels the running countdown and starts one for the new data.
 * MitaNexOutputBuilder combines the latest status with the latest countdown; null outputs are
 * dropped and repeated values are filtered.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex


import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.seldavan.enecoapp.shared.core.formatting.firstInFuture
import com.seldavan.enecoapp.shared.core.formatting.inFuture
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.distinctUntilChanged

class MitaNexWidgetViewModelImpl internal constructor(
    appModel: AppModel,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope)
    , MitaNexWidgetCommonViewModel {

    private val _mitaNexStatus = createRefreshableFlow(appModel.mitaNexModel::mitaNexStatus)
    /**
     * refresh is passed in, so a countdown reaching its end asks for the status to be loaded
     * again.
     */
    private val _activeConfiguration = _mitaNexStatus.activeTimer(::refresh)
    private val _output = combine(
        _mitaNexStatus,
        _activeConfiguration,
    ) { container, isActiveWithSeconds -> MitaNexOutputBuilder(container, isActiveWithSeconds).build() }

    /**
     * filterNotNull skips emissions for which the builder returns null. distinctUntilChanged keeps
     * an unchanged output from being sent twice, while active ticks still pass because their
     * seconds differ.
     */
    override val output: CFlow<MitaNexWidgetCommonViewModel.Output> = _output.filterNotNull().distinctUntilChanged().wrap()

    override fun sendShowEvent() {
        // Launched in baseScope, so this non-suspending call returns at once while the event is
        // sent.
        baseScope.launch { sendEvent("hp_widget_active_state") }
    }

    override fun sendTapEvent() {
        baseScope.launch { sendEvent("hp_widget_active_tap") }
    }
}


// This doesn't keep state, it simply sets up a logic pipeline and connects the widget UI to happy power info.
fun Flow<CommonDataContainer<List<MitaNexConfiguration>?>>.activeTimer(
    refresh: () -> Unit // This is triggered when the widget countdown ends
): Flow<IsActiveWithSeconds> = flatMapLatest { containers: CommonDataContainer<List<MitaNexConfiguration>?> ->
    // Of the moments that are running or still to come, display the countdown of the one
    // whose end (or next start) comes first
    containers.actualOrStaleData
        ?.filter { it.currentTimeslot != null }
        ?.filter { moment -> (moment.currentTimeslot?.endDate?.inFuture ?: false) || (moment.nextTimeslot?.startDate?.inFuture ?: false) }
        ?.minByOrNull { moment: MitaNexConfiguration -> moment.currentTimeslot?.endDate?.let { endDate -> endDate.firstInFuture(moment.nextTimeslot?.startDate) }!! }
        .let { moment: MitaNexConfiguration? ->
            flow {
                // Emits the countdown every second while the moment is running
                var countdown = IsActiveWithSeconds.fromConfiguration(moment)
                // The first value is emitted straight away, so the widget doesn't wait a second
                // for data.
                emit(countdown)
                // If the first value is already inactive, the flow emits once and ends without
                // calling refresh.
                while (countdown.isActive) {
                    delay(1.seconds)
                    // Recomputed from the moment on each tick rather than counted down, so the
                    // value follows the clock even if a delay runs late.
                    countdown = IsActiveWithSeconds.fromConfiguration(moment)
                    emit(countdown)
                    // refresh fires once, on the tick where the countdown turns inactive and after
                    // that value is emitted; the loop then exits.
                    if (!countdown.isActive) {
                        refresh()
                    }
                }
            }
        }
}
