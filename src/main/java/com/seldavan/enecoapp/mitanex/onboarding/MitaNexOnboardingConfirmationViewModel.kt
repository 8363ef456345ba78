/*
 * Turns the confirmation data into the text the confirmation screen binds to, using the shared
 * OnboardingConfirmationTextBuilder.
 */
package com.seldavan.enecoapp.mitanex.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.OnboardingConfirmationTextBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel

/**
 * Holds the confirmation text of the chosen happy power moment.
 */
class MitaNexOnboardingConfirmationViewModel : ViewModel() {

    val output = MutableLiveData<MitaNexOnboardingConfirmationCommonViewModel.Output>()

    fun setConfirmationData(data: MitaNexPageViewCommonViewModel.ConfirmationData) {
        // Each call builds the text anew and replaces the previous output, so the last data given
        // wins.
        output.value = OnboardingConfirmationTextBuilder(data.mitaNexType, data.selectedDay, data.selectedStartHour).build()
    }
}
