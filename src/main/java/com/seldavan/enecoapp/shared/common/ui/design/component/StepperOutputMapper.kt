package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.common.images.Images

/**
 * Builds the rendered stepper from the current state and input; each button is disabled once its
 * limit is reached and omitted when its visibility flag is off.
 */
internal suspend fun StepperViewModelImpl.stepperOutput(
    state: StepperViewModelImpl.State,
    input: StepperDefinition.Input,
): StepperDefinition.ViewModel.Output {
    // A value held in state wins over the input value, so local steps show before the input
    // catches up.
    val value = state.value ?: input.value
    return StepperDefinition.ViewModel.Output(
        foregroundColor = input.foregroundColor,
        plusButton = IconButtonDefinition(
            imageRef = Images.PLUS_24,
            label = "plus",
            componentState = input.componentState.disableOrContinue(canIncrement(value)),
            onPress = StepperDefinition.ViewModel.Event.IncreasePress,
            onRelease = StepperDefinition.ViewModel.Event.IncreaseRelease,
            onClick = StepperDefinition.ViewModel.Event.IncreaseClick,
            analytics = ButtonDefinition.Analytics(
                button = analytics.plusClicked ?: SelectButton(imageName = Images.PLUS_24.name),
            ),
        ).takeIf { input.incrementVisible },
        minusButton = IconButtonDefinition(
            imageRef = Images.MINUS_24,
            label = "minus",
            componentState = input.componentState.disableOrContinue(canDecrement(value)),
            onPress = StepperDefinition.ViewModel.Event.DecreasePress,
            onRelease = StepperDefinition.ViewModel.Event.DecreaseRelease,
            onClick = StepperDefinition.ViewModel.Event.DecreaseClick,
            analytics = ButtonDefinition.Analytics(
                button = analytics.minusClicked ?: SelectButton(imageName = Images.MINUS_24.name),
            ),
        ).takeIf { input.decrementVisible },
        valueText = input.formatter(value),
        icons = input.icons,
        fontToken = input.fontToken,
    )
}
