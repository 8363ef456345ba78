/*
 * Provides fixed AdvancePaymentAdvice samples as Companion extension properties; each getter
 * builds a new instance on every access, and all keep current at 20000 while varying advice,
 * toggles and status code. The fifth argument is passed positionally as null in every sample.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

/**
 * Advice 19000 sits below current 20000, the lower-advice sample.
 */
val AdvancePaymentAdvice.Companion.negative: AdvancePaymentAdvice
    get() =
        AdvancePaymentAdvice(
            nextAdvanceChargeMonth = "2019-07-01",
            advice = CurrencyAmount(19000L),
            current = CurrencyAmount(20000L),
            paymentTerm = 2,
            null,
            needsAction = StatusToggles(isOk = true, showSolar = true, isAdviceWrong = false),
            updatedOn = "2021-12-05",
            messages = listOf(),
        )

/**
 * Advice equals current, the no-change sample.
 */
val AdvancePaymentAdvice.Companion.neutral: AdvancePaymentAdvice
    get() =
        AdvancePaymentAdvice(
            nextAdvanceChargeMonth = "2019-07-01",
            advice = CurrencyAmount(20000L),
            current = CurrencyAmount(20000L),
            paymentTerm = 2,
            null,
            needsAction = StatusToggles(isOk = true, showSolar = true, isAdviceWrong = false),
            updatedOn = "2021-12-05",
            messages = listOf(),
        )

/**
 * Advice 21000 exceeds current 20000, the higher-advice sample.
 */
val AdvancePaymentAdvice.Companion.positive: AdvancePaymentAdvice
    get() =
        AdvancePaymentAdvice(
            nextAdvanceChargeMonth = "2019-07-01",
            advice = CurrencyAmount(21000L),
            current = CurrencyAmount(20000L),
            paymentTerm = 2,
            null,
            needsAction = StatusToggles(isOk = true, showSolar = true, isAdviceWrong = false),
            updatedOn = "2021-12-05",
            messages = listOf(),
        )

/**
 * Same amounts as positive, but isOk and showSolar are false and, unlike the other three,
 * statusCode is set from AdviceStatus.NEWCUSTOMER.code.
 */
val AdvancePaymentAdvice.Companion.newCustomer: AdvancePaymentAdvice
    get() =
        AdvancePaymentAdvice(
            nextAdvanceChargeMonth = "2019-07-01",
            advice = CurrencyAmount(21000L),
            current = CurrencyAmount(20000L),
            paymentTerm = 2,
            null,
            needsAction = StatusToggles(isOk = false, showSolar = false, isAdviceWrong = false),
            statusCode = AdviceStatus.NEWCUSTOMER.code,
            updatedOn = "2021-12-05",
            messages = listOf(),
        )
