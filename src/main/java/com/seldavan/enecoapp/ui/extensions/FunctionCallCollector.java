/*
 * Stateless, shared flow collector that treats each emitted value as a zero-argument function,
 * calls it immediately and returns Unit without suspending.
 */
package com.seldavan.enecoapp.ui.extensions;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionCallCollector implements FlowCollector {
    public static final FunctionCallCollector INSTANCE = new FunctionCallCollector();

    @Override
    public final Object emit(Object function0, Continuation continuation) {
        ((Function0) function0).invoke();
        return Unit.INSTANCE;
    }
}
