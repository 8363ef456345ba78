package com.seldavan.enecoapp.ui.components.button;

/**
 * Composer helpers used when rendering button state.
 */
public abstract class ButtonStateHelper {
    // Closes two open groups and always reports false
    public static boolean isDisabledState(androidx.compose.runtime.Composer composer) {
        ((androidx.compose.runtime.Composer) composer).p(true);
        ((androidx.compose.runtime.Composer) composer).p(true);
        // The result never depends on the composer; callers rely only on the two groups being
        // closed.
        return false;
    }
}
