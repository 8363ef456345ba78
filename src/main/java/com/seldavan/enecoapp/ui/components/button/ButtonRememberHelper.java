package com.seldavan.enecoapp.ui.components.button;

/**
 * Composer helpers shared by the button components.
 */
public abstract class ButtonRememberHelper {
    // Closes the current group, opens a replace group with the given key and returns its remembered value
    public static Object rememberValue(androidx.compose.runtime.Composer composer, int key) {
        composer.endReplaceGroup();
        // The closing call must come first so the new group opens at the parent level.
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceGroup(key);
        return composerImpl.rememberedValue();
    }
}
