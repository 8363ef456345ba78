/*
 * Adapts another two-argument composer callback, held in $content, so that it runs only when this
 * wrapper's own group is not skipped.
 */
package com.seldavan.enecoapp.ui.components.fab;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FabContentWrapper implements Function2 {
    public final Function2 $content;

    public FabContentWrapper(Function2 function2) {
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Draws the wrapped content unless the composer can skip this group.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The caller's changed value is not forwarded; the wrapped content always receives 0
            // here.
            this.$content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
