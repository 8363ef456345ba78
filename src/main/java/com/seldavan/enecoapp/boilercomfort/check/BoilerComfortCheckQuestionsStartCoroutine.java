/*
 * Coroutine body that receives a scope object and starts the questions fragment's three observing
 * coroutines, for actions, output and the output flow. create builds a fresh instance for the same
 * fragment and stores the received scope in L$0. invoke goes through create and then calls
 * invokeSuspend with Unit. invokeSuspend reads L$0 back and passes it to D_2.D together with each
 * observer, using the same remaining arguments each time.
 */
package com.seldavan.enecoapp.boilercomfort.check;

import Lg.A_2;
import Lg.D_2;

import df.d_2;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoilerComfortCheckQuestionsStartCoroutine extends j_2 implements Function2 {
    /**
     * Holds the scope handed to create; invokeSuspend casts it to A_2, so it must be set before
     * the body runs.
     */
    public Object L$0;
    public final BoilerComfortCheckQuestionsFragment fragment;

    public BoilerComfortCheckQuestionsStartCoroutine(BoilerComfortCheckQuestionsFragment boilerComfortCheckQuestionsFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = boilerComfortCheckQuestionsFragment;
    }

    @Override // ff.j_2
    public final d_2 create(Object obj, d_2 continuation) {
        BoilerComfortCheckQuestionsStartCoroutine boilerComfortCheckQuestionsStartCoroutine = new BoilerComfortCheckQuestionsStartCoroutine(this.fragment, continuation);
        // Without this assignment invokeSuspend would read a null scope.
        boilerComfortCheckQuestionsStartCoroutine.L$0 = obj;
        return boilerComfortCheckQuestionsStartCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BoilerComfortCheckQuestionsStartCoroutine) create((A_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ff.j_2
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        A_2 $this$repeatOnStarted = (A_2) this.L$0;
        // Launch the fragment's three observers in the received scope
        D_2.D($this$repeatOnStarted, null, null, new ObserveActionsCoroutine(this.fragment, null), 3);
        D_2.D($this$repeatOnStarted, null, null, new ObserveOutputCoroutine(this.fragment, null), 3);
        D_2.D($this$repeatOnStarted, null, null, new ObserveOutputFlowCoroutine(this.fragment, null), 3);
        // Returns Unit directly after starting the three observers; this body does not wait on
        // them.
        return Unit.INSTANCE;
    }
}
