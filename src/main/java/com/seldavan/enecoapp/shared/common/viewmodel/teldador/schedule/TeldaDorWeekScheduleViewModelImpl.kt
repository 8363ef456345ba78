/*
 * Builds the week-schedule view model's output stream. The app model's configuration flow goes
 * through createRefreshableFlow, is de-duplicated on configuration fields, is mapped to Outputs
 * and is de-duplicated again, then is wrapped for viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class TeldaDorWeekScheduleViewModelImpl(
    model: AppModel
) : TeldaDorWeekScheduleViewModel() {

    val teldaDorConfiguration: Flow<CommonDataContainer<TeldaDorConfiguration>>

    override val output: FlowAdapter<TeldaDorWeekScheduleViewModel.Output>

    init {
        teldaDorConfiguration = createRefreshableFlow { loadFresh -> createTeldaDorConfiguration(model, loadFresh) }
        // The first filter drops containers whose configuration fields match the previous one,
        // even when a loading or failure flag differs. The second drops Outputs equal to the last
        // one, since different containers can map to the same state.
        output = TeldaDorScheduleStateFlow(teldaDorConfiguration.distinctUntilChanged {
                old, new -> isSameConfiguration(old, new)
        }).distinctUntilChanged().wrap(viewModelScope)
    }

    companion object {
        private fun createTeldaDorConfiguration(model: AppModel, loadFresh: Boolean) =
            model.teldaDorModel.getTeldaDorConfiguration(loadFresh)

        // Configurations count as unchanged when id, errors, schedule and pre-settings are equal.
        private fun isSameConfiguration(
            old : CommonDataContainer<TeldaDorConfiguration>,
            new : CommonDataContainer<TeldaDorConfiguration>
        ) : Boolean {
            // If either side has no configuration, the result is false unless the containers are
            // equal, so such containers pass through the first filter.
            return old == new || old.actualOrStaleData?.let { oldConfig ->
                new.actualOrStaleData?.let { newConfig ->
                    oldConfig.id == newConfig.id &&
                    oldConfig.errors == newConfig.errors &&
                    oldConfig.schedule == newConfig.schedule &&
                    oldConfig.preSettings == newConfig.preSettings
                }
            } ?: false
        }
    }
}
