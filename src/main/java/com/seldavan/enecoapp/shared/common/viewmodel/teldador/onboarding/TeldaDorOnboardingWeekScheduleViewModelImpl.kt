/*
 * Supplies the onboarding week-schedule screen with a configuration stream and a titled output,
 * and leaves building the schedule content to the shared base class through getOutput.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.BaseTeldaDorWeekScheduleContentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class TeldaDorOnboardingWeekScheduleViewModelImpl(
    configuration: TeldaDorModel
) : BaseTeldaDorWeekScheduleContentViewModelImpl() {

    /**
     * Emissions whose actualOrStaleData is null are dropped, so collectors see a configuration
     * only once one exists, fresh or stale.
     */
    override val configurationFlow: Flow<TeldaDorConfiguration> =
        configuration.getTeldaDorConfiguration(false).mapNotNull { it.actualOrStaleData }

    /**
     * Declared after configurationFlow, so Kotlin's in-order property initialization has assigned
     * that flow before getOutput runs here.
     */
    override val output: FlowAdapter<TeldaDorWeekScheduleContentViewModel.Output> =
        getOutput(Localization.teldador.onboarding.weekschedule.title())
}
