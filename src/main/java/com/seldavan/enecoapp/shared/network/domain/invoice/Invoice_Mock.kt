/*
 * Builds fixed sample InvoiceV2 values as extension properties on the InvoiceV2 companion, so
 * callers read them as InvoiceV2.paidAdvance and so on. Each getter constructs a new instance on
 * every read rather than holding a stored one. Together they pair a paid and an unpaid invoice for
 * each of the advance payment, year note and single cost types, and add one upcoming year note.
 * Each one has its own id from 1 to 7.
 */
package com.seldavan.enecoapp.shared.network.domain.invoice

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.network.domain.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.network.domain.velmetor.InvoiceV2

/**
 * Paid fixture where paid equals amount (25150), isPaidCompletely is true and payDate is set; the
 * fourth positional argument is null.
 */
val InvoiceV2.Companion.paidAdvance
    get() =
        InvoiceV2(
            4,
            InvoiceTypeEnum.ADVANCE_PAYMENT.code,
            "2019-05-26",
            null,
            period = InvoicePeriod(
                5,
                2019
            ),
            previousAmount = CurrencyAmount(),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount(25150L),
            isPaidCompletely = true,
            payDate = "2019-05-28"
        )

/**
 * Unpaid counterpart: the positional CurrencyAmount(25150L) fills the slot previousAmount takes by
 * name in paidAdvance, and paid is left as an empty CurrencyAmount().
 */
val InvoiceV2.Companion.unpaidAdvance
    get() =
        InvoiceV2(
            5,
            InvoiceTypeEnum.ADVANCE_PAYMENT.code,
            "2019-05-26",
            "2019-05-26",
            InvoicePeriod(
                5,
                2019
            ),
            CurrencyAmount(25150L),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount()
        )

/**
 * Same values as paidAdvance except id 1 and the YEAR_NOTE type code.
 */
val InvoiceV2.Companion.paidYear
    get() =
        InvoiceV2(
            1,
            InvoiceTypeEnum.YEAR_NOTE.code,
            "2019-05-26",
            null,
            period = InvoicePeriod(
                5,
                2019
            ),
            previousAmount = CurrencyAmount(),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount(25150L),
            isPaidCompletely = true,
            payDate = "2019-05-28"
        )

/**
 * Unlike the unpaid advance and other fixtures, this one also sets collectionDate.
 */
val InvoiceV2.Companion.unpaidYear
    get() =
        InvoiceV2(
            2,
            InvoiceTypeEnum.YEAR_NOTE.code,
            "2019-05-26",
            "2019-05-28",
            InvoicePeriod(
                5,
                2019
            ),
            CurrencyAmount(25150L),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount(),
            collectionDate = "2019-05-28"
        )

/**
 * Dates in year 2919 lie after any present date, so this note stays in the future, unlike
 * unpaidYear.
 */
val InvoiceV2.Companion.upcomingYear
    get() =
        InvoiceV2(
            3,
            InvoiceTypeEnum.YEAR_NOTE.code,
            "2019-05-26",
            "2919-05-27",
            InvoicePeriod(
                5,
                2019
            ),
            CurrencyAmount(25150L),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount(),
            collectionDate = "2919-05-28"
        )

/**
 * Unlike the other paid fixtures, this one passes a non-null fourth argument.
 */
val InvoiceV2.Companion.paidOther
    get() =
        InvoiceV2(
            6,
            InvoiceTypeEnum.SINGLECOSTINVOICE.code,
            "2019-05-26",
            "2019-05-26",
            period = InvoicePeriod(
                5,
                2019
            ),
            previousAmount = CurrencyAmount(),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount(25150L),
            isPaidCompletely = true,
            payDate = "2019-05-28"
        )

/**
 * Mirrors unpaidAdvance apart from id 7 and the SINGLECOSTINVOICE type code.
 */
val InvoiceV2.Companion.unpaidOther
    get() =
        InvoiceV2(
            7,
            InvoiceTypeEnum.SINGLECOSTINVOICE.code,
            "2019-05-26",
            "2019-05-26",
            InvoicePeriod(
                5,
                2019
            ),
            CurrencyAmount(25150L),
            amount = CurrencyAmount(25150L),
            paid = CurrencyAmount()
        )
