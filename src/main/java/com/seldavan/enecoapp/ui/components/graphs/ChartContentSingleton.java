package com.seldavan.enecoapp.ui.components.graphs;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws nothing; one shared instance serves every caller.
 */
public final class ChartContentSingleton implements Function2 {
    public static final ChartContentSingleton INSTANCE = new ChartContentSingleton();

    public ChartContentSingleton() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to draw; only lets the composer skip the group when possible.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
