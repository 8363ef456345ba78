/*
 * Suspendable reducer that takes an NbaState and returns a copy whose dismissed banners also
 * contain the id of the banner currently held by the view model's derivedState. invoke first
 * builds a fresh instance through create that holds the incoming state, then runs invokeSuspend on
 * it; the view model reference is shared by every instance made this way.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba;

import af.p_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NbaDismissBannerFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public Object state;
    /**
     * bannerId is read from derivedState when invokeSuspend runs, not when this lambda is built,
     * so the id added is whatever is current at that moment.
     */
    public final NbaCommonViewModelImpl viewModel;

    public NbaDismissBannerFunction(kotlin.coroutines.Continuation completion, NbaCommonViewModelImpl nbaCommonViewModelImpl) {
        super(2, completion);
        this.viewModel = nbaCommonViewModelImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        NbaDismissBannerFunction nbaDismissBannerFunction = new NbaDismissBannerFunction(completion, this.viewModel);
        nbaDismissBannerFunction.state = value;
        return nbaDismissBannerFunction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an NbaState fails here with ClassCastException before anything is
        // read.
        return ((NbaDismissBannerFunction) create((NbaState) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer valueOf;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NbaState nbaState = (NbaState) this.state;
        // New ids go into this Set rather than into the collection held by the incoming state;
        // since it is a Set, dismissing an id already present leaves it unchanged.
        Set dismissedBanners = p_2.K1((Iterable) nbaState.getDismissedBanners());
        valueOf = Integer.valueOf(this.viewModel.derivedState.bannerId);
        dismissedBanners.add(valueOf);
        // The copy carries the extended set, and the method returns it without suspending.
        return nbaState.copy(dismissedBanners);
    }
}
