/*
 * Chooses which set of intro-screen properties DongleIntroViewModel builds, from the step state,
 * the CMS content and a data container holding the dongle's status. invoke copies the three
 * arguments into a fresh instance bound to the same view model and evaluates invokeSuspend at
 * once. That body never suspends and returns whatever the chosen view model method returns.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel;
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class IntroPropertiesSelector extends SuspendLambda implements Function4<AbstractFlowStepViewModel.StepState, DongleOnboardingCmsContent, CommonDataContainer<? extends RealtimeThuisStatus>, Continuation<?>, Object> {
    public DongleOnboardingCmsContent content;
    public CommonDataContainer<? extends RealtimeThuisStatus> container;
    public AbstractFlowStepViewModel.StepState state;

    /**
     * View model whose property builders produce the result; every instance made through invoke
     * shares this same one.
     */
    public final DongleIntroViewModel viewModel;

    public IntroPropertiesSelector(DongleIntroViewModel dongleIntroViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = dongleIntroViewModel;
    }

    @Override
    public final Object invoke(AbstractFlowStepViewModel.StepState stepState, DongleOnboardingCmsContent dongleOnboardingCmsContent, CommonDataContainer<? extends RealtimeThuisStatus> commonDataContainer, Continuation<?> continuation) {
        IntroPropertiesSelector introPropertiesSelector = new IntroPropertiesSelector(this.viewModel, continuation);
        introPropertiesSelector.state = stepState;
        introPropertiesSelector.content = dongleOnboardingCmsContent;
        introPropertiesSelector.container = commonDataContainer;
        return introPropertiesSelector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AbstractFlowStepViewModel.StepState stepState = this.state;
        DongleOnboardingCmsContent content = this.content;
        CommonDataContainer<? extends RealtimeThuisStatus> commonDataContainer = this.container;
        // Loading is checked first, so the loading properties are returned regardless of the step
        // state or any data the container still holds.
        if (commonDataContainer.isLoading()) {
            return this.viewModel.loadingProperties(content);
        }
        // Only a successful container whose data is ONBOARDING_READY or ACTIVE gets its own
        // properties, and only the ONBOARDING_READY branch passes the step state on. A failure, a
        // success with any other status and a success with no data all fall through to
        // noSubscriptionProperties. For example, a success holding ACTIVE returns
        // activeProperties(content).
        return (commonDataContainer.isSuccess() && commonDataContainer.getActualOrStaleData() == RealtimeThuisStatus.ONBOARDING_READY) ? this.viewModel.onboardingReadyProperties(content, stepState) : (commonDataContainer.isSuccess() && commonDataContainer.getActualOrStaleData() == RealtimeThuisStatus.ACTIVE) ? this.viewModel.activeProperties(content) : this.viewModel.noSubscriptionProperties(content);
    }
}
