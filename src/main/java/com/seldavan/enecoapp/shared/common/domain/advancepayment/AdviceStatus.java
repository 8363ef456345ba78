package com.seldavan.enecoapp.shared.common.domain.advancepayment;

import com.seldavan.enecoapp.shared.common.domain.common.Label;
import com.seldavan.enecoapp.shared.common.domain.common.LabelDelegate;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.StringsKt;

/**
 * Wire codes here are matched ignoring case and also build label keys, so changing a code changes
 * both.
 */
public enum AdviceStatus {
    NEWCUSTOMER("NewCustomer"),
    HASREDELIVER("HasRedelivery"),
    HASWARMTH("HasWarmth"),
    METER_IN_ERROR("MeterInError"),
    METERCHANGED("MeterChanged"),
    NOT_AVAILABLE("NotAvailable"),
    YEARNOTETOOCLOSE("CyneViaTooClose"),
    SMART_AND_DUMB_METER("SmartAndDumbMeter"),
    UPDATE_ADVICE("UpdateAdvice"),
    NO_ACTIVE_MANDATE("NoActiveMandate"),
    ACTIVE_DEBT_COLLECTION("ActiveDebtCollection"),
    OK("Ok"),
    UNKNOWN("unknown");

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final AdviceStatus create(@Nullable String code) {
            AdviceStatus adviceStatus = null;
            int length = AdviceStatus.values().length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                AdviceStatus status = AdviceStatus.values()[i];
                String code2 = status.getCode();
                // A null code matches nothing and ends up as UNKNOWN.
                if (StringsKt.equals(code2, code, true)) {
                    adviceStatus = status;
                    break;
                }
                i++;
            }
            // Unlike AdvancePaymentAdviceStatus, the fallback here is UNKNOWN, not OK.
            return adviceStatus == null ? AdviceStatus.UNKNOWN : adviceStatus;
        }
    }

    AdviceStatus(String code) {
        this.code = code;
    }

    /** Status-specific label, then the general label, then the localized fallback. */
    @NotNull
    public String body(@NotNull List<Label> labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");

        String generalKey = "advice.error.general.body";
        // Key is built from the lowercased code, e.g. NEWCUSTOMER gives
        // "advice.error.newcustomer.body"; Locale.ROOT keeps lowercasing independent of device
        // locale.
        String result = new LabelDelegate(labels, "advice.error." + this.code.toLowerCase(Locale.ROOT) + ".body").getValue();
        if (result == null) {
            result = new LabelDelegate(labels, generalKey).getValue();
            if (result == null) {
                // Never null: the localized no-advice body is the final fallback.
                result = MultiLocalizationKt.other(Localization.Companion.getAdvancePaymentAdviceContent().getNoAdvice().getBody());
            }
        }
        return result;
    }

    @NotNull
    public final AdvancePaymentAdvice.ErrorMessage getError(@NotNull List<Label> labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        // Title and body each fall back on their own, so a message can mix a specific title with a
        // general body.
        return new AdvancePaymentAdvice.ErrorMessage(title(labels), body(labels));
    }

    /** Status-specific label, then the general label, then the localized fallback. */
    @NotNull
    public String title(@NotNull List<Label> labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");

        String generalKey = "advice.error.general.title";
        // Same key scheme as body, ending in ".title", e.g. "advice.error.ok.title".
        String result = new LabelDelegate(labels, "advice.error." + this.code.toLowerCase(Locale.ROOT) + ".title").getValue();
        if (result == null) {
            result = new LabelDelegate(labels, generalKey).getValue();
            if (result == null) {
                result = MultiLocalizationKt.other(Localization.Companion.getAdvancePaymentAdviceContent().getNoAdvice().getTitle());
            }
        }
        return result;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
