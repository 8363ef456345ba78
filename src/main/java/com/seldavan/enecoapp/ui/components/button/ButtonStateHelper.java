package com.seldavan.enecoapp.ui.components.button;

/**
 * Composer helpers used when rendering button state.
 */
public abstract class ButtonStateHelper {
    // Closes two open groups and always reports false
    public static boolean isDisabledState(Y.m_2 composer) {
        ((Y.q_2) composer).p(true);
        ((Y.q_2) composer).p(true);
        // The result never depends on the composer; callers rely only on the two groups being
        // closed.
        return false;
    }
}
