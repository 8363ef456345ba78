/*
 * Drives a plus/minus stepper: it keeps the user's chosen value in a state flow and combines it
 * with the latest input to build the buttons and the formatted text. A click steps once and emits
 * a Step action. A press starts an AutoStepper that keeps stepping, emitting an AutoStep action
 * each time, until the matching release stops it. Each accepted step stores the new value and then
 * emits a ValueChanged action through the action handler. Until the user has stepped, the value
 * comes from the input.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * V must be Comparable so that a value can be checked against minValue and maxValue with < and >.
 */
internal class StepperViewModelImpl<V : Comparable<V>>(
    private val inputFlow: Flow<StepperDefinition.Input<V>>,
    private val analytics: StepperDefinition.Analytics,
) : StepperDefinition.ViewModel() {

    // Value chosen by the user; null until it differs from the input's value
    private val stateFlow: MutableStateFlow<State<V>> = MutableStateFlow(State())
    /**
     * combine emits only after both the state and an input are present, and emits again whenever
     * either changes; stepperOutput suspends because its bound checks read inputFlow.first()
     * again.
     */
    private val _output: Flow<StepperDefinition.ViewModel.Output> =
        stateFlow.combine(inputFlow) { state, input -> stepperOutput(state, input) }
    /**
     * distinctUntilChanged drops any output equal to the one before it, so re-emitting the same
     * state or input does not push a duplicate to the view.
     */
    override val output: FlowAdapter<StepperDefinition.ViewModel.Output> =
        _output.distinctUntilChanged().wrap(viewModelScope)
    /**
     * There is one stepper per direction, so releasing one button neither stops nor resets the
     * other button's loop or delay.
     */
    private val incrementAutoStepper = AutoStepper(viewModelScope)
    private val decrementAutoStepper = AutoStepper(viewModelScope)

    override val screenProperties: ScreenProperties
        get() = ScreenProperties(name = analytics.componentName)

    override suspend fun handleEvent(
        event: StepperDefinition.ViewModel.Event
    ): ActionHandler.EventResult<StepperDefinition.ViewModel.Action>? {
        when (event) {
            StepperDefinition.ViewModel.Event.DecreaseClick -> {
                decrease()
                // A Step action is sent only for single clicks; held presses send an AutoStep action
                // for each step instead.
                viewModelScope.launch { stepDispatcher() }
            }
            StepperDefinition.ViewModel.Event.DecreasePress -> {
                // The callback runs on every loop pass, the first one at once; each pass launches
                // an AutoStep action and then a one-step decrease.
                decrementAutoStepper.start {
                    viewModelScope.launch { autoStepDispatcher() }
                    decrease()
                }
            }
            StepperDefinition.ViewModel.Event.DecreaseRelease -> {
                // Cancels the loop and resets the delay to 450 ms for the next press.
                decrementAutoStepper.stop()
            }
            StepperDefinition.ViewModel.Event.IncreaseClick -> {
                increase()
                viewModelScope.launch { stepDispatcher() }
            }
            StepperDefinition.ViewModel.Event.IncreasePress -> {
                incrementAutoStepper.start {
                    viewModelScope.launch { autoStepDispatcher() }
                    increase()
                }
            }
            StepperDefinition.ViewModel.Event.IncreaseRelease -> {
                incrementAutoStepper.stop()
            }
        }
        // Every event is handled here; steps reach the view as actions, not as an event result.
        return null
    }

    /**
     * Returns the user's value if one is stored, otherwise the value of the first input the flow
     * yields.
     */
    private suspend fun currentValue(): V? = stateFlow.value.value ?: inputFlow.first().value

    private fun decrease() {
        debug("➖ decrease")
        // decrease returns at once because the step runs in its own coroutine, so its order
        // relative to the Step action launched by handleEvent is not fixed.
        viewModelScope.launch {
            val input = inputFlow.first()
            val value = currentValue() ?: return@launch
            // The check uses the value before the step. With a minValue of 1, a value of 2 passes
            // and steps, while a value of 1 fails and nothing changes. Whatever input.decrement
            // returns is stored with no further bound check here.
            if (canDecrement(value)) {
                onValueChanged(input.decrement(value, input.stepAmount))
            }
        }
    }

    private fun increase() {
        debug("➕ increase")
        viewModelScope.launch {
            val input = inputFlow.first()
            val value = currentValue() ?: return@launch
            // With the decimal preview's maxValue of 30, a value of 29 steps and a value of 30
            // does not.
            if (canIncrement(value)) {
                onValueChanged(input.increment(value, input.stepAmount))
            }
        }
    }

    private fun onValueChanged(value: V) {
        viewModelScope.launch {
            // The state is emitted before ValueChanged, so by the time collectors see the action
            // the output already reflects the new value.
            stateFlow.emit(State(value))
            valueChangedDispatcher(value)
        }
    }

    private suspend fun stepperOutput(
        state: State<V>,
        input: StepperDefinition.Input<V>,
    ): StepperDefinition.ViewModel.Output {
        // Each button takes the input's componentState through disableOrContinue with its bound
        // check, and becomes null when its visibility flag is false. Its click analytics fall back
        // to a SelectButton carrying the icon name.
        val value = state.value ?: input.value
        return StepperDefinition.ViewModel.Output(
            foregroundColor = input.foregroundColor,
            increaseButtonProperties = IconButtonDefinition(
                id = Images.PLUS_24.name,
                icon = Images.PLUS_24,
                label = "plus",
                state = input.componentState.disableOrContinue(canIncrement(value)),
                onPress = StepperDefinition.ViewModel.Event.IncreasePress,
                onRelease = StepperDefinition.ViewModel.Event.IncreaseRelease,
                onClick = StepperDefinition.ViewModel.Event.IncreaseClick,
                analytics = ButtonDefinition.Analytics(
                    onClick = analytics.plusClicked ?: SelectButton(selectedContent = Images.PLUS_24.name),
                ),
            ).takeIf { input.incrementVisible },
            decreaseButtonProperties = IconButtonDefinition(
                id = Images.MINUS_24.name,
                icon = Images.MINUS_24,
                label = "minus",
                state = input.componentState.disableOrContinue(canDecrement(value)),
                onPress = StepperDefinition.ViewModel.Event.DecreasePress,
                onRelease = StepperDefinition.ViewModel.Event.DecreaseRelease,
                onClick = StepperDefinition.ViewModel.Event.DecreaseClick,
                analytics = ButtonDefinition.Analytics(
                    onClick = analytics.minusClicked ?: SelectButton(selectedContent = Images.MINUS_24.name),
                ),
            ).takeIf { input.decrementVisible },
            formattedValue = input.formatter(value),
            fontToken = input.fontToken,
            icons = input.icons,
        )
    }

    // A single step, sent after each click
    private suspend fun stepDispatcher() {
        actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.Step())
    }

    // Emits an AutoStep action for the action handler's collectors, once per held-press step
    private suspend fun autoStepDispatcher() {
        actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.AutoStep())
    }

    private suspend fun valueChangedDispatcher(value: V) {
        // Emitted for every accepted step, whether it came from a click or from a held press.
        actionHandler.actionsFlow.emit(StepperDefinition.ViewModel.Action.ValueChanged(value = value))
    }

    suspend fun canIncrement(value: V): Boolean {
        // Without a maxValue this is always true; the bound is strict, so a value equal to
        // maxValue cannot increase.
        return inputFlow.first().maxValue?.let { maxValue ->
            value < maxValue
        } ?: true
    }

    suspend fun canDecrement(value: V): Boolean {
        // Without a minValue this is always true; a value equal to minValue cannot decrease.
        return inputFlow.first().minValue?.let { minValue ->
            value > minValue
        } ?: true
    }

    // Repeats the callback while a button is held, shortening the delay down to minDelay
    class AutoStepper(private val scope: CoroutineScope) {
        private var isRunning = false
        private val initialDelay = 450L
        /**
         * The delay is public and mutable, and it is reset to initialDelay only by stop.
         */
        var delay = initialDelay
        private val minDelay = 50L
        private val lock = Mutex()
        private var job: Job? = null

        fun start(callback: () -> Unit) {
            // Set without the lock; stop clears it at once and cancels the running loop.
            isRunning = true
            job = scope.launch {
                // isRunning is read under the mutex at the top of each pass. The loop ends there
                // once stop has cleared the flag, or sooner when cancellation hits the suspended
                // delay.
                while (lock.withLock { isRunning }) {
                    callback()
                    kotlinx.coroutines.delay(delay)
                    // Each pass subtracts 45 ms (10% of 450), giving waits of 450, 405, 360 and so
                    // on down to 90. The next result, 45, is raised to minDelay, so every later
                    // wait is 50.
                    delay = (delay - (initialDelay * 0.1)).toLong().coerceAtLeast(minDelay)
                }
            }
        }

        fun stop() {
            // When there is no job yet, cancel is skipped, but the flag and the delay are still
            // reset.
            job?.cancel()
            isRunning = false
            delay = initialDelay
        }
    }

    /**
     * As a data class, a State equal to the current one is not re-emitted by the MutableStateFlow,
     * so stepping to the same value causes no new output.
     */
    data class State<V>(
        val value: V? = null,
    )
}
