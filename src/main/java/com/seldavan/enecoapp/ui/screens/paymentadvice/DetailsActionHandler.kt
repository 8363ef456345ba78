/*
 * Wraps handleAction as a function type, so the handler can be passed wherever an action callback
 * is expected. Each event is forwarded together with the stored callbacks and view model.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel

class DetailsActionHandler(
    private val onBackClick: () -> Unit,
    private val viewModel: PaymentAdviceDetailsViewModel,
    private val onClose: () -> Unit
) : (PaymentAdviceDetailsViewModel.Action) -> Unit {
    override fun invoke(event: PaymentAdviceDetailsViewModel.Action) {
        handleAction(onBackClick, viewModel, onClose, event)
    }
}
