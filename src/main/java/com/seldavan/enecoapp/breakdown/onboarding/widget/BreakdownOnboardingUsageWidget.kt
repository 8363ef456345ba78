/*
 * Home card that shows one of two onboarding prompts, chosen by the view model's homeWidgetState.
 * setViewModel wires the inner controls and observes that state. Each handled state sets which
 * child block is visible and replaces the card's click handler, which logs an analytics event and
 * then calls the matching action. Any other state leaves the card as it was.
 */
package com.seldavan.enecoapp.breakdown.onboarding.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBreakdownOnboardingUsageWidgetBinding
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BreakdownOnboardingUsageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Koin's inject is lazy, so the use case is resolved on the first card click.
     */
    private val sendEventUseCase: SendEventUseCase by inject()

    private fun renderNoElmeVel(viewModel: BreakdownOnboardingViewModel) {
        // After each render exactly one of the two blocks is visible, and the card listener set
        // below replaces the one from the other state.
        binding.noMandateNoElmeVel.isVisible = false
        binding.noElmeVel.isVisible = true
        setOnClickListener {
            sendEventUseCase.execute("energy_profile_cta_home".asSimpleEvent())
            viewModel.createElmeVel()
        }
    }

    private fun renderNoMandateNoElmeVel(viewModel: BreakdownOnboardingViewModel) {
        binding.noMandateNoElmeVel.isVisible = true
        binding.noElmeVel.isVisible = false
        setOnClickListener {
            sendEventUseCase.execute("breakdown_toggle_home".asSimpleEvent())
            viewModel.enableBreakdown()
        }
    }

    /**
     * Inflated during construction and attached to this view, so the layout exists before
     * setViewModel is called.
     */
    private val binding = ViewBreakdownOnboardingUsageWidgetBinding.inflate(
        context.layoutInflater,
        this,
        true
    ).apply {
        @Suppress("LeakingThis")
        clipToPadding = false
        // Lets children draw into the padding area and outside their own bounds.
        clipChildren = false
    }

    fun setViewModel(viewModel: BreakdownOnboardingViewModel, lifecycleOwner: LifecycleOwner) {
        // The inner controls call the actions directly and send no analytics event, unlike the
        // card listener set by the render methods.
        binding.enableSwitch.setOnClickListener {
            viewModel.enableBreakdown()
        }
        binding.createProfile.setOnClickListener {
            viewModel.createElmeVel()
        }
        viewModel.homeWidgetState.observe(lifecycleOwner) {
            when (it) {
                BreakdownOnboardingWidgetState.NO_ENERGY_PROFILE -> renderNoElmeVel(
                    viewModel
                )
                BreakdownOnboardingWidgetState.NO_MANDATE_NO_ENERGY_PROFILE -> renderNoMandateNoElmeVel(
                    viewModel
                )
                else -> {
                    // no-op
                }
            }
        }
    }
}
