/*
 * Composable body that turns the stored key into a BottomNavigationDefinition through selector. It
 * draws BottomNavigationComponent with that definition and the shared ScaffoldStateManager, and
 * draws nothing when selector yields null.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDataBottomNavigationContent implements Function2 {
    public final Function1 selector;
    public final Object key;
    public final ScaffoldStateManager scaffoldState;

    public ScreenDataBottomNavigationContent(Function1 selector, Object key, ScaffoldStateManager scaffoldStateManager) {
        this.selector = selector;
        this.key = key;
        this.scaffoldState = scaffoldStateManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Flags of 2 mean neither forced nor changed, so a skipping composer jumps to the group
        // end and selector is not called at all.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // selector is a plain Function1 called without the composer, so it runs again on every
        // recomposition that is not skipped. Its result must be a BottomNavigationDefinition or
        // the cast throws.
        BottomNavigationDefinition bottomNavigationDefinition = (BottomNavigationDefinition) this.selector.invoke(this.key);
        if (bottomNavigationDefinition != null) {
            BottomNavigationComponentKt.BottomNavigationComponent(bottomNavigationDefinition, null, null, this.scaffoldState, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
