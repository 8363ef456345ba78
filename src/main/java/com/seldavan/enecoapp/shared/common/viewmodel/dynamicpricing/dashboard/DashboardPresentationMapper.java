/*
 * Serves three combining functions from one class, selected by variant. Variants 0 and 1 take a
 * HomeState and two CommonDataContainer values. They build a HomePresentation from the home state,
 * the month summary and the advance payment advice, using each container's actual or stale data.
 * Any other variant takes title, body and button strings and builds a Content. invoke copies its
 * first three arguments onto a new instance of the same variant and runs invokeSuspend at once,
 * which reads them back and returns without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import com.seldavan.enecoapp.shared.common.domain.HomeState;
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomePresentation;
import com.seldavan.enecoapp.shared.common.viewmodel.productswitch.Content;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class DashboardPresentationMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Typed Object because the variant decides what they hold: a state and containers for 0 and 1,
     * strings otherwise.
     */
    public Object firstArgument;
    public Object secondArgument;
    public Object thirdArgument;
    /**
     * Fixed per instance and passed on by invoke, so the copy that runs invokeSuspend takes the
     * same branch.
     */
    public final int variant;

    /**
     * Callers pass arity 4: three values and a continuation.
     */
    public DashboardPresentationMapper(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A value of the wrong type for the variant fails its cast here with ClassCastException.
        switch (this.variant) {
            case 0:
                HomeState homeState = (HomeState) obj;
                CommonDataContainer commonDataContainer = (CommonDataContainer) obj2;
                CommonDataContainer commonDataContainer2 = (CommonDataContainer) obj3;
                DashboardPresentationMapper dashboardPresentationMapper = new DashboardPresentationMapper(4, (Continuation) obj4, 0);
                dashboardPresentationMapper.firstArgument = homeState;
                dashboardPresentationMapper.secondArgument = commonDataContainer;
                dashboardPresentationMapper.thirdArgument = commonDataContainer2;
                return dashboardPresentationMapper.invokeSuspend(Unit.INSTANCE);
            case 1:
                HomeState homeState2 = (HomeState) obj;
                CommonDataContainer commonDataContainer3 = (CommonDataContainer) obj2;
                CommonDataContainer commonDataContainer4 = (CommonDataContainer) obj3;
                DashboardPresentationMapper dashboardPresentationMapper2 = new DashboardPresentationMapper(4, (Continuation) obj4, 1);
                dashboardPresentationMapper2.firstArgument = homeState2;
                dashboardPresentationMapper2.secondArgument = commonDataContainer3;
                dashboardPresentationMapper2.thirdArgument = commonDataContainer4;
                return dashboardPresentationMapper2.invokeSuspend(Unit.INSTANCE);
            // Any variant other than 0 or 1 lands here, so an unexpected id is treated as the
            // string case.
            default:
                String title = (String) obj;
                String body = (String) obj2;
                String button = (String) obj3;
                DashboardPresentationMapper dashboardPresentationMapper3 = new DashboardPresentationMapper(4, (Continuation) obj4, 2);
                dashboardPresentationMapper3.firstArgument = title;
                dashboardPresentationMapper3.secondArgument = body;
                dashboardPresentationMapper3.thirdArgument = button;
                return dashboardPresentationMapper3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // The second container is read as a MonthSummary and the third as an
                // AdvancePaymentAdvice; passing them in swapped order fails the cast.
                return new HomePresentation((HomeState) this.firstArgument, (MonthSummary) ((CommonDataContainer) this.secondArgument).getActualOrStaleData(), (AdvancePaymentAdvice) ((CommonDataContainer) this.thirdArgument).getActualOrStaleData());
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Same result as variant 0.
                return new HomePresentation((HomeState) this.firstArgument, (MonthSummary) ((CommonDataContainer) this.secondArgument).getActualOrStaleData(), (AdvancePaymentAdvice) ((CommonDataContainer) this.thirdArgument).getActualOrStaleData());
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                String title = (String) this.firstArgument;
                String body = (String) this.secondArgument;
                String button = (String) this.thirdArgument;
                // Turns each literal backslash followed by n in the body into a real line break,
                // matching case-sensitively. A body holding those two characters between "Hello"
                // and "World" becomes two lines. Title and button pass through unchanged.
                return new Content(title, StringsKt.replace(body, "\\n", "\n", false), button);
        }
    }
}
