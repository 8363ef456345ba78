/*
 * Declares a three-step demo flow for the shared step state machine, starting at FIRST. Each
 * step's nextStep function maps the FlowResult reported on that step to the id of the following
 * step. FIRST branches on the result, SECOND always leads to FINAL, and FINAL yields no next id.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine.demo

import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider.DemoStepID.*

class DemoFlowStepProvider : FlowStepProvider<DemoFlowStepProvider.DemoStepID> {

    enum class DemoStepID {
        FIRST, SECOND, FINAL
    }

    override val initialStep: DemoStepID = DemoStepID.FIRST

    override fun provideSteps(): List<FlowStepManager.Step<DemoStepID>> = listOf(
        FlowStepManager.Step(
            id = FIRST,
            nextStep = ::secondOrFinalStep,
            previousStep = null,
            canGoBack = false,
        ),
        FlowStepManager.Step(
            id = SECOND,
            nextStep = ::finalStep,
            previousStep = FIRST,
            canCloseButton = false,
        ),
        FlowStepManager.Step(
            id = FINAL,
            nextStep = ::nullStep,
            previousStep = SECOND
        )
    )

    companion object {
        private fun nullStep(result: FlowResult): DemoStepID? = null
        private fun finalStep(result: FlowResult): DemoStepID = FINAL
        // Example: a FlowResult.Success reported on FIRST moves to SECOND, while any non-Success
        // result skips SECOND and goes straight to FINAL.
        private fun secondOrFinalStep(result: FlowResult): DemoStepID {
            return when (result) {
                is FlowResult.Success -> SECOND
                else -> FINAL
            }
        }
    }
}
