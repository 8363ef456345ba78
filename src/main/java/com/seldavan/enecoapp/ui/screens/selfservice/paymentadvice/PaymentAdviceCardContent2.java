/*
 * Composable content lambda that draws a card layout around payment advice content, but only when
 * its visibility flag is true. It keeps the values given at construction and hands all but the
 * visibility flag to a nested PaymentAdviceCardContent, which CardLayout receives as its content.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.ui.components.layout.CardLayoutKt;

import g0.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentAdviceCardContent2 implements Function2 {
    public final boolean $visible;
    public final boolean $titleVisible;
    public final String $title;
    public final AttributedText $explanation;
    public final CustomerCareEnum customerCareEnum;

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
        // When $visible is false nothing is emitted, so no card or layout appears at all.
        if (this.$visible) {
            CardLayoutKt.CardLayout(null, null, null, n_2.c(973375966, composer, new PaymentAdviceCardContent(this.$titleVisible, this.$title, this.$explanation, this.customerCareEnum)), composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }

    /**
     * Values are stored as given; a null title or explanation is passed on to the nested content
     * unchanged.
     */
    public PaymentAdviceCardContent2(boolean visible, boolean titleVisible, String title, AttributedText explanation, CustomerCareEnum customerCareEnum) {
        this.$visible = visible;
        this.$titleVisible = titleVisible;
        this.$title = title;
        this.$explanation = explanation;
        this.customerCareEnum = customerCareEnum;
    }
}
