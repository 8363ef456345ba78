/*
 * Describes a dongle Wi-Fi password flow step as plain data: an optional image, a title, a body
 * that is either loading or holds the password input, and an optional bottom drawer. Its style is
 * not stored but looked up from the app Styling in provideStyle. The nested Event subclasses name
 * the user actions and the connection and pairing outcomes the step can report.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.flowstep

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class DongleWifiPasswordFlowStepDefinition<Event : AbstractEvent>(
    val image: ImageDefinition? = null,
    val title: String,
    val body: LoadableBody,
    val bottomDrawer: BottomDrawerDefinition<Event>? = null,
) : ComponentDefinition<DongleWifiPasswordFlowStepDefinition.Style>() {

    /**
     * The style comes from the given Styling's flow step provider, not from this instance's
     * fields.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.flowStepStyleProvider.dongleWifiPasswordFlowStepStyle

    /**
     * Loading carries no input, and only Body holds the password field. Because LoadableBody is
     * nested rather than inner, Event in TextInput<Event> is the nested sealed class below.
     */
    sealed class LoadableBody {
        data object Loading : LoadableBody()
        data class Body(val passwordInput: TextInput<Event>) : LoadableBody()
    }

    /**
     * Extends FlowEvent, so these events can be used wherever AbstractFlowStepViewModel.FlowEvent
     * is expected.
     */
    sealed class Event : AbstractFlowStepViewModel.FlowEvent()  {
        data object PreviousStep : Event()
        data object PasswordChanged : Event()
        data object Connect : Event()
        data object ConnectFailed : Event()
        data object ConnectionSuccess : Event()
        data object PairingSuccess : Event()
        data object PairingFailed : Event()
        data object DidDismissFailedAlert : Event()
        data object AuthenticationFailed : Event()
    }

    /**
     * Covers padding, the title text and the bottom drawer; the image and body get no style entry
     * here.
     */
    data class Style(
        val padding: Padding,
        val titleStyle: Text.Style,
        val bottomDrawerStyle: BottomDrawerDefinition.Style,
    ) : ComponentStyle
}
