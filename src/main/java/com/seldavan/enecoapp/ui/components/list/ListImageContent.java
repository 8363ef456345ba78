/*
 * Composable slot that draws one stored ImageDefinition through ImageComponent, or skips its group
 * when the flags and composer say nothing needs redoing.
 */
package com.seldavan.enecoapp.ui.components.list;

import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListImageContent implements Function2 {
    /**
     * Set once at construction and read on every composing pass; the final field cannot be
     * reassigned afterwards.
     */
    public final ImageDefinition imageDefinition;

    public ListImageContent(final ImageDefinition imageDefinition) {
        this.imageDefinition = imageDefinition;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            ImageComponentKt.ImageComponent(imageDefinition, null, composer, 0, 2);
        } else {
            // Example: index 6 gives 6 & 3 = 2, so if getSkipping() is true this branch skips the
            // group; index 5 gives 1 and the image is drawn.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
