/*
 * Builds a new choose-configuration state whose selection is a configuration fixed at
 * construction, acting as a suspend function of the old state and a continuation. create makes a
 * copy bound to the new continuation and stores the old state in it. invoke then runs
 * invokeSuspend immediately, which returns old.copy(configuration) without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedConfigurationStateUpdate extends SuspendLambda implements Function2 {
    /**
     * Typed as Object and assigned only in create. It must be set that way before invokeSuspend,
     * which casts it back to State.
     */
    public Object state;
    public final MitaNexMoment.Configuration configuration;

    public SelectedConfigurationStateUpdate(MitaNexMoment.Configuration configuration, Continuation $completion) {
        super(2, $completion);
        this.configuration = configuration;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Carries the same configuration into every copy, so each run applies the same selection.
        SelectedConfigurationStateUpdate selectedConfigurationStateUpdate = new SelectedConfigurationStateUpdate(this.configuration, $completion);
        selectedConfigurationStateUpdate.state = value;
        return selectedConfigurationStateUpdate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SelectedConfigurationStateUpdate) create((MitaNexChooseConfigurationViewModelImpl.State) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MitaNexChooseConfigurationViewModelImpl.State old = (MitaNexChooseConfigurationViewModelImpl.State) this.state;
        // The result of copy is returned as the new state; this method does not modify the old
        // state object itself.
        return old.copy(this.configuration);
    }
}
