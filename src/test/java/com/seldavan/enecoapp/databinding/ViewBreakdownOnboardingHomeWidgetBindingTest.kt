package com.seldavan.enecoapp.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBreakdownOnboardingHomeWidgetBindingTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun bind(state: BreakdownOnboardingWidgetState): ViewBreakdownOnboardingHomeWidgetBinding {
        // the card view asks for a MaterialComponents theme, as the app's activities have
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val binding = ViewBreakdownOnboardingHomeWidgetBinding.inflate(LayoutInflater.from(themed), null, false)
        binding.state = state
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun stateWithActionShowsItsTextsAndTheAction() {
        val binding = bind(BreakdownOnboardingWidgetState.NO_ENERGY_PROFILE)

        assertEquals(context.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_title), binding.title.text.toString())
        assertEquals(context.getString(R.string.l_breakdown_home_widget_onboarding_elmevel_body), binding.body.text.toString())
        assertEquals(View.VISIBLE, binding.action.visibility)
    }

    @Test
    fun stateWithoutActionHidesTheAction() {
        val binding = bind(BreakdownOnboardingWidgetState.NO_MANDATE_NO_ENERGY_PROFILE)

        assertEquals(context.getString(R.string.l_breakdown_home_widget_onboarding_title), binding.title.text.toString())
        assertEquals(View.GONE, binding.action.visibility)
    }
}
