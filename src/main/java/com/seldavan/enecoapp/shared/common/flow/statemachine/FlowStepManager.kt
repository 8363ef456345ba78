/*
 * Declares a step state machine where the current step's nextStep function maps a FlowResult to
 * the following step id, or null to stay put.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine

import kotlinx.coroutines.flow.*

interface FlowStepManager<StepID> {
    val steps: List<Step<StepID>>
    val currentStep: Flow<Step<StepID>>
    val subStep: StateFlow<String?>
    fun nextStep(result: FlowResult, subStep: String? = null)
    fun previousStep()
    fun reset()
    suspend fun willCloseFlow()

    // canGoBack is a var so determineCanGoBack, given the id of the step being left, can reset it
    // on entry.
    data class Step<StepID>(
        val id: StepID,
        val name: String? = null,
        val navigationBarTitle: String = "",
        val previousStep: StepID? = null,
        val nextStep: (FlowResult) -> StepID?,
        val determineCanGoBack: ((StepID?) -> Boolean)? = null,
        var canGoBack: Boolean = true,
        val canCloseButton: Boolean = true,
        val analyticsName: String? = null
    )
}
