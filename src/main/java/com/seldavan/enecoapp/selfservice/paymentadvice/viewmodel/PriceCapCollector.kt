/*
 * Collects PriceCapHelper's priceCapActive flow and stores each emitted value in priceCapActive.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper

internal suspend fun PaymentAdviceViewModel.collectPriceCap() =
    PriceCapHelper().priceCapActive.collect { priceCapActive = it }
