package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState

/**
 * Returns a copy of [state] with [invoiceId] added to the deselected invoice ids.
 */
suspend fun invoiceDeselectionSuspend(state: TalmeTecState, invoiceId: String): TalmeTecState =
    state.copy(deselectedInvoiceIds = state.deselectedInvoiceIds + invoiceId)
