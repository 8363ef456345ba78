/*
 * LiveData observer that forwards each value to a wrapped one-argument function. Equality is
 * defined by that function, so two wrappers around one function count as the same observer.
 */
package com.seldavan.enecoapp.consumption.solarsimulation;

import androidx.lifecycle.Observer;

import fl.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tk.Function;

public final class FunctionDelegateObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equal to any object that is both an Observer and a FunctionAdapter with an equal
        // delegate. hashCode agrees by using the function's hash.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    /**
     * Only a TransitioningObserverAction can be passed in, although the field accepts any
     * one-argument function.
     */
    public FunctionDelegateObserver(TransitioningObserverAction transitioningObserverAction) {
        this.function = transitioningObserverAction;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}
