/*
 * Shared stateless slot that draws a button definition with the PRIMARY_BIG button style token,
 * the same style PrimaryBigButtonContent uses.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonTokenKt;
import com.seldavan.enecoapp.ui.components.button.ButtonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PrimaryButtonContent implements Function3 {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final PrimaryButtonContent instance = new PrimaryButtonContent();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonDefinition definition = (ButtonDefinition) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(definition) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            // Skipped only when bits 0x13 equal 18; with incoming 0 and an unchanged definition
            // the flags are 2, so the button is drawn.
            composerImpl.skipToGroupEnd();
        } else if (definition != null) {
            // Nothing is drawn for a null definition; ButtonComponent gets only the definition and
            // the style.
            ButtonComponentKt.ButtonComponent(definition, null, null, ButtonTokenKt.getStyle(ButtonToken.PRIMARY_BIG), null, null, null, null, null, composer, 0, 502);
        }
        return Unit.INSTANCE;
    }
}
