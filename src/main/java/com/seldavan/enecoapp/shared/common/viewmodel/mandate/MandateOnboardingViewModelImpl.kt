/*
 * Drives a fixed onboarding sequence in which the insights mandate, when enabled, comes before the
 * ISMA mandate, and the screen closes once no enabled mandate is left. The two flags are set at
 * construction and never change, so each event maps to an action without consulting any other
 * state. The output is built once from localized texts and design tokens, and the continue
 * button's click feeds Event.Continue back into handleEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.continueText
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flowOf

internal class MandateOnboardingViewModelImpl(
    private val showInsightsMandate: Boolean,
    private val showIsmaMandate: Boolean
) :
    MandateOnboardingViewModel() {

    /**
     * flowOf emits this single Output and then completes; the content never depends on the flags,
     * only the resulting actions do.
     */
    override val output: FlowAdapter<MandateOnboardingViewModel.Output> = flowOf(
        MandateOnboardingViewModel.Output(
            heroProperties = HeroContentDefinition(
                title = Localization.onboarding.mandate.firstThis.title(),
                body = Localization.onboarding.mandate.firstThis.body(),
                textColorToken = ColorToken.TEXT_ON_BACKGROUND_VAR5,
                image = Images.ONBOARDING_MANDATE,
                backgroundColor = ColorToken.BACKGROUND_VAR3.sharedColor,
                badgeVisible = false
            ),
            continueButton = ButtonDefinition(text = Localization.general.button.continueText(), onClick = Event.Continue)
        )
    ).wrap(viewModelScope)

    /**
     * Example with showInsightsMandate false and showIsmaMandate true: Continue gives
     * GotoMandate(ISMA), then HasSeenIsma gives Close.
     */
    override suspend fun handleEvent(event: MandateOnboardingViewModel.Event) = when (event) {
        is MandateOnboardingViewModel.Event.Continue -> when {
            // Insights is checked first, so with both flags true the user sees insights and only
            // reaches ISMA through the later HasSeenInsights event.
            showInsightsMandate -> ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.GotoMandate(Mandate.MandateType.INSIGHTS))
            showIsmaMandate -> ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.GotoMandate(Mandate.MandateType.ISMA))
            else -> ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.Close)
        }
        is MandateOnboardingViewModel.Event.HasSeenInsights -> if (showIsmaMandate) {
            // After insights, ISMA follows if it is enabled; otherwise the flow ends with Close.
            ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.GotoMandate(Mandate.MandateType.ISMA))
        } else ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.Close)
        is MandateOnboardingViewModel.Event.HasSeenIsma -> ActionHandler.EventResult.Action(MandateOnboardingViewModel.Action.Close)
    }

    /**
     * Declared as a getter, so each read builds a new Style from the current tokens and app
     * styling rather than caching one.
     */
    override val style: MandateOnboardingViewModel.Style
        get() = MandateOnboardingViewModel.Style(
            background = ColorToken.BACKGROUND_PRIMARY.sharedColor,
            heroStyle = appStyling.componentStyleProvider.heroContentStyle,
            continueButtonStyle = ButtonToken.PRIMARY_BIG.style
        )

    data class State(
        val hasSeenInsightsMandate: Boolean = false,
        val hasSeenIsmaMandate: Boolean = false
    )
}
