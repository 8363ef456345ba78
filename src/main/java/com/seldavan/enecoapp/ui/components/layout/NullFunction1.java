/*
 * Singleton Function1 that ignores its argument and always returns null, so a caller receiving it
 * gets null for any input.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
