/*
 * Singleton Function3 slot that draws nothing and ignores its first argument. invoke only honours
 * the Compose skip protocol.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyActionSlot implements Function3 {
    public static final EmptyActionSlot INSTANCE = new EmptyActionSlot();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Masking with 17 keeps the values 1 and 16. Flags of 16 let a skipping composer call
        // skipToGroupEnd, other flags fall through, and both paths return Unit.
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
