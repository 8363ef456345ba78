/*
 * Maps backend error codes for advance payment changes to enum constants, each carrying two flags.
 * Companion.create scans the constants in declaration order and returns the first whose code
 * matches the given error code. When none matches, it returns UNKNOWN.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import pl.StringsKt;

public enum AdvancePaymentErrorEnum {
    /**
     * The constructor arguments are the code, then customerCare, then addMeterreadings. Only this
     * constant sets addMeterreadings to true.
     */
    CANNOT_LOWER_NEED_METER_READINGS("DCX-EA|cbdfcf60-c705-4316-a383-75ede2a71fad", true, true),
    /**
     * This constant and CANNOT_CHANGE_YEAR_INVOICE_NEARBY are the only ones with customerCare set
     * to false.
     */
    CANNOT_LOWER_DEBT_COLLECTION("DCX-EA|3286cf97-3126-4dd6-8276-59036e99ad47", false, false),
    CANNOT_CHANGE_YEAR_INVOICE_NEARBY("DCX-EA|b863bd68-a964-48a6-9a90-adf42560bd5b", false, false),
    CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE("DCX-EA|e62c1c35-c5e9-4c72-8ea1-84b85751cf69", true, false),
    CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR("DCX-EA|d94b9a81-a295-45af-9c5d-e4bdc5250fe6", true, false),
    CANNOT_CHANGE_PAYMENT_TOO_LOW("DCX-EA|3180497f-318e-4da7-a06a-6afdb157ec5e", true, false),
    CANNOT_CHANGE_PAYMENT_BOUNDARIES("DCX-EA|3022604b-678f-45eb-a61f-c86d18775322", true, false),
    /**
     * Used as the fallback result of create, with customerCare true and addMeterreadings false.
     */
    UNKNOWN("", true, false);

    @NotNull
    public static final Companion Companion = new Companion(null);
    private final boolean addMeterreadings;

    @NotNull
    private final String code;
    private final boolean customerCare;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AdvancePaymentErrorEnum create(@NotNull String errorCode) {
            // Fails fast on a null errorCode before the scan starts.
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            AdvancePaymentErrorEnum advancePaymentErrorEnum = null;
            int length = AdvancePaymentErrorEnum.values().length;

            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                AdvancePaymentErrorEnum status = AdvancePaymentErrorEnum.values()[i];
                // The third argument of true is passed through to pl.StringsKt.equals. The first
                // constant it accepts ends the loop.
                if (StringsKt.equals(status.getCode(), errorCode, true)) {
                    advancePaymentErrorEnum = status;
                    break;
                } else {
                    i++;
                }
            }
            // Any errorCode that matches no constant yields UNKNOWN, so create never returns null.
            return advancePaymentErrorEnum == null ? AdvancePaymentErrorEnum.UNKNOWN : advancePaymentErrorEnum;
        }
    }

    /**
     * The parameter order differs from the field declaration order above, so keep constant
     * arguments as code, customerCare, addMeterreadings.
     */
    AdvancePaymentErrorEnum(String code, boolean customerCare, boolean addMeterreadings) {
        this.code = code;
        this.customerCare = customerCare;
        this.addMeterreadings = addMeterreadings;
    }

    public final boolean getAddMeterreadings() {
        return this.addMeterreadings;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final boolean getCustomerCare() {
        return this.customerCare;
    }
}
