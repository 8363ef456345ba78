/*
 * Reacts to each ResultsChange by launching a SelectedDayUsageLoader coroutine in the view model's
 * scope, then returns Unit straight away. create puts the event on a fresh instance, and invoke
 * calls create and then invokeSuspend.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import events.ResultsChange;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class UsageCarouselLaunchLambda extends SuspendLambda implements Function2 {

    public Object event;

    public final UsageCarouselViewModelImpl viewModel;

    public UsageCarouselLaunchLambda(Continuation continuation, UsageCarouselViewModelImpl viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsageCarouselLaunchLambda lambda = new UsageCarouselLaunchLambda(continuation, this.viewModel);
        lambda.event = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ResultsChange, or the cast throws.
        return ((UsageCarouselLaunchLambda) create((ResultsChange) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ResultsChange change = (ResultsChange) this.event;
        UsageCarouselViewModelImpl viewModel = this.viewModel;
        // The launched job is neither awaited nor kept, so nothing here cancels an earlier loader,
        // and each new change starts another one. Mask 3 leaves the context and start at their
        // defaults.
        BuildersKt.launch$default(viewModel.getViewModelScope(), null, null, new SelectedDayUsageLoader(change, viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
