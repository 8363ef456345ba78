package com.seldavan.enecoapp.shared.networkcore.legacy.domain.invoice

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2

// 26-05-2019 - paid yearly
val InvoiceV2.Companion.paidYear: InvoiceV2
    get() = InvoiceV2(
        id = 1,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(),
        paidAmount = CurrencyAmount(25_150L),
        typeOfNote = InvoiceTypeEnum.YEAR_NOTE.code,
        isPayable = true,
        createdAt = "2019-05-26",
        paymentDate = null,
        paidAt = "2019-05-28",
        invoicePeriod = InvoicePeriod(5, 2019)
    )

// 26-05-2019 - unpaid yearly
val InvoiceV2.Companion.unpaidYear: InvoiceV2
    get() = InvoiceV2(
        id = 2,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(25_150L),
        paidAmount = CurrencyAmount(),
        invoiceDate = "2019-05-28",
        typeOfNote = InvoiceTypeEnum.YEAR_NOTE.code,
        invoicePeriod = InvoicePeriod(5, 2019),
        createdAt = "2019-05-26",
        paymentDate = "2019-05-28"
    )

// 26-05-2019 - upcoming yearly
val InvoiceV2.Companion.upcomingYear: InvoiceV2
    get() = InvoiceV2(
        id = 3,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(25_150L),
        paidAmount = CurrencyAmount(),
        invoiceDate = "2919-05-28",
        typeOfNote = InvoiceTypeEnum.YEAR_NOTE.code,
        invoicePeriod = InvoicePeriod(5, 2019),
        createdAt = "2019-05-26",
        paymentDate = "2919-05-27"
    )

// 26-05-2019 - paid advance
val InvoiceV2.Companion.paidAdvance: InvoiceV2
    get() = InvoiceV2(
        id = 4,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(),
        paidAmount = CurrencyAmount(25_150L),
        typeOfNote = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
        isPayable = true,
        invoicePeriod = InvoicePeriod(5, 2019),
        createdAt = "2019-05-26",
        paymentDate = null,
        paidAt = "2019-05-28"
    )

// 26-05-2019 - unpaid advance
val InvoiceV2.Companion.unpaidAdvance: InvoiceV2
    get() = InvoiceV2(
        id = 5,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(25_150L),
        paidAmount = CurrencyAmount(),
        typeOfNote = InvoiceTypeEnum.ADVANCE_PAYMENT.code,
        paymentDate = "2019-05-26",
        invoicePeriod = InvoicePeriod(5, 2019),
        createdAt = "2019-05-26"
    )

// 26-05-2019 - paid other
val InvoiceV2.Companion.paidOther: InvoiceV2
    get() = InvoiceV2(
        id = 6,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(),
        paidAmount = CurrencyAmount(25_150L),
        typeOfNote = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
        isPayable = true,
        createdAt = "2019-05-26",
        paidAt = "2019-05-28",
        paymentDate = "2019-05-26",
        invoicePeriod = InvoicePeriod(5, 2019)
    )

// 26-05-2019 - unpaid other
val InvoiceV2.Companion.unpaidOther: InvoiceV2
    get() = InvoiceV2(
        id = 7,
        dueAmount = CurrencyAmount(25_150L),
        openAmount = CurrencyAmount(25_150L),
        paidAmount = CurrencyAmount(),
        typeOfNote = InvoiceTypeEnum.SINGLECOSTINVOICE.code,
        paymentDate = "2019-05-26",
        invoicePeriod = InvoicePeriod(5, 2019),
        createdAt = "2019-05-26"
    )
