/*
 * A two-argument suspend lambda bound to a StartViewModel. When run, it ignores its input and
 * emits an Action event carrying OpenTeldaDorOnboarding on that view model, then completes with
 * Unit without suspending. invoke goes through create to get a fresh instance per call.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding;

import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenOnboardingLambda extends SuspendLambda implements Function2 {
    public final StartViewModel startViewModel;

    public OpenOnboardingLambda(StartViewModel startViewModel, Continuation continuation) {
        super(2, continuation);
        this.startViewModel = startViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is discarded; each run only needs the captured StartViewModel.
        return new OpenOnboardingLambda(this.startViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OpenOnboardingLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The second argument to emitEvent is passed as null.
        this.startViewModel.emitEvent(new StartViewModel.Event.Action(StartViewModel.Action.OpenTeldaDorOnboarding.INSTANCE), null);
        return Unit.INSTANCE;
    }
}
