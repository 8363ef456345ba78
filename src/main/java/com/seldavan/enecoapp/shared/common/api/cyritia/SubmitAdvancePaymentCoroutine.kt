/*
 * Submits an advance payment amount. authenticated supplies the token pair to the lambda, which
 * passes it on with the amount and token source to the request function.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

public suspend fun CyriTiaApi.submitAdvancePaymentCoroutine(
    amount: CurrencyAmount,
    tokenSource: String,
) = authenticated { token, accessToken ->
    submitAdvancePaymentRequestCoroutine(
        accessToken = accessToken,
        authentication = token,
        amount = amount,
        tokenSource = tokenSource
    )
}
