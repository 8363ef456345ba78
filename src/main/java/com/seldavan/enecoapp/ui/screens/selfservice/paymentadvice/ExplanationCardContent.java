/*
 * Composable content lambda that draws an explanation card from the values of a
 * PaymentAdviceExplanationComponent it captures.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplanationCardContent implements Function2 {
    public final PaymentAdviceExplanationComponent $this_with;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The five values are read from the component on each invocation, so a redraw shows its
        // current visibility, title, explanation and customer care value.
        ExplanationCardKt.ExplanationCard(this.$this_with.getExplanationVisible(), this.$this_with.getTitle(), this.$this_with.getTitleVisible(), this.$this_with.getExplanation(), this.$this_with.getCustomerCareEnum(), composer, 0);
        return Unit.INSTANCE;
    }

    public ExplanationCardContent(PaymentAdviceExplanationComponent paymentAdviceExplanationComponent) {
        this.$this_with = paymentAdviceExplanationComponent;
    }
}
