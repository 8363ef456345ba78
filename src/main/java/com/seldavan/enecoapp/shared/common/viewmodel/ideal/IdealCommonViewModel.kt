/*
 * Declares the funnel steps that callers report through onStep.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ideal

interface IdealCommonViewModel {

    enum class Step {
        START,
        COMPLETE
    }

    fun onStep(step: Step)
}
