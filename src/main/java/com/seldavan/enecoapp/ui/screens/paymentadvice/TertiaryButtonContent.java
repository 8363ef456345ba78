package com.seldavan.enecoapp.ui.screens.paymentadvice;

import Y.m_2;
import Y.q_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonTokenKt;
import com.seldavan.enecoapp.ui.components.button.ButtonComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws a button definition in the tertiary button style as a composable lambda.
 */
public final class TertiaryButtonContent implements Function3 {

    public static final TertiaryButtonContent INSTANCE = new TertiaryButtonContent();

    public TertiaryButtonContent() {
    }

    @Override
    public final Object invoke(Object definitionArg, Object composerArg, Object changedArg) {
        ButtonDefinition buttonDefinition = (ButtonDefinition) definitionArg;
        m_2 composer = (m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller gives no state for the definition, bits 4 or 2 record whether it changed
        // since the last call.
        if ((changed & 6) == 0) {
            changed |= ((q_2) composer).f(buttonDefinition) ? 4 : 2;
        }
        // Skip when the definition is unchanged and the composer allows skipping.
        if ((changed & 19) != 18 || !((q_2) composer).x()) {
            if (buttonDefinition != null) {
                // A null definition draws nothing. The last argument, 502, is a default-parameter
                // mask for the arguments passed as null.
                ButtonComponentKt.ButtonComponent(buttonDefinition, null, null, ButtonTokenKt.getStyle(ButtonToken.TERTIARY), null, null, null, null, null, composer, 0, 502);
            }
        } else {
            q_2 composerImpl = (q_2) composer;
            composerImpl.K();
        }
        return Unit.INSTANCE;
    }
}
