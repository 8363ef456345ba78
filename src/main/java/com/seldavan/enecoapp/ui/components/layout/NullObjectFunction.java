/*
 * Singleton Function1 that returns null for every input, including null, without reading the
 * argument.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.jvm.functions.Function1;

public final class NullObjectFunction implements Function1 {
    public static final NullObjectFunction INSTANCE = new NullObjectFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
