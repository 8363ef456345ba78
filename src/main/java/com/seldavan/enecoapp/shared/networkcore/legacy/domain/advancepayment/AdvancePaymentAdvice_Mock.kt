/*
 * Sample AdvancePaymentAdvice instances, one per companion extension property, that share a
 * payment term, a remaining-term count, a string on cyneViaDateString and an empty content list.
 * They differ mainly in current versus advice amounts and in their status toggles.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * Advice above current, so AdvancePaymentAdviceType.create gives MORE; every access builds a new
 * instance.
 */
val AdvancePaymentAdvice.Companion.negative: AdvancePaymentAdvice
  get() = AdvancePaymentAdvice(
    "2019-07-01",
    current = CurrencyAmount(19000L),
    advice = CurrencyAmount(20000L),
    remainingTerms = 2,
    null,
    statusToggle = StatusToggles(
      showAdvice = true,
      showForecast = true,
      showUpdateMeterReading = false
    ),
    cyneViaDateString = "2021-12-05",
    content = emptyList()
  )

/**
 * Equal amounts, so AdvancePaymentAdviceType.create gives SAME.
 */
val AdvancePaymentAdvice.Companion.neutral: AdvancePaymentAdvice
  get() = AdvancePaymentAdvice(
    "2019-07-01",
    current = CurrencyAmount(20000L),
    advice = CurrencyAmount(20000L),
    remainingTerms = 2,
    null,
    statusToggle = StatusToggles(
      showAdvice = true,
      showForecast = true,
      showUpdateMeterReading = false),
    cyneViaDateString = "2021-12-05",
    content = emptyList()
  )

/**
 * Same amounts as positive, but all toggles are off and the advice carries the NEWCUSTOMER status
 * code.
 */
val AdvancePaymentAdvice.Companion.newCustomer: AdvancePaymentAdvice
  get() = AdvancePaymentAdvice(
    "2019-07-01",
    current = CurrencyAmount(21000L),
    advice = CurrencyAmount(20000L),
    remainingTerms = 2,
    null,
    statusToggle = StatusToggles(
      showAdvice = false,
      showForecast = false,
      showUpdateMeterReading = false),
    cyneViaDateString = "2021-12-05",
    content = emptyList(),
    adviceStatusString = AdviceStatus.NEWCUSTOMER.code
  )

/**
 * Current of 21000 above advice of 20000, so AdvancePaymentAdviceType.create gives LESS.
 */
val AdvancePaymentAdvice.Companion.positive: AdvancePaymentAdvice
  get() = AdvancePaymentAdvice(
    "2019-07-01",
    current = CurrencyAmount(21000L),
    advice = CurrencyAmount(20000L),
    remainingTerms = 2,
    null,
    statusToggle = StatusToggles(
      showAdvice = true,
      showForecast = true,
      showUpdateMeterReading = false),
    cyneViaDateString = "2021-12-05",
    content = emptyList()
  )
