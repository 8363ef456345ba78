/*
 * Builds the onboarding screen output from the current page index, the onboarding CMS content and
 * a flag for extra steps. invoke unboxes the three values into a new instance and runs
 * invokeSuspend immediately. invokeSuspend asks the view model for the explanation steps and wraps
 * them together with a navigation bar and a page indicator. The indicator's page count is the size
 * of that step list, so it changes with the flag that decides whether the extra steps are
 * included.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding;

import com.seldavan.enecoapp.shared.common.ui.design.component.ExplanationDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceLambda;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikOnboardingCmsContent;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class OnboardingOutputBuilder extends SuspendLambda
        implements Function4 {

    /**
     * These fields hold the unboxed arguments of one invoke call; the view model is fixed at
     * construction and shared by every instance that invoke creates.
     */
    public int pageIndex;
    public TormeVikOnboardingCmsContent content;
    public boolean withExtraSteps;
    public final TormeVikOnboardingViewModelImpl viewModel;

    public OnboardingOutputBuilder(Continuation continuation,
                                   TormeVikOnboardingViewModelImpl viewModel) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object pageIndex,
                         Object content,
                         Object withExtraSteps,
            Object continuation) {
        OnboardingOutputBuilder onboardingOutputBuilder =
                new OnboardingOutputBuilder((Continuation) continuation, viewModel);
        // pageIndex must arrive as a Number and withExtraSteps as a Boolean; a null flag would
        // throw when it is unboxed to the primitive field.
        onboardingOutputBuilder.pageIndex = ((Number) pageIndex).intValue();
        onboardingOutputBuilder.content = (TormeVikOnboardingCmsContent) content;
        onboardingOutputBuilder.withExtraSteps = (Boolean) withExtraSteps;
        return onboardingOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectº) {
        ResultKt.throwOnFailure(objectº);
        int pageIndex = this.pageIndex;
        TormeVikOnboardingCmsContent content = this.content;
        // The step list is computed once and used both as the explanation content and for the
        // indicator's total. For example, four steps and pageIndex 1 put the indicator on index 1
        // of 4.
        List explanationSteps = viewModel.explanationSteps(
                content, this.withExtraSteps);

        // The navigation bar centres the CMS title and sends the Close event as its action.
        return new TormeVikOnboardingViewModelOutput(
                new NavigationBarDefinition<>(content.getTitle(),
                        Alignment.CENTER,
                        false,
                        null,
                        true,
                        null,
                        TormeVikOnboardingViewModelEvent.Close.INSTANCE,
                        44,
                        null),

                new ExplanationDefinition<>(explanationSteps,
                        new PageIndicatorDefinition(
                                pageIndex,
                                explanationSteps.size(),
                                null,
                                4,
                                null)),

                new PaymentAdviceLambda(11));
    }
}
