/*
 * Builds the screen for the step shown once the dongle is connected, from the current step state
 * and the CMS onboarding content. Each invoke call copies its two arguments into a fresh instance
 * and runs invokeSuspend on it at once. That body never suspends, so the DefaultFlowStepDefinition
 * comes back directly. The image, title and button are the same in every state; only the body
 * switches between a loading placeholder and the connected text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt;
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ConnectedStepBuilder extends SuspendLambda implements Function3<AbstractFlowStepViewModel.StepState, DongleOnboardingCmsContent, Continuation<? super DefaultFlowStepDefinition>, Object> {
    public DongleOnboardingCmsContent content;
    public AbstractFlowStepViewModel.StepState state;

    public ConnectedStepBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(AbstractFlowStepViewModel.StepState stepState, DongleOnboardingCmsContent dongleOnboardingCmsContent, Continuation<? super DefaultFlowStepDefinition> continuation) {
        // A new instance per call keeps each call's state and content apart, so this lambda can be
        // invoked many times without one call's arguments overwriting another's.
        ConnectedStepBuilder connectedStepBuilder = new ConnectedStepBuilder(3, continuation);
        connectedStepBuilder.state = stepState;
        connectedStepBuilder.content = dongleOnboardingCmsContent;
        return connectedStepBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit.INSTANCE,
        // so this check passes on that path.
        ResultKt.throwOnFailure(result);
        AbstractFlowStepViewModel.StepState stepState = this.state;
        DongleOnboardingCmsContent contentData = this.content;
        ImageDefinition imageDefinition = new ImageDefinition(Images.INSTANCE.getDONGLE_SUCCESFULLY_CONNECTED(), null, null, null, null, null, 62, null);
        // A null content throws NullPointerException here, before the step state is looked at.
        String connectedTitle = contentData.getConnectedTitle();
        DefaultFlowStepDefinition.LoadableBody body;
        // Only LOADING gets the placeholder; DISPLAYING, FAILURE or any other state shows the
        // connected body text in the primary text colour.
        if (stepState == AbstractFlowStepViewModel.StepState.LOADING) {
            body = DefaultFlowStepDefinition.LoadableBody.Loading.INSTANCE;
        } else {
            body = new DefaultFlowStepDefinition.LoadableBody.Body(new MarkdownTextDefinition(contentData.getConnectedBody(), ColorTokenKt.getSharedColor(ColorToken.TEXT_PRIMARY), null, null, 12, null), null, null, null, 14, null);
        }
        // The bottom drawer holds a single button, labelled from the CMS content, that carries the
        // flow view model's CompleteFlow event.
        return new DefaultFlowStepDefinition(imageDefinition, connectedTitle, body, null, new BottomDrawerDefinition(null, false, new StackedButtonGroupDefinition(new ButtonDefinition(null, contentData.getConnectedButton(), null, null, null, null, AbstractFlowStepViewModel.FlowEvent.CompleteFlow.INSTANCE, 61, null), null, null, 6, null), 3, null), 8, null);
    }
}
