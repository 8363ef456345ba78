/*
 * Declares the onboarding confirmation contract: a CFlow of Output values, each carrying only one
 * AttributedText.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface MitaNexOnboardingConfirmationCommonViewModel {

    val output: CFlow<Output>

    data class Output(
        val text: AttributedText
    )
}
