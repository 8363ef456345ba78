/*
 * Shared stateless slot that draws a transition indicator definition through
 * TransitionIndicatorComponent and draws nothing for null.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition;
import com.seldavan.enecoapp.ui.components.indicator.TransitionIndicatorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TransitionIndicatorContent implements Function3 {
    /**
     * Reused by every caller, since the class keeps no state.
     */
    public static final TransitionIndicatorContent instance = new TransitionIndicatorContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any argument other than a TransitionIndicatorDefinition or null fails this cast.
        TransitionIndicatorDefinition definition = (TransitionIndicatorDefinition) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(definition) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            // Taken when the folded flags masked with 0x13 equal 18; if the caller has already set
            // bits 6, composer.changed is not consulted.
            composerImpl.skipToGroupEnd();
        } else if (definition != null) {
            TransitionIndicatorComponentKt.TransitionIndicatorComponent(definition, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
