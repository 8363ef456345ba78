/*
 * Ends the composer's current replace group, then makes two calls with true on the same composer,
 * and always returns false regardless of state.
 */
package com.seldavan.enecoapp.ui.components.card;

public abstract class CardStateToggler {

    public static boolean refreshState(androidx.compose.runtime.Composer composer) {
        composer.endReplaceGroup();
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.p(true);
        composerImpl.p(true);
        return false;
    }
}
