package com.seldavan.enecoapp.ui.components.graphs;

import Y.Composer;
import Y.ComposerImpl;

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
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.x()) {
                composerImpl.K();
            }
        }
        return Unit.INSTANCE;
    }
}
