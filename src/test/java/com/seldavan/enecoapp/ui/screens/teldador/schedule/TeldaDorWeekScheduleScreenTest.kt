/*
 * Renders TeldaDorWeekScheduleScreen in a ComponentActivity with a view model subclass whose
 * output is one fixed error state, and checks that both of the error's texts appear on screen. The
 * output is a one-item flow, turned into the screen's output type by wrap on the view model's own
 * scope, so nothing is loaded. Every navigation callback does nothing.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.jobs.JobScreens
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationError
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

@RunWith(ManifestProvidersRunner::class)
class TeldaDorWeekScheduleScreenTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theScheduleErrorIsShown() {
        val error = TeldaDorConfigurationError("Thermostaat onbereikbaar", "Probeer het later opnieuw")
        val model = object : TeldaDorWeekScheduleViewModel() {
            // The error state's properties are built by the shared helper from the Refresh event
            // and the error above.
            override val output = flowOf(Output(NavigationBarDefinition("Weekschema"), Output.State.Error(
                TeldaDorCommonViewModelHelper.errorProperties(Event.Refresh, error)))).wrap(viewModelScope)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TeldaDorWeekScheduleScreen(model, navigateToCopyDay = {}, navigateToEditPreset = {}, navigateToEditSchedule = {}, onNavigateUp = {}) }
        // The wait ends on the first text only; the message is checked after it returns.
        val shown = JobScreens.await(activity) { it.contains("Thermostaat onbereikbaar") }
        assertTrue(shown, shown.contains("Thermostaat onbereikbaar") && shown.contains("Probeer het later opnieuw"))
    }
}
