/*
 * Lists the possible states of an advance payment advice, and offers a lookup from text to state.
 * Companion.create scans the constants in declaration order and compares each name to the input
 * without regard to case. It returns the first match, or Ok when nothing matches.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public enum AdvancePaymentAdviceStatus {
    Ok,
    NoAdviceYet,
    AdviceFromLastYear,
    UpdateAdvice,
    AdviceTooOld,
    CyneViaTooClose,
    AdviceTooLow,
    SmartAndDumbMeter,
    MeterChanged,
    NewCustomer,
    HasRedelivery,
    HasWarmth,
    MeterInError,
    NoMeters,
    NotAvailable,
    ActiveDebtCollection,
    PaymentAmountTooLowToInvoice,
    YearlyInvoiceEstimatedOnMeterReadings,
    PaymentAmountNotFilled,
    PaymentAmountTooLow,
    PaymentAmountIncorrect,
    PaymentMethodShouldBeDirectDebit,
    PaymentMethodShouldNotBeDirectDebit,
    IbanMissingOrIncorrect;

    /**
     * Static holder object, so callers reach the lookup as
     * AdvancePaymentAdviceStatus.Companion.create(text).
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static initializer above builds the single Companion through this constructor,
         * passing null as the marker.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Case-insensitive lookup by constant name; falls back to {@link #Ok}. */
        @NotNull
        public final AdvancePaymentAdviceStatus create(@Nullable String status) {
            // Stays null until a constant's name matches, which is what selects the Ok fallback on
            // return.
            AdvancePaymentAdviceStatus advancePaymentAdviceStatus = null;
            int length = AdvancePaymentAdviceStatus.values().length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                // Constant names are unique, so at most one constant can match and the first hit
                // can end the scan.
                AdvancePaymentAdviceStatus next = AdvancePaymentAdviceStatus.values()[i];
                String name = next.name();
                if (StringsKt.equals(name, status, true)) {
                    advancePaymentAdviceStatus = next;
                    break;
                } else {
                    i++;
                }
            }
            // For example, "updateadvice" returns UpdateAdvice, while "Unknown" or null matches no
            // name and returns Ok.
            return advancePaymentAdviceStatus == null ? Ok : advancePaymentAdviceStatus;
        }
    }
}
