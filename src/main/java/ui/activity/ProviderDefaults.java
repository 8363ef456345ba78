/*
 * Creates one dynamic composition local at class load from the ComposerEmpty and
 * DefaultValueFactory singletons.
 */
package ui.activity;

import state.ComposerEmpty;
import state.DynamicCompositionLocal;

public abstract class ProviderDefaults {

    public static final DynamicCompositionLocal defaults;

    static {
        DefaultValueFactory defaultFactory = DefaultValueFactory.instance;
        ComposerEmpty empty = ComposerEmpty.instance;

        defaults = new DynamicCompositionLocal(empty, defaultFactory);
    }
}
