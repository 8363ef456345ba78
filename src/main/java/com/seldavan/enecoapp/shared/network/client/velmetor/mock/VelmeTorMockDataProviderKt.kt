/*
 * Defines fixed invoice templates as extension getters on InvoiceV2.Companion, and the JvmName
 * annotation fixes the name of the JVM class that holds them. Each read builds a new InvoiceV2, so
 * one caller's copies never touch another's. Every template is dated 2019-05-26, has period 5/2019
 * and a total of CurrencyAmount(25150), and carries its own id from 1 to 7. They vary by invoice
 * type and by paid or unpaid state.
 */
@file:JvmName("VelmeTorMockDataProviderKt")

package com.seldavan.enecoapp.shared.network.client.velmetor.mock

import com.seldavan.enecoapp.shared.core.model.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.core.model.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * The unpaid advance template (id 5), with the whole total still outstanding and an empty
 * amountPaid. VelmeTorMockDataProvider copies it into invoices 100 to 102 and reads its
 * outstandingAmount for the overview total.
 */
val InvoiceV2.Companion.unpaidAdvance
    get() =
        InvoiceV2(
            id = 5,
            type = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
            dateStr = "2019-05-26",
            dueDateStr = "2019-05-26",
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(25150),
            amountPaid = CurrencyAmount()
        )

/**
 * The paid counterpart of unpaidAdvance. It has no due date, outstanding is empty, the full amount
 * is paid, and paidOn is two days after the invoice date. It is the base for the closed invoice in
 * the mock overview.
 */
val InvoiceV2.Companion.paidAdvance
    get() =
        InvoiceV2(
            id = 4,
            type = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
            dateStr = "2019-05-26",
            dueDateStr = null,
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(),
            amountPaid = CurrencyAmount(25150),
            paidOn = "2019-05-28",
            isPaid = true
        )

/**
 * Same values as paidAdvance except the YEAR_NOTE type and id 1.
 */
val InvoiceV2.Companion.paidYear
    get() =
        InvoiceV2(
            id = 1,
            type = InvoiceTypeEnum.YEAR_NOTE.code,
            dateStr = "2019-05-26",
            dueDateStr = null,
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(),
            amountPaid = CurrencyAmount(25150),
            paidOn = "2019-05-28",
            isPaid = true
        )

/**
 * An unpaid year note whose due and planned payment dates are both 2019-05-28, so they lie before
 * any current date.
 */
val InvoiceV2.Companion.unpaidYear
    get() =
        InvoiceV2(
            id = 2,
            type = InvoiceTypeEnum.YEAR_NOTE.code,
            dateStr = "2019-05-26",
            dueDateStr = "2019-05-28",
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(25150),
            amountPaid = CurrencyAmount(),
            plannedPaymentDateStr = "2019-05-28"
        )

/**
 * Has the same amounts as unpaidYear, but its due and planned dates are in the year 2919, so they
 * stay after today for any realistic clock.
 */
val InvoiceV2.Companion.upcomingYear
    get() =
        InvoiceV2(
            id = 3,
            type = InvoiceTypeEnum.YEAR_NOTE.code,
            dateStr = "2019-05-26",
            dueDateStr = "2919-05-27",
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(25150),
            amountPaid = CurrencyAmount(),
            plannedPaymentDateStr = "2919-05-28"
        )

/**
 * A paid single-cost invoice. Unlike the paid advance and year templates, it keeps a due date,
 * equal to its invoice date.
 */
val InvoiceV2.Companion.paidOther
    get() =
        InvoiceV2(
            id = 6,
            type = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
            dueDateStr = "2019-05-26",
            dateStr = "2019-05-26",
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(),
            amountPaid = CurrencyAmount(25150),
            paidOn = "2019-05-28",
            isPaid = true
        )

/**
 * An unpaid single-cost invoice due on its invoice date. Unlike unpaidYear, it sets no
 * plannedPaymentDateStr.
 */
val InvoiceV2.Companion.unpaidOther
    get() =
        InvoiceV2(
            id = 7,
            type = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
            dueDateStr = "2019-05-26",
            dateStr = "2019-05-26",
            period = InvoicePeriod(5, 2019),
            totalAmount = CurrencyAmount(25150),
            outstandingAmount = CurrencyAmount(25150),
            amountPaid = CurrencyAmount()
        )
