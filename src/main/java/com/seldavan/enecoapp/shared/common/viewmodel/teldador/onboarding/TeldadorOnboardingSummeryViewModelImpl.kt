/*
 * Supplies the onboarding summary view model's output as a flow that emits one fixed Output value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

class TeldadorOnboardingSummeryViewModelImpl(): TeldadorOnboardingSummeryViewModel {
    /**
     * Each read of the getter builds a new wrapped flow.
     */
    override val output: CFlow<TeldadorOnboardingSummeryViewModel.Output>
        get() = flowOf(TeldadorOnboardingSummeryViewModel.Output("")).wrap()
}
