/*
 * Builds fixed sample InvoiceV2 values as extension getters on InvoiceV2.Companion: one for each
 * pairing of paid or unpaid with advance, other and year invoices, plus an upcoming year note.
 * Each getter checks its receiver, then creates fresh CurrencyAmount and InvoicePeriod objects and
 * passes them by position to the InvoiceV2 constructor. Every call therefore returns a new
 * instance, and no state is shared between calls. All seven samples use the amount 25150 and the
 * period month 5 of 2019, and their ids run from 1 to 7 with none repeated.
 */
package com.seldavan.enecoapp.shared.common.domain.invoice;

import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.velmetor.InvoicePeriod;
import com.seldavan.enecoapp.shared.common.domain.velmetor.InvoiceTypeEnum;
import com.seldavan.enecoapp.shared.common.domain.velmetor.InvoiceV2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Invoice_MockKt {
    @NotNull
    public static final InvoiceV2 getPaidAdvance(@NotNull InvoiceV2.Companion companion) {
        // The receiver is only checked for null; nothing is read from the companion.
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // In the paid variants the zero amount goes sixth and the full amount tenth, with the
        // eighth flag true. The unpaid variants below swap those two amounts and set that flag
        // false.
        CurrencyAmount zeroAmount = new CurrencyAmount(0L, 0, null, 7, null);
        CurrencyAmount fullAmount = new CurrencyAmount(25150L, 0, null, 6, null);
        // This is id 4 with the ADVANCE_PAYMENT code and a null fourth argument. getPaidOther
        // differs only in id 6, the SINGLECOSTINVOICE code and a filled fourth date string.
        return new InvoiceV2(4, InvoiceTypeEnum.ADVANCE_PAYMENT.getCode(), "2019-05-26", null, new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), zeroAmount, false, true, "2019-05-28", fullAmount, null, false, null, new CurrencyAmount(25150L, 0, null, 6, null), null, null, 56384, null);
    }

    @NotNull
    public static final InvoiceV2 getPaidOther(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        CurrencyAmount zeroAmount = new CurrencyAmount(0L, 0, null, 7, null);
        CurrencyAmount fullAmount = new CurrencyAmount(25150L, 0, null, 6, null);
        return new InvoiceV2(6, InvoiceTypeEnum.SINGLECOSTINVOICE.getCode(), "2019-05-26", "2019-05-26", new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), zeroAmount, false, true, "2019-05-28", fullAmount, null, false, null, new CurrencyAmount(25150L, 0, null, 6, null), null, null, 56384, null);
    }

    @NotNull
    public static final InvoiceV2 getPaidYear(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        CurrencyAmount zeroAmount = new CurrencyAmount(0L, 0, null, 7, null);
        CurrencyAmount fullAmount = new CurrencyAmount(25150L, 0, null, 6, null);
        // This matches getPaidAdvance except for id 1 and the YEAR_NOTE code.
        return new InvoiceV2(1, InvoiceTypeEnum.YEAR_NOTE.getCode(), "2019-05-26", null, new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), zeroAmount, false, true, "2019-05-28", fullAmount, null, false, null, new CurrencyAmount(25150L, 0, null, 6, null), null, null, 56384, null);
    }

    @NotNull
    public static final InvoiceV2 getUnpaidAdvance(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // The single 25150 amount goes sixth, while the tenth argument gets a zero amount and the
        // ninth a null, mirroring the paid variants.
        CurrencyAmount amount = new CurrencyAmount(25150L, 0, null, 6, null);
        return new InvoiceV2(5, InvoiceTypeEnum.ADVANCE_PAYMENT.getCode(), "2019-05-26", "2019-05-26", new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), amount, false, false, null, new CurrencyAmount(0L, 0, null, 7, null), null, false, null, new CurrencyAmount(25150L, 0, null, 6, null), null, null, 56768, null);
    }

    @NotNull
    public static final InvoiceV2 getUnpaidOther(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        CurrencyAmount amount = new CurrencyAmount(25150L, 0, null, 6, null);
        return new InvoiceV2(7, InvoiceTypeEnum.SINGLECOSTINVOICE.getCode(), "2019-05-26", "2019-05-26", new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), amount, false, false, null, new CurrencyAmount(0L, 0, null, 7, null), null, false, null, new CurrencyAmount(25150L, 0, null, 6, null), null, null, 56768, null);
    }

    @NotNull
    public static final InvoiceV2 getUnpaidYear(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        CurrencyAmount amount = new CurrencyAmount(25150L, 0, null, 6, null);
        // Unlike the unpaid advance and other invoices, this year note fills the thirteenth
        // argument with a date string and passes a different final int.
        return new InvoiceV2(2, InvoiceTypeEnum.YEAR_NOTE.getCode(), "2019-05-26", "2019-05-28", new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), amount, false, false, null, new CurrencyAmount(0L, 0, null, 7, null), null, false, "2019-05-28", new CurrencyAmount(25150L, 0, null, 6, null), null, null, 52672, null);
    }

    @NotNull
    public static final InvoiceV2 getUpcomingYear(@NotNull InvoiceV2.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        CurrencyAmount amount = new CurrencyAmount(25150L, 0, null, 6, null);
        // This has the same shape as getUnpaidYear but uses id 3, and its fourth and thirteenth
        // date strings lie far later than those of every other sample.
        return new InvoiceV2(3, InvoiceTypeEnum.YEAR_NOTE.getCode(), "2019-05-26", "2919-05-27", new InvoicePeriod(Integer.valueOf(5), Integer.valueOf(2019)), amount, false, false, null, new CurrencyAmount(0L, 0, null, 7, null), null, false, "2919-05-28", new CurrencyAmount(25150L, 0, null, 6, null), null, null, 52672, null);
    }
}
