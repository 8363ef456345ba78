/*
 * Singleton Function3 slot that draws nothing. invoke unboxes its first argument as a Number, so
 * any other type fails with ClassCastException, and then applies the skip check.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptySlotContent implements Function3 {
    public static final EmptySlotContent INSTANCE = new EmptySlotContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // With flags 16 and a skipping composer, skipToGroupEnd runs. Flags such as 0 or 17 skip
        // that call, and every path returns Unit.
        if ((((Number) obj3).intValue() & 17) == 16) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
