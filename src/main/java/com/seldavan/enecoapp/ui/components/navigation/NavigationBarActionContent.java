/*
 * Composable slot that draws a navigation bar action's image. On a composing pass it passes the
 * action's image to ImageComponent; on a skippable pass it jumps to the group end.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarActionContent implements Function2 {
    /**
     * Only getImage is called on it, and it is called once per composing pass.
     */
    public final NavigationBarDefinition.Action action;

    public NavigationBarActionContent(final NavigationBarDefinition.Action action) {
        this.action = action;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // The image is fetched at draw time, so a changed action image shows on the next
            // recomposition.
            ImageComponentKt.ImageComponent(
                action.getImage(),
                null,
                composer,
                0,
                2
            );
        } else {
            // Reached only when index & 3 equals 2 and the composer is skipping, for example index
            // 6.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
