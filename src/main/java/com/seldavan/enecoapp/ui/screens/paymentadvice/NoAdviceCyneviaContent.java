/*
 * Used by NoAdviceContent as the content lambda for its cynevia section.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice;

import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel;
import com.seldavan.enecoapp.ui.components.text.TextComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws the no-advice cynevia text in its own style; a null text draws nothing.
 */
public final class NoAdviceCyneviaContent implements Function3 {
    /**
     * Only getNoAdviceCyneviaTextStyle is read from it.
     */
    public final PaymentAdviceViewModel.Style style;

    public NoAdviceCyneviaContent(PaymentAdviceViewModel.Style style) {
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a String or null; any other type fails this cast.
        String text = (String) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(text) ? 4 : 2) : intValue) & 0x13) == 18
                && (composerImpl = composer).getSkipping()) {
            // With incoming 16 and unchanged text the folded flags give 18, so the pass may skip;
            // changed text gives 20 and redraws.
            composerImpl.skipToGroupEnd();
        } else if (text != null) {
            TextComponentsKt.TextComponent_EqRRy2M(text, this.style.getNoAdviceCyneviaTextStyle(), null, 0, 0, 0, false, false, composer,
                    0, 252);
        }
        return Unit.INSTANCE;
    }
}
