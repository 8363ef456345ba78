/*
 * Forwards each emitted value to onValue as a boxed Integer. emit unboxes through Number.intValue,
 * so 2.7 arrives as 2 and a non-Number throws ClassCastException.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final Function1 onValue;

    public ValueCollector(Function1 onValue) {
        this.onValue = onValue;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int intValue = ((Number) value).intValue();
        this.onValue.invoke(new Integer(intValue));
        return Unit.INSTANCE;
    }
}
