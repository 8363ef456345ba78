/*
 * Bottom-bar slot lambda built by ScaffoldContent. It renders BottomNavigationComponent from the
 * item definitions and passes it the same ScaffoldStateManager that supplies the scaffold state.
 */
package com.seldavan.enecoapp.ui.components.layout;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavigationContent implements Function2 {
    public final BottomNavigationDefinition definition;
    public final ScaffoldStateManager scaffoldStateManager;

    public BottomNavigationContent(BottomNavigationDefinition definition, ScaffoldStateManager scaffoldStateManager) {
        this.definition = definition;
        this.scaffoldStateManager = scaffoldStateManager;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Composer composerImpl;
        // Skips when the change bits are 2 and the composer is skipping; the earlier bottom bar
        // output stays in place.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BottomNavigationDefinition bottomNavigationDefinition = this.definition;
            // A null definition emits nothing, which leaves the bottom slot empty for screens that
            // pass no item definitions.
            if (bottomNavigationDefinition != null) {
                BottomNavigationComponentKt.BottomNavigationComponent(bottomNavigationDefinition, null, null, this.scaffoldStateManager, composer, 0, 6);
            }
        }
        return Unit.INSTANCE;
    }
}
