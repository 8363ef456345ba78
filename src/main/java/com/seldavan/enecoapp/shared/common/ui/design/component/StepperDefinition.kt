package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.domain.common.formatted
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

/**
 * Definition for a stepper component
 *
 * @param Value Type representing the value of the stepper, must be [Comparable]
 * @param Event Event emitted by the stepper
 */
public data class StepperDefinition<Value : Comparable<Value>, Event : Any>(
    val valueChangedEvent: Event? = null,
    val inputFlow: FlowAdapter<Input<Value>>,
    val analytics: Analytics,
) : ComponentDefinition<StepperDefinition.Style>() {
    /**
     * The increase and decrease buttons take separate styles, so the two sides may look different.
     */
    public data class Style(
        val increaseIconButtonStyle: IconButtonDefinition.Style,
        val decreaseIconButtonStyle: IconButtonDefinition.Style,
        val iconSize: Dimension,
        val valuePadding: Padding,
    ) : ComponentStyle

    /**
     * Input values for a stepper
     *
     * @param Value String formattable type representing the current value of the stepper
     * @param value current value of the stepper
     * @param minValue minimal value of the stepper
     * @param maxValue maximum value of the stepper
     * @param increment function on how stepper will increment
     * @param decrement function on how stepper will decrement
     * @param stepAmount the minimum change amount for the stepper to perform
     * @param incrementVisible visibility of increment button
     * @param decrementVisible visibility of decrement button
     * @param formatter callback to get a string displayable value from the value
     */
    public data class Input<Value>(
        val value: Value,
        val minValue: Value?,
        val maxValue: Value?,
        val increment: Value.(Value) -> Value,
        val decrement: Value.(Value) -> Value,
        val stepAmount: Value,
        val incrementVisible: Boolean = true,
        val decrementVisible: Boolean = true,
        val formatter: Value.() -> String,
        val componentState: ComponentState = ComponentState.ACTIVE,
        val icons: List<ImageDefinition> = emptyList(),
        val fontToken: FontToken,
        val foregroundColor: SharedColor,
    ) {
        /**
         * Each factory fixes increment as value plus step and decrement as value minus step.
         * Clamping to minValue and maxValue is left to whoever applies the step.
         */
        public companion object {
            /**
             * Definition to configure a stepper with [DecimalAmount] values
             *
             * @param value current value of the stepper
             * @param stepAmount the minimum change amount for the stepper to perform
             * @param minValue minimal value of the stepper
             * @param maxValue maximum value of the stepper
             * @param incrementVisible visibility of increment button
             * @param decrementVisible visibility of decrement button
             * @param formatter callback to get a string displayable value from the value
             */
            public fun decimalAmountInput(
                value: DecimalAmount,
                stepAmount: DecimalAmount = DecimalAmount(5L, 1),
                minValue: DecimalAmount?,
                maxValue: DecimalAmount?,
                incrementVisible: Boolean = true,
                decrementVisible: Boolean = true,
                formatter: DecimalAmount.() -> String,
                icons: List<ImageDefinition> = emptyList(),
                fontToken: FontToken,
                foregroundColor: SharedColor,
            ): Input<DecimalAmount> =
                Input(
                    value = value,
                    minValue = minValue,
                    maxValue = maxValue,
                    increment = { inc -> this + inc },
                    decrement = { dec -> this - dec },
                    stepAmount = stepAmount,
                    incrementVisible = incrementVisible,
                    decrementVisible = decrementVisible,
                    formatter = formatter,
                    icons = icons,
                    fontToken = fontToken,
                    foregroundColor = foregroundColor,
                )

            /**
             * Definition to configure a stepper with [Time] values
             *
             * @param value current value of the stepper
             * @param stepAmount the minimum change amount for the stepper to perform
             * @param minValue minimal value of the stepper
             * @param maxValue maximum value of the stepper
             * @param incrementVisible visibility of increment button
             * @param decrementVisible visibility of decrement button
             */
            public fun timeInput(
                value: Time,
                stepAmount: Time = Time(0, 30),
                minValue: Time?,
                maxValue: Time?,
                incrementVisible: Boolean = true,
                decrementVisible: Boolean = true,
                icons: List<ImageDefinition> = emptyList(),
                fontToken: FontToken,
                foregroundColor: SharedColor,
            ): Input<Time> =
                Input(
                    value = value,
                    minValue = minValue,
                    maxValue = maxValue,
                    increment = { inc -> this + inc },
                    decrement = { dec -> this - dec },
                    stepAmount = stepAmount,
                    incrementVisible = incrementVisible,
                    decrementVisible = decrementVisible,
                    formatter = { formatted() },
                    icons = icons,
                    fontToken = fontToken,
                    foregroundColor = foregroundColor,
                )
        }
    }

    /**
     * Equality looks only at valueChangedEvent, so two definitions with different inputFlow or
     * analytics compare equal. A change to those alone is not seen as a new definition by anything
     * that compares definitions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, not an is-check, keeps a subclass instance from ever
        // equalling a plain StepperDefinition. That keeps the check symmetric.
        return if (javaClass == other?.javaClass) {
            // The type arguments are erased at runtime, so the cast uses star projections.
            // Definitions with different Value types can still be equal when their events match.
            other as StepperDefinition<*, *>
            valueChangedEvent == other.valueChangedEvent
        } else {
            false
        }
    }

    /**
     * This must stay in step with equals: it hashes only valueChangedEvent, and a null event
     * hashes to 0.
     */
    override fun hashCode(): Int = valueChangedEvent?.hashCode() ?: 0

    /**
     * Output, Event and Action are nested here so every stepper view model shares one event and
     * action vocabulary.
     */
    public abstract class ViewModel :
        AbstractViewModel<ViewModel.Output, ViewModel.Event, ViewModel.Action>() {
        /**
         * Press and Release events come in separate pairs from Click events, so a press-and-hold
         * can be told apart from a single tap.
         */
        public sealed class Event : AbstractEvent() {
            public object IncreaseClick : Event()
            public object DecreaseClick : Event()
            public object IncreasePress : Event()
            public object DecreasePress : Event()
            public object IncreaseRelease : Event()
            public object DecreaseRelease : Event()
        }

        public sealed class Action {
            /**
             * Value is unconstrained here, so the action carries the raw stepped value without
             * comparing it against any bounds.
             */
            public data class ValueChanged<Value>(val value: Value) : Action()
            /**
             * Step and AutoStep are classes, not objects, so each instance is distinct. Two
             * consecutive steps are therefore never equal to each other.
             */
            public class Step : Action()
            public class AutoStep : Action()
        }

        /**
         * A null increase or decrease button property means no button is drawn for that direction,
         * for example when its visible flag is false.
         */
        public data class Output(
            val foregroundColor: SharedColor,
            val increaseButtonProperties: IconButtonDefinition<out ViewModel.Event>?,
            val decreaseButtonProperties: IconButtonDefinition<out ViewModel.Event>?,
            val formattedValue: String,
            val fontToken: FontToken,
            val icons: List<ImageDefinition>,
        )
    }

    /**
     * Either analytics event may be set to null to skip tracking that button. Both default to
     * fixed button names.
     */
    public data class Analytics(
        val componentName: String,
        val minusClicked: SelectButton? = SelectButton(selectedContent = "Decrease_minus"),
        val plusClicked: SelectButton? = SelectButton(selectedContent = "Add_plus"),
    )
}
