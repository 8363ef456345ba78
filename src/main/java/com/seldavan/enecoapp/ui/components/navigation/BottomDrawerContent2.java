/*
 * Composable slot that lays out a bottom drawer through ComponentLayout. It passes the stored
 * modifier and definition, plus an inner slot made by wrapping a new BottomDrawerContent of the
 * style and definition in rememberComposableLambda under the fixed key 358741754. That inner slot
 * is how the style reaches the drawer contents; ComponentLayout itself receives no style. On a
 * skippable pass none of this runs.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.ui.components.layout.ComponentLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomDrawerContent2 implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    /**
     * Shared by ComponentLayout and the inner BottomDrawerContent, so both work from the same
     * definition.
     */
    public final BottomDrawerDefinition definition;
    public final BottomDrawerDefinition.Style style;

    public BottomDrawerContent2(final androidx.compose.ui.Modifier modifier, final BottomDrawerDefinition definition, final BottomDrawerDefinition.Style style) {
        this.modifier = modifier;
        this.definition = definition;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // A new BottomDrawerContent is built on each composing pass, but
            // rememberComposableLambda keeps one remembered lambda under its key, so the composer
            // is not handed an unrelated slot each time.
            ComponentLayoutKt.ComponentLayout(
                modifier,
                definition,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(358741754, true, new BottomDrawerContent(style, definition), composer, 54),
                composer,
                384,
                0
            );
        } else {
            // Taken when index & 3 equals 2 and the composer is skipping, such as index 2.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
