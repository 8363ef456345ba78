/*
 * Singleton Function3 that composes no content, ignores its first argument and returns Unit.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyPaddingSlot implements Function3 {
    public static final EmptyPaddingSlot INSTANCE = new EmptyPaddingSlot();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // The 17 mask isolates the values 1 and 16, and only a result of 16 with a skipping
        // composer reaches skipToGroupEnd. Every other case falls through to the same Unit return.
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
