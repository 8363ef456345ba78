/*
 * Builds the detail screen for a Bluetooth dongle error from the light state the user reported.
 * "LIGHT_BLINK" and "LIGHT_OFF" each pick their own image, title and markdown body from the CMS
 * content. Any other state gets no image, an empty title and an empty body. Every case also shows
 * the FAQ text, a link that raises an OpenLink event carrying faqUrl, and one bottom button that
 * moves the flow on with a success result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent

class DongleBluetoothErrorDetailStepBuilder {
    
    /**
     * Holds no state and reads only its arguments, so each call builds a new step definition.
     */
    operator fun invoke(
        lightState: String,
        content: DongleOnboardingCmsContent,
        faqUrl: String,
    ): DefaultFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent> {
        // These strings are the same ones DongleBluetoothErrorStepBuilder puts in the
        // FlowResult.Error of its two links.
        val image = when {
            lightState == "LIGHT_BLINK" -> Images.DONGLE_BLINKING_LED
            lightState == "LIGHT_OFF" -> Images.DONGLE_OFF_LED
            else -> null
        }
        // For an unknown light state image stays null, so the step gets image = null and shows no
        // picture.
        val imageDef = image?.let {
            ImageDefinition(it)
        }
        // The three when blocks test the same strings, so a new light state has to be added to
        // each of them to get a full screen.
        val title = when {
            lightState == "LIGHT_BLINK" -> content.bluetoothErrordetailLightBlinkTitle
            lightState == "LIGHT_OFF" -> content.bluetoothErrordetailLightOffTitle
            else -> ""
        }
        val description = when {
            lightState == "LIGHT_BLINK" -> MarkdownTextDefinition(content.bluetoothErrordetailLightBlinkBody, ColorToken.TEXT_PRIMARY.sharedColor)
            lightState == "LIGHT_OFF" -> MarkdownTextDefinition(content.bluetoothErrordetailLightOffBody, ColorToken.TEXT_PRIMARY.sharedColor)
            else -> MarkdownTextDefinition("", ColorToken.TEXT_PRIMARY.sharedColor)
        }

        val faq = MarkdownTextDefinition(content.bluetoothErrordetailFaqBody, ColorToken.TEXT_PRIMARY.sharedColor)

        // The click only carries faqUrl, unchanged, inside the OpenLink event; this builder does
        // not open the link.
        val link = LinkDefinition(
            text = content.bluetoothErrordetailFaqLinkText,
            icon = Images.CHEVRON_RIGHT_24,
            onClick = DongleBluetoothErrorDetailViewModel.Event.OpenLink(faqUrl),
            token = LinkToken.HIGH_EMPHASIS
        )
        // The body gets the light-specific description, then the FAQ text, then the FAQ link, in
        // that order.
        val body = DefaultFlowStepDefinition.LoadableBody.Body(description, faq, link)

        // The button always reports Success whatever lightState is, so both light states leave
        // this step the same way.
        val primaryButton = ButtonDefinition<AbstractFlowStepViewModel.FlowEvent>(
            text = content.bluetoothErrordetailNextButton,
            onClick = AbstractFlowStepViewModel.FlowEvent.NextStep(FlowResult.Success())
        )

        return DefaultFlowStepDefinition<AbstractFlowStepViewModel.FlowEvent>(
            image = imageDef,
            title = title,
            body = body,
            bottomDrawer = BottomDrawerDefinition(stackedButtonGroupDefinition = StackedButtonGroupDefinition(primaryButton)),
        )
    }
}
