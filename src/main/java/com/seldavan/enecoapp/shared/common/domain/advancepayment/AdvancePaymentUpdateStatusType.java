package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.StringsKt;

/**
 * Wire strings differ in case style, but matching ignores case, so either style is accepted.
 */
public enum AdvancePaymentUpdateStatusType {
    CAN_UPDATE("canUpdate", false),
    CANNOT_UPDATE("cannotUpdate", false),
    PERIOD_BLOCK("PeriodBlock", false),
    /**
     * Only TOO_LOW_TO_UPDATE sets customerCare.
     */
    TOO_LOW_TO_UPDATE("TooLowToUpdate", true),
    UNKNOWN("unknown", false);

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final boolean customerCare;
    @NotNull
    private final String status;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AdvancePaymentUpdateStatusType create(@NotNull String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            AdvancePaymentUpdateStatusType advancePaymentUpdateStatusType = null;
            int length = AdvancePaymentUpdateStatusType.values().length;

            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                AdvancePaymentUpdateStatusType errorType = AdvancePaymentUpdateStatusType.values()[i];
                // Matches the status string, not the constant name, ignoring case.
                if (StringsKt.equals(errorType.getStatus(), status, true)) {
                    advancePaymentUpdateStatusType = errorType;
                    break;
                } else {
                    i++;
                }
            }
            // Unrecognised strings map to UNKNOWN, whose own string "unknown" also matches
            // directly.
            return advancePaymentUpdateStatusType == null ? AdvancePaymentUpdateStatusType.UNKNOWN : advancePaymentUpdateStatusType;
        }
    }

    AdvancePaymentUpdateStatusType(String status, boolean customerCare) {
        this.status = status;
        this.customerCare = customerCare;
    }

    public final boolean getCustomerCare() {
        return this.customerCare;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }
}
