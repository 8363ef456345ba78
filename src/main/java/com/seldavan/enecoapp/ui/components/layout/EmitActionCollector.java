/*
 * Adapts a Function1 to a kotlinx FlowCollector. emit calls the action on the collecting coroutine
 * and returns Unit at once, so it completes without suspending. Exceptions from the action
 * propagate to the collector.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Flow collector that hands every emitted value to the given action. */
public final class EmitActionCollector implements FlowCollector {
    public final Function1 action;

    public EmitActionCollector(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
