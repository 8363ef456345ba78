/*
 * Composable slot that draws the bottom navigation background and nests the navigation content
 * inside it. On a composing pass it calls a0_2.a with a modifier from c_2.c, the style's
 * background color converted through toColor, and an inner slot wrapping BottomNavigationContent.
 * The definition, the shared contentSlot state and the style are all forwarded to that inner
 * content unchanged. A skippable pass jumps to the group end.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import Q.a0_2;

import androidx.compose.runtime.MutableState;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.extensions.token.SharedColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationBackground implements Function2 {

    /**
     * Read twice: here for the background color, and again by BottomNavigationContent through the
     * inner slot.
     */
    public final BottomNavigationDefinition.Style style;
    public final BottomNavigationDefinition definition;
    /**
     * Mutable state passed through untouched to BottomNavigationContent; this class neither reads
     * nor writes it, so any state shared with the caller lives there.
     */
    public final MutableState contentSlot;

    public BottomNavigationBackground(final BottomNavigationDefinition.Style style, final BottomNavigationDefinition definition, final MutableState contentSlot) {
        this.style = style;
        this.definition = definition;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // The background color is converted on each composing pass with flags 0; the inner
            // slot is remembered under key 415474285 so the content lambda persists across passes.
            a0_2.a(
                androidx.compose.foundation.layout.c_2.c(
                    1.0f,
                    l0.n_2.a
                ),
                SharedColorExtensionsKt.toColor(
                    style.getBackgroundColor(),
                    composer,
                    0
                ),
                0L,
                0.0f,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(415474285, true, new BottomNavigationContent(
                        definition,
                        contentSlot,
                        style
                    ), composer, 54),
                composer,
                27654
            );
        } else {
            // Example: index 6 gives 6 & 3 = 2, so while skipping the background and its content
            // are not redrawn.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
