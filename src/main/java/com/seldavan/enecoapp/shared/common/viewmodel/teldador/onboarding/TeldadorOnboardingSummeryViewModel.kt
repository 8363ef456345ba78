/*
 * Exposes the summary screen's state as a CFlow of Output, which holds just one string field.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface TeldadorOnboardingSummeryViewModel {
    val output: CFlow<Output>

    data class Output(
        val dummy: String,
    )
}
