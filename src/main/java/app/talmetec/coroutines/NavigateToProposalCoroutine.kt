/*
 * Fetches a proposal for the selected invoices minus the excluded ones, together with the
 * deselected invoice ids. It then hands the result to the view model's
 * navigateToTermOrDateSelection.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecState
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import kotlinx.coroutines.flow.MutableStateFlow

class NavigateToProposalCoroutine(
    val viewModel: TalmeTecCommonViewModelImpl
) {
    suspend operator fun invoke(): Any {
        // Reads the current state directly. This throws if stateFlow is not a MutableStateFlow
        // holding a TalmeTecState.
        val paState = (viewModel.stateFlow as MutableStateFlow<*>).value as TalmeTecState
        val request = TalmeTecRequestV2(
            invoiceIds = paState.selectedWithoutExcludedInvoiceIds,
            deselectedInvoiceIds = paState.deselectedInvoiceIds
        )
        // The value returned is whatever navigateToTermOrDateSelection returns for the fetched
        // proposal.
        return viewModel.appModel.talmeTec.fetchTalmeTecProposalV2(request)
            .let {
                viewModel.navigateToTermOrDateSelection(it)
            }
    }
}
