/*
 * Tracks whether the user has accepted the onboarding terms and derives two views of that flag.
 * stateFlow feeds _output, which is wrapped as output; state maps output into page state, so the
 * next button is enabled only while terms are agreed. Checkbox toggles go through updateState, and
 * events are sent on checking and on opening the terms.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.PageStateViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

class MitaNexOnboardingViewModelImpl (
    scope: CoroutineScope,
) : BaseCommonViewModel<MitaNexOnboardingViewModelImpl.State>(State(), scope),
    MitaNexOnboardingCommonViewModel, PageStateViewModel {

    data class State(
        val agreedToTerms: Boolean = false,
    )

    private val _output = stateFlow.map {
        MitaNexOnboardingCommonViewModel.Output(
            agreedToTerms = it.agreedToTerms,
        )
    }

    override val output = _output.wrap()

    override val state = output.map {
        PageStateViewModel.State(
            isNextButtonEnabled = it.agreedToTerms,
            nextButtonTitle = Localization.mitaNex.terms.accept.button(),
        )
    }

    override fun onTermsChecked() {
        updateState {
            // The event fires only on the unchecked-to-checked switch, because it reads the old
            // value before the copy flips it.
            if (!it.agreedToTerms) sendEvent("hp_checkbox_terms")
            it.copy(agreedToTerms = !it.agreedToTerms)
        }
    }

    override fun sendTermsEvent() {
        sendEvent("hp_open_terms")
    }
}
