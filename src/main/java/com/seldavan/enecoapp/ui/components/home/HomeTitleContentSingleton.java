/*
 * Shared stateless composer callback that draws the home screen title component with null for its
 * first two arguments, or skips its group when allowed.
 */
package com.seldavan.enecoapp.ui.components.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeTitleContentSingleton implements Function2 {
    public static final HomeTitleContentSingleton INSTANCE = new HomeTitleContentSingleton();

    public HomeTitleContentSingleton() {
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Nothing is captured, so every call through INSTANCE draws the same title.
            HomeScreenTitleComponentKt.HomeScreenTitleComponent(null, null, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
