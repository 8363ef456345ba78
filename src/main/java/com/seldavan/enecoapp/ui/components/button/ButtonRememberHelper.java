package com.seldavan.enecoapp.ui.components.button;

/**
 * Composer helpers shared by the button components.
 */
public abstract class ButtonRememberHelper {
    // Closes the current group, opens a replace group with the given key and returns its remembered value
    public static Object rememberValue(Y.m_2 composer, int i) {
        ((Y.q_2) composer).p(false);
        // The closing call must come first so the new group opens at the parent level.
        Y.q_2 composerImpl = (Y.q_2) composer;
        composerImpl.Q(i);
        return composerImpl.G();
    }
}
