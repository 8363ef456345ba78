/*
 * Supplies the steps and starting id for FlowStepManagerImpl; both hooks default to doing nothing.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine

interface FlowStepProvider<StepID> {
    val initialStep: StepID
    fun provideSteps(): List<FlowStepManager.Step<StepID>>
    fun willMoveLeaveStep(step: FlowStepManager.Step<StepID>) {}
    suspend fun willCloseFlow() {}

    companion object {
        const val GENERIC_ERROR = "GENERIC_ERROR"
    }
}
