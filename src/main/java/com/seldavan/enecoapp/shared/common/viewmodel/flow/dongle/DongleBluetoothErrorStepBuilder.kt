/*
 * Builds the Bluetooth connection error step as a multiple-choice screen. A lightState of
 * "GENERIC_ERROR" gives a plain error screen with the general error title and body and no links.
 * Any other value gives the Bluetooth error screen, whose two links let the user say whether the
 * dongle light is off or blinking. Each link moves the flow on with a FlowResult.Error that
 * carries "LIGHT_OFF" or "LIGHT_BLINK", the strings that DongleBluetoothErrorDetailStepBuilder
 * switches on.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent

class DongleBluetoothErrorStepBuilder {

    /**
     * Both screens use the failed-connection image and style their body with BODY_M_DEFAULT.
     */
    operator fun invoke(lightState:String, stepState: AbstractFlowStepViewModel.StepState,content: DongleOnboardingCmsContent,

    ): MultipleChoiceFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent> {

            // This check comes first and returns early, so only the exact string "GENERIC_ERROR"
            // gets the screen without links. "LIGHT_OFF", an empty string or any other text falls
            // through to the link screen.
            if (lightState == "GENERIC_ERROR") {
                return MultipleChoiceFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent>(
                    image = ImageDefinition(Images.WOMAN_FAILED_CONNECTION),
                    title = content.errorTitle,
                    body = content.errorBody.attributed(FontToken.BODY_M_DEFAULT),
                )
            }
            // The two links differ only in text and in the string carried by the Error result,
            // which is the one place the chosen light state is recorded.
            return  MultipleChoiceFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent>(
                image = ImageDefinition(Images.WOMAN_FAILED_CONNECTION),
                title = content.bluetoothErrorTitle,
                body = content.bluetoothErrorBody.attributed(FontToken.BODY_M_DEFAULT),
                links = listOf(
                    LinkDefinition(
                        text = content.bluetoothErrorLightOff,
                        icon = Images.LINK_CHEVRON_RIGHT,
                        onClick = AbstractFlowStepViewModel.FlowEvent.NextStep(
                            FlowResult.Error("LIGHT_OFF")
                        )
                    ),
                    LinkDefinition(
                        text = content.bluetoothErrorLightBlink,
                        icon = Images.LINK_CHEVRON_RIGHT,
                        onClick = AbstractFlowStepViewModel.FlowEvent.NextStep(
                            FlowResult.Error("LIGHT_BLINK")
                        )
                    ))
            )


    }
}
