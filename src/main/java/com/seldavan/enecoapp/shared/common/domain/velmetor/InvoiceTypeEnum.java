/*
 * Maps invoice type codes to constants and to display names. Each constant stores a code string,
 * and the Companion's fromCode matches it ignoring case, using OTHERINVOICETYPE as the catch-all
 * instead of null. getLocalizedName pulls each type's label from MultiLocalizationKt using
 * Localization.Companion.getInvoice().getType(). Any non-null code therefore yields a constant
 * that getLocalizedName can render.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public enum InvoiceTypeEnum {
    ADVANCE_PAYMENT("AdvancePaymentInvoice"),
    YEAR_NOTE("Cynevia"),
    ENDOFAGREEMENTINVOICE("EndOfAgreementInvoice"),
    CORRECTIONINVOICE("CorrectionInvoice"),
    SINGLECOSTINVOICE("SingleCostInvoice"),
    ADDITIONALINVOICE("AdditionalInvoice"),
    INTERIMINVOICE("InterimInvoice"),
    ADVANCEPAYMENTSINGLECOSTINVOICE("AdvancePaymentSingleCostInvoice"),
    OTHERINVOICETYPE("OtherInvoiceType");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String code;

    InvoiceTypeEnum(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getLocalizedName() {
        switch (this) {
            case ADVANCE_PAYMENT:
                return MultiLocalizationKt.advancePaymentInvoice(Localization.Companion.getInvoice().getType());
            case YEAR_NOTE:
                return MultiLocalizationKt.cynevia(Localization.Companion.getInvoice().getType());
            case ENDOFAGREEMENTINVOICE:
                return MultiLocalizationKt.endOfAgreementInvoice(Localization.Companion.getInvoice().getType());
            case CORRECTIONINVOICE:
                return MultiLocalizationKt.correctionInvoice(Localization.Companion.getInvoice().getType());
            case SINGLECOSTINVOICE:
                return MultiLocalizationKt.singleCostInvoice(Localization.Companion.getInvoice().getType());
            case ADDITIONALINVOICE:
                return MultiLocalizationKt.additionalInvoice(Localization.Companion.getInvoice().getType());
            case INTERIMINVOICE:
                return MultiLocalizationKt.interimInvoice(Localization.Companion.getInvoice().getType());
            case ADVANCEPAYMENTSINGLECOSTINVOICE:
                return MultiLocalizationKt.advancePaymentSingleCostInvoice(Localization.Companion.getInvoice().getType());
            case OTHERINVOICETYPE:
                return " ";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final InvoiceTypeEnum fromCode(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            InvoiceTypeEnum[] values = InvoiceTypeEnum.values();
            int length = values.length;
            int i = 0;
            InvoiceTypeEnum invoiceTypeEnum = null;
            while (true) {
                if (i < length) {
                    InvoiceTypeEnum candidate = values[i];
                    if (StringsKt.equals(candidate.getCode(), code, true)) {
                        invoiceTypeEnum = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Because unmatched codes collapse into OTHERINVOICETYPE, a caller cannot tell an
            // unknown code apart from the literal "OtherInvoiceType".
            return invoiceTypeEnum == null ? InvoiceTypeEnum.OTHERINVOICETYPE : invoiceTypeEnum;
        }
    }
}
