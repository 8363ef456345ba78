/*
 * Contract for an onboarding terms screen: an agreed-to-terms flag as a flow, plus checkbox and
 * terms-opened callbacks.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexOnboardingCommonViewModel {
    data class Output(
        val agreedToTerms: Boolean,
    )

    val output: CFlow<Output>

    fun onTermsChecked()
    fun sendTermsEvent()
}
