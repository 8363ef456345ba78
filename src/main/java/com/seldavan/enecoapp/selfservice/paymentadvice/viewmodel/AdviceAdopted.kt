/*
 * Holds one CurrencyAmount as a public, read-only property.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

class AdviceAdopted (val amount: CurrencyAmount)
