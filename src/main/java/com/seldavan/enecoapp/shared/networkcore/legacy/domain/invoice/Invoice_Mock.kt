package com.seldavan.enecoapp.shared.networkcore.legacy.domain.invoice

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

// 26-05-2019 - paid yearly
val InvoiceV2.Companion.paidYear: InvoiceV2
    get() = InvoiceV2(
        id = 1,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(),
        amountPaid = CurrencyAmount(25_150L),
        type = InvoiceTypeEnum.YEAR_NOTE.code,
        isPaid = true,
        dateStr = "2019-05-26",
        dueDateStr = null,
        paidOn = "2019-05-28",
        period = InvoicePeriod(5, 2019)
    )

// 26-05-2019 - unpaid yearly
val InvoiceV2.Companion.unpaidYear: InvoiceV2
    get() = InvoiceV2(
        id = 2,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(25_150L),
        amountPaid = CurrencyAmount(),
        plannedPaymentDateStr = "2019-05-28",
        type = InvoiceTypeEnum.YEAR_NOTE.code,
        period = InvoicePeriod(5, 2019),
        dateStr = "2019-05-26",
        dueDateStr = "2019-05-28"
    )

// 26-05-2019 - upcoming yearly
val InvoiceV2.Companion.upcomingYear: InvoiceV2
    get() = InvoiceV2(
        id = 3,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(25_150L),
        amountPaid = CurrencyAmount(),
        plannedPaymentDateStr = "2919-05-28",
        type = InvoiceTypeEnum.YEAR_NOTE.code,
        period = InvoicePeriod(5, 2019),
        dateStr = "2019-05-26",
        dueDateStr = "2919-05-27"
    )

// 26-05-2019 - paid advance
val InvoiceV2.Companion.paidAdvance: InvoiceV2
    get() = InvoiceV2(
        id = 4,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(),
        amountPaid = CurrencyAmount(25_150L),
        type = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
        isPaid = true,
        period = InvoicePeriod(5, 2019),
        dateStr = "2019-05-26",
        dueDateStr = null,
        paidOn = "2019-05-28"
    )

// 26-05-2019 - unpaid advance
val InvoiceV2.Companion.unpaidAdvance: InvoiceV2
    get() = InvoiceV2(
        id = 5,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(25_150L),
        amountPaid = CurrencyAmount(),
        type = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
        dueDateStr = "2019-05-26",
        period = InvoicePeriod(5, 2019),
        dateStr = "2019-05-26"
    )

// 26-05-2019 - paid other
val InvoiceV2.Companion.paidOther: InvoiceV2
    get() = InvoiceV2(
        id = 6,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(),
        amountPaid = CurrencyAmount(25_150L),
        type = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
        isPaid = true,
        dateStr = "2019-05-26",
        paidOn = "2019-05-28",
        dueDateStr = "2019-05-26",
        period = InvoicePeriod(5, 2019)
    )

// 26-05-2019 - unpaid other
val InvoiceV2.Companion.unpaidOther: InvoiceV2
    get() = InvoiceV2(
        id = 7,
        totalAmount = CurrencyAmount(25_150L),
        invoiceAmount = CurrencyAmount(25_150L),
        outstandingAmount = CurrencyAmount(25_150L),
        amountPaid = CurrencyAmount(),
        type = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
        dueDateStr = "2019-05-26",
        period = InvoicePeriod(5, 2019),
        dateStr = "2019-05-26"
    )
