package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Direction of the suggested change: advice below current is LESS, above is MORE, equal is SAME.
 */
public enum AdvancePaymentAdviceType {
    LESS(null) {
        @Override
        @NotNull
        public final String getAdviceBodyTitle() {
            // LESS and MORE show the same adopt-advice title; only SAME uses the change-payment
            // wording.
            return com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt
                    .adoptAdvice(Localization.Companion.getAdvancePaymentAdviceContent().getAdoptAdviceButtonTitle());
        }
    },
    MORE(null) {
        @Override
        @NotNull
        public final String getAdviceBodyTitle() {
            return MultiLocalizationKt.adoptAdvice(Localization.Companion
                    .getAdvancePaymentAdviceContent().getAdoptAdviceButtonTitle());
        }
    },
    SAME(null) {
        @Override
        @NotNull
        public final String getAdviceBodyTitle() {
            return MultiLocalizationKt.changeAdvancePayment(Localization.Companion
                    .getAdvancePaymentAdviceContent().getAdoptAdviceButtonTitle());
        }
    };

    @NotNull
    public static final Companion Companion = new Companion(null);

    AdvancePaymentAdviceType() {
    }

    AdvancePaymentAdviceType(DefaultConstructorMarker marker) {
        this();
    }

    @NotNull
    public abstract String getAdviceBodyTitle();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AdvancePaymentAdviceType create(@NotNull AdvancePaymentAdvice apa) {
            Intrinsics.checkNotNullParameter(apa, "apa");
            // Compared as doubles, so equality means SAME only when both amounts convert to
            // exactly the same value.
            return apa.getAdvice().toDouble() < apa.getCurrent().toDouble()
                    ? LESS
                    : apa.getAdvice().toDouble() > apa.getCurrent().toDouble() ? MORE : SAME;
        }
    }
}
