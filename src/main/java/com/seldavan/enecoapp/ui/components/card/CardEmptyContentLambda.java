/*
 * Provides one shared, stateless Function2 that emits no content when invoked and always returns
 * Unit.
 */
package com.seldavan.enecoapp.ui.components.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardEmptyContentLambda implements Function2 {
    /**
     * The class holds no state, so this one object can serve every caller.
     */
    public static final CardEmptyContentLambda INSTANCE = new CardEmptyContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Nothing to draw; only skip the group when recomposition may be skipped
        if ((((Number) flagsObject).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            // Reached only when flags & 3 equals 2; for example flags 6 gives 2, while flags 7
            // gives 3 and bypasses this check. skipToGroupEnd is called only if the composer also
            // reports that it is skipping.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
