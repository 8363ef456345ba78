/*
 * Singleton Function2 composable body that emits no UI and only returns Unit.
 */
package com.seldavan.enecoapp.ui.components.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableContent implements Function2 {
    public static final EmptyComposableContent INSTANCE = new EmptyComposableContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Flags of 2 (not forced, unchanged) with a skipping composer call skipToGroupEnd. Flags
        // 0, 1 or 3 return straight away, with the same empty result.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
