/*
 * Builds a proposal request from the view model's current state, fetches a proposal with it and
 * returns the fetch result as Any.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl

class FetchProposalCoroutine(
    val viewModel: TalmeTecCommonViewModelImpl
) {
    suspend operator fun invoke(): Any =
        viewModel.createProposalRequestFromState().let {
            viewModel.appModel.talmeTec.fetchTalmeTecProposalV2(it)
        }
}
