/*
 * Drives the step state machine over steps read once from a FlowStepProvider, starting at its
 * initialStep. Each move looks up a step by id, throwing if none matches, and publishes it through
 * a StateFlow.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine

import kotlinx.coroutines.flow.*

class FlowStepManagerImpl<StepID>(
    private val stepProvider: FlowStepProvider<StepID>
) : FlowStepManager<StepID> {
    override val steps: List<FlowStepManager.Step<StepID>> = stepProvider.provideSteps()

    // Declared after steps, since step() reads that list during initialization.
    private val _currentStep: MutableStateFlow<FlowStepManager.Step<StepID>> = MutableStateFlow(step(stepProvider.initialStep))
    override val currentStep: Flow<FlowStepManager.Step<StepID>> = _currentStep.asStateFlow()

    private val _subStep: MutableStateFlow<String?> = MutableStateFlow(null)
    override val subStep: StateFlow<String?> = _subStep.asStateFlow()

    private fun step(stepId: StepID): FlowStepManager.Step<StepID> {
        return steps.find { it.id == stepId } ?: throw IllegalStateException("Step doesn't exist")
    }

    override fun nextStep(result: FlowResult, subStep: String?) {
        // A null next id leaves both step and sub-step unchanged.
        val nextId = _currentStep.value.nextStep(result) ?: return

        // determineCanGoBack gets the id of the step being left, read before _currentStep changes.
        step(nextId).also { newStep ->
            newStep.determineCanGoBack?.also { determine ->
                newStep.canGoBack = determine(_currentStep.value.id)
            }
            _currentStep.value = newStep
            // A null subStep keeps the previous value.
            subStep?.also { subStep ->
                _subStep.value = subStep
            }
        }
    }

    override fun previousStep() {
        // Called even when no back move follows.
        stepProvider.willMoveLeaveStep(_currentStep.value)

        _currentStep.value.takeIf { it.canGoBack }?.previousStep?.also { stepId ->
            _currentStep.value = step(stepId)
        }
    }

    override fun reset() {
        _currentStep.value = step(stepProvider.initialStep)
    }

    override suspend fun willCloseFlow() {
        stepProvider.willCloseFlow()
    }
}
