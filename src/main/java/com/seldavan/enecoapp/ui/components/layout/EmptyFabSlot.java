/*
 * Singleton Function3 slot that emits nothing, leaves its first argument untouched and returns
 * Unit.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyFabSlot implements Function3 {
    public static final EmptyFabSlot INSTANCE = new EmptyFabSlot();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // With flags 16 and a skipping composer, skipToGroupEnd runs. Values such as 0, 1 or 17
        // bypass that call, and the outcome is Unit either way.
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
