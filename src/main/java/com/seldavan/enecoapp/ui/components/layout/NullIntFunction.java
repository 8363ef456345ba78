/*
 * Singleton Function1 that unboxes its argument as a Number, throwing for null or other types, and
 * then returns null.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.jvm.functions.Function1;

public final class NullIntFunction implements Function1 {
    public static final NullIntFunction INSTANCE = new NullIntFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
