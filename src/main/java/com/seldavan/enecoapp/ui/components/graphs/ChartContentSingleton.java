/*
 * Shared, stateless composer callback that draws nothing, so INSTANCE can be reused wherever such
 * a callback is expected; it always returns Unit.
 */
package com.seldavan.enecoapp.ui.components.graphs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartContentSingleton implements Function2 {
    public static final ChartContentSingleton INSTANCE = new ChartContentSingleton();

    public ChartContentSingleton() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Nothing to draw; only lets the composer skip the group when possible.
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            // With changed 6, 6 & 3 is 2, yet the group is skipped only if the composer also
            // reports skipping.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
