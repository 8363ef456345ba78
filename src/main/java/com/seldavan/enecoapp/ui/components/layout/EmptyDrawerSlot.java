/*
 * Singleton Function3 slot with an empty body. Its first argument is never read, and invoke
 * returns Unit in every case.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyDrawerSlot implements Function3 {
    public static final EmptyDrawerSlot INSTANCE = new EmptyDrawerSlot();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Only flags whose 1 and 16 bits read as 16 allow skipping. For example, 16 skips to the
        // group end when the composer is skipping, while 17 or 0 simply return.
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
