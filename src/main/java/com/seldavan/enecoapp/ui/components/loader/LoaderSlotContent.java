/*
 * Composable wrapper that calls a stored slot lambda with the current composer on a composing
 * pass, or skips to the group end when the flags and composer allow it.
 */
package com.seldavan.enecoapp.ui.components.loader;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoaderSlotContent implements Function2 {
    public final Function2 content;

    public LoaderSlotContent(final Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Recompose unless nothing changed and the composer may skip
        if ((((Number) index).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            // The wrapped slot gets 0 as its flags on every composing pass, whatever index this
            // call received.
            content.invoke(composer, 0);
        } else {
            // Example: index 2 with getSkipping() true lands here and the stored slot is not
            // invoked.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
