/*
 * Builds the Bluetooth connection step of the dongle onboarding flow from the current step state
 * and the CMS content. invoke stores both in a fresh builder and runs invokeSuspend at once, which
 * returns a DefaultFlowStepDefinition without suspending. The step state selects the title, body,
 * button text, button activity and button event; title, body and event go through the same ordinal
 * mapping table. The smart meter icon is fixed. Only the default case renders CMS markdown; the
 * other body cases use shared body instances.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorTokenKt;

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.shared.common.images.Image;
import com.seldavan.enecoapp.shared.common.images.Images;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState;
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.util.SharedColor;
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DongleFlowStepBuilder extends SuspendLambda implements Function3 {
    public AbstractFlowStepViewModel.StepState stepState;
    public DongleOnboardingCmsContent cmsContent;

    public DongleFlowStepBuilder(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object state, Object content, Object completion) {
        AbstractFlowStepViewModel.StepState stepState = (AbstractFlowStepViewModel.StepState) state;
        DongleOnboardingCmsContent cmsContent = (DongleOnboardingCmsContent) content;
        DongleFlowStepBuilder builder = new DongleFlowStepBuilder(3, (Continuation) completion);
        builder.stepState = stepState;
        builder.cmsContent = cmsContent;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AbstractFlowStepViewModel.StepState stepState = this.stepState;
        DongleOnboardingCmsContent cmsContent = this.cmsContent;
        // Maps step state ordinals to the cases of the "when" branches below.
        int[] mapping = DongleConnectBluetoothViewModel$_output$1$WhenMappings.$EnumSwitchMapping$0;
        String title;
        // Mapped case 1 gives the loading title, 2 the failure title and 3 the completed title.
        // Any other mapped value, including 4, falls back to the initial title.
        switch (mapping[stepState.ordinal()]) {
            case 1:
                title = cmsContent.getBluetoothTitleLoading();
                break;
            case 2:
                title = cmsContent.getBluetoothTitleFailure();
                break;
            case 3:
                title = cmsContent.getBluetoothTitleCompleted();
                break;
            default:
                title = cmsContent.getBluetoothTitleInitial();
                break;
        }
        Image smartMeterImage = Images.INSTANCE.getDONGLE_SMART_METER();
        ImageDefinition icon = new ImageDefinition(smartMeterImage, null, null, null, null, null, 62, null);
        DefaultFlowStepDefinition.LoadableBody body;
        // The body uses the same mapping as the title. Cases 1 to 3 take the shared Loading,
        // Failure and Completed instances, which carry no text. Only the default builds a markdown
        // body from the initial CMS text, in the primary text colour.
        switch (mapping[stepState.ordinal()]) {
            case 1:
                body = DefaultFlowStepDefinition.LoadableBody.Loading.INSTANCE;
                break;
            case 2:
                body = DefaultFlowStepDefinition.LoadableBody.Failure.INSTANCE;
                break;
            case 3:
                body = DefaultFlowStepDefinition.LoadableBody.Completed.INSTANCE;
                break;
            default:
                {
                    String bodyMarkdown = cmsContent.getBluetoothBodyInitialMarkdown();
                    SharedColor color = ColorTokenKt.getSharedColor(ColorToken.TEXT_PRIMARY);
                    MarkdownTextDefinition content = new MarkdownTextDefinition(bodyMarkdown, color,
                            null, null, 12, null);
                    body = new DefaultFlowStepDefinition.LoadableBody.Body(content, null, null, null, 14, null);
                    break;
                }
        }
        // The button text tests the state directly rather than through the mapping: COMPLETED
        // shows the completed label, and every other state shows the normal one.
        String buttonText = stepState == AbstractFlowStepViewModel.StepState.COMPLETED ? cmsContent.getBluetoothButtonCompleted()
                : cmsContent.getBluetoothButton();
        // Only DISPLAYING gives ACTIVE; every other state, COMPLETED included, yields DISABLED.
        ComponentState buttonState = stepState == AbstractFlowStepViewModel.StepState.DISPLAYING ? ComponentState.ACTIVE
                : ComponentState.DISABLED;
        DongleConnectBluetoothViewModel.Event event;
        // Mapped case 2 emits RestartConnecting and case 4 emits StartConnecting. Cases 1 and 3,
        // and any other value, leave the button with a null event.
        switch (mapping[stepState.ordinal()]) {
            case 2:
                event = DongleConnectBluetoothViewModel.Event.RestartConnecting.INSTANCE;
                break;
            case 4:
                event = DongleConnectBluetoothViewModel.Event.StartConnecting.INSTANCE;
                break;
            default:
                event = null;
                break;
        }
        // The button sits alone in a stacked group inside a bottom drawer, which becomes the
        // step's drawer beside the icon, title and body.
        ButtonDefinition primaryButton = new ButtonDefinition<>(null, buttonText, null, buttonState, null, null, event, 53, null);
        StackedButtonGroupDefinition buttonGroup = new StackedButtonGroupDefinition<>(primaryButton, null, null, 6, null);
        BottomDrawerDefinition drawer = new BottomDrawerDefinition<>(null, false, buttonGroup, 3, null);
        return new DefaultFlowStepDefinition<>(icon, title, body, null, drawer, 8, null);
    }
}
