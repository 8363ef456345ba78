/*
 * Renders a button in the tertiary button style from the ButtonDefinition it receives, as a
 * composable lambda taking the definition, the composer and change flags. INSTANCE lets callers
 * share one instance, since the class holds no state.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonTokenKt;
import com.seldavan.enecoapp.ui.components.button.ButtonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TertiaryButtonContent implements Function3 {

    public static final TertiaryButtonContent INSTANCE = new TertiaryButtonContent();

    public TertiaryButtonContent() {
    }

    @Override
    public final Object invoke(Object definitionArg, Object composerArg, Object changedArg) {
        ButtonDefinition buttonDefinition = (ButtonDefinition) definitionArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither bit of mask 6 is set, the caller gave no change information, so it is
        // worked out here: 4 if the composer sees a new definition, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(buttonDefinition) ? 4 : 2;
        }
        // Skip when the definition is unchanged and the composer allows skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            // A null definition draws nothing, yet the group is not skipped.
            if (buttonDefinition != null) {
                ButtonComponentKt.ButtonComponent(buttonDefinition, null, null, ButtonTokenKt.getStyle(ButtonToken.TERTIARY), null, null, null, null, null, composer, 0, 502);
            }
        } else {
            Composer composerImpl = composer;
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
