/*
 * Holds the payment advice screen's loading state, and toString prints it under the shorter label
 * State.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

data class PaymentAdviceState(
    val loadingState: CommonLoadingState,
) {
    override fun toString(): String = "State(loadingState=$loadingState)"
}
