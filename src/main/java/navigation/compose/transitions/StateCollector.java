/*
 * Coroutine body that marks finished back-stack entries complete. It walks the entry set held in a
 * MutableState and calls markComplete on the navigator state for each entry that is in neither the
 * back stack nor the excluded StateList. invoke builds a fresh copy bound to the new continuation
 * and runs it straight through, returning Unit without suspending.
 */
package navigation.compose.transitions;

import continuations.SuspendLambdaBase;

import coroutines.CoroutineScope;

import flows.MutableStateFlow;

import intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nav.BackStackEntry;
import nav.Navigator;

import results.ResultKt;

import runtime.MutableState;

import snapshots.StateList;

import suspension.Continuation2;

public final class StateCollector extends SuspendLambdaBase implements Function2 {
    public final StateList excluded;
    public final MutableState source;
    public final SubmitContinuation store;

    public StateCollector(MutableState state, SubmitContinuation submitContinuation, StateList excludedEntries, Continuation2 continuation2) {
        super(2, continuation2);
        this.source = state;
        this.store = submitContinuation;
        this.excluded = excludedEntries;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StateCollector(this.source, this.store, this.excluded, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument, so every copy shares the same source, store and
        // excluded list.
        return ((StateCollector) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any entry is touched.
        ResultKt.throwOnFailure(object);
        Iterator it = ((Set) this.source.getValue()).iterator();
        while (true) {
            while (it.hasNext()) {
                BackStackEntry entry = (BackStackEntry) it.next();
                Navigator navigator = this.store;
                // Example: with source {A, B, C}, back stack [A] and excluded [B], only C is
                // marked complete.
                if (!(((List) ((MutableStateFlow) navigator.getState().backStack.flow).getValue()).contains(entry))) {
                    if (!this.excluded.contains(entry)) {
                        navigator.getState().markComplete(entry);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
