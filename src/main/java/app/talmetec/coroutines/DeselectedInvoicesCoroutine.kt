/*
 * Returns a copy of the state with the given invoice id added to the deselected invoice ids,
 * leaving all other fields unchanged.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState

class DeselectedInvoicesCoroutine(val invoiceId: String) {
    suspend operator fun invoke(talmeTecState: TalmeTecState): TalmeTecState {
        return talmeTecState.copy(
            deselectedInvoiceIds = talmeTecState.deselectedInvoiceIds+invoiceId
        )
    }
}
