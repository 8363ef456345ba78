/*
 * Builds the Wi-Fi password step for dongle onboarding from the step state, the CMS content, and
 * the SSID and password held in the view model's onboarding session repository. invoke copies the
 * state and content into a fresh instance bound to the same view model and evaluates invokeSuspend
 * at once. That body never suspends and returns the finished DongleWifiPasswordFlowStepDefinition.
 * The image, title and both buttons are built in every state, while the body is either a loading
 * placeholder or a password input.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonOrientation;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension;
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class WifiPasswordStepBuilder extends SuspendLambda implements Function3<AbstractFlowStepViewModel.StepState, DongleOnboardingCmsContent, Continuation<? super DongleWifiPasswordFlowStepDefinition>, Object> {
    public DongleOnboardingCmsContent content;
    public AbstractFlowStepViewModel.StepState state;

    public final DongleWifiPasswordViewModel viewModel;

    public WifiPasswordStepBuilder(DongleWifiPasswordViewModel dongleWifiPasswordViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = dongleWifiPasswordViewModel;
    }

    @Override
    public final Object invoke(AbstractFlowStepViewModel.StepState stepState, DongleOnboardingCmsContent dongleOnboardingCmsContent, Continuation<? super DongleWifiPasswordFlowStepDefinition> continuation) {
        // A fresh instance per call keeps each call's arguments separate, while all copies share
        // one view model.
        WifiPasswordStepBuilder wifiPasswordStepBuilder = new WifiPasswordStepBuilder(this.viewModel, continuation);
        wifiPasswordStepBuilder.state = stepState;
        wifiPasswordStepBuilder.content = dongleOnboardingCmsContent;
        return wifiPasswordStepBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DongleWifiPasswordFlowStepDefinition.LoadableBody body;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AbstractFlowStepViewModel.StepState stepState = this.state;
        DongleOnboardingCmsContent contentData = this.content;
        ImageDefinition imageDefinition = new ImageDefinition(Images.INSTANCE.getWOMAN_CONNECT_WIFI(), null, new Dimension(0, 0), null, null, ImageDefinition.ContentScale.FIT);
        String wifiPasswordTitle = contentData.getWifiPasswordTitle();
        // In LOADING the session repository is not read at all; the SSID and password are fetched
        // only to build the input body.
        if (stepState == AbstractFlowStepViewModel.StepState.LOADING) {
            body = DongleWifiPasswordFlowStepDefinition.LoadableBody.Loading.INSTANCE;
        } else {
            // The label is the CMS label, one space, then the stored SSID; a label of "Password
            // for" with SSID "HomeNet" gives "Password for HomeNet". A null SSID is joined as the
            // text null.
            String inputLabel = contentData.getWifiPasswordInputLabel() + " " + this.viewModel.getDongleOnboardingSessionRepository$common_release().getSsid();
            String wifiPasswordInputSubtext = contentData.getWifiPasswordInputSubtext();
            String wifiPasswordInputPlaceholder = contentData.getWifiPasswordInputPlaceholder();
            // The input is prefilled with whatever password the session repository holds at the
            // moment the step is rebuilt.
            String password = this.viewModel.getDongleOnboardingSessionRepository$common_release().getPassword();
            DongleWifiPasswordFlowStepDefinition.Event.PasswordChanged passwordChanged = DongleWifiPasswordFlowStepDefinition.Event.PasswordChanged.INSTANCE;
            // FAILURE sets the fourth flag and supplies the CMS error text; in every other state
            // that text is null. PasswordChanged is the event attached to the input.
            body = new DongleWifiPasswordFlowStepDefinition.LoadableBody.Body(new TextInput(true, false, true, stepState == AbstractFlowStepViewModel.StepState.FAILURE, inputLabel, wifiPasswordInputSubtext, (stepState == AbstractFlowStepViewModel.StepState.FAILURE ? contentData.getWifiPasswordInputError() : null), null, null, wifiPasswordInputPlaceholder, null, password, passwordChanged));
        }
        String wifiPasswordButton = contentData.getWifiPasswordButton();
        DongleWifiPasswordFlowStepDefinition.Event.Connect connect = DongleWifiPasswordFlowStepDefinition.Event.Connect.INSTANCE;
        // Both buttons take the same fifth argument, which is true only in DISPLAYING or FAILURE
        // and false in LOADING or any other state. The primary button carries Connect and the
        // secondary carries PreviousStep, and the two are stacked vertically in the bottom drawer.
        return new DongleWifiPasswordFlowStepDefinition(imageDefinition, wifiPasswordTitle, body, new BottomDrawerDefinition(null, true, new StackedButtonGroupDefinition(new ButtonDefinition(null, wifiPasswordButton, null, false, stepState == AbstractFlowStepViewModel.StepState.DISPLAYING || stepState == AbstractFlowStepViewModel.StepState.FAILURE, null, null, connect), new ButtonDefinition(null, contentData.getWifiPasswordButtonSecondary(), null, false, stepState == AbstractFlowStepViewModel.StepState.DISPLAYING || stepState == AbstractFlowStepViewModel.StepState.FAILURE, null, null, DongleWifiPasswordFlowStepDefinition.Event.PreviousStep.INSTANCE), ButtonOrientation.VERTICAL)));
    }
}
