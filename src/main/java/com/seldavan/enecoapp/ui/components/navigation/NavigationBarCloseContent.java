/*
 * Composable slot that draws the close icon from a navigation bar style. A composing pass passes
 * the style's close icon to ImageComponent; a skippable pass jumps to the group end.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.ui.components.image.ImageComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarCloseContent implements Function2 {
    /**
     * Only getCloseIcon is read from it; assigned in the constructor placed after invoke.
     */
    public final NavigationBarDefinition.Style style;

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // The close icon is read each composing pass, so changes in the style appear on the
            // next recomposition.
            ImageComponentKt.ImageComponent(
                style.getCloseIcon(),
                null,
                composer,
                0,
                2
            );
        } else {
            // Example: index 6 gives 6 & 3 = 2; if the composer is skipping, the icon is not
            // redrawn.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NavigationBarCloseContent(final NavigationBarDefinition.Style style) {
        this.style = style;
    }
}
