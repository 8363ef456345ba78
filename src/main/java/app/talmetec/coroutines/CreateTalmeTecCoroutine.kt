/*
 * Builds a proposal request from the view model's current state, submits it through
 * createTalmeTecV2 and returns that call's result.
 */
package app.talmetec.coroutines

import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelImpl

class CreateTalmeTecCoroutine(
    val viewModel: TalmeTecCommonViewModelImpl
) {
    suspend operator fun invoke() =
        viewModel.createProposalRequestFromState().let {
            viewModel.appModel.talmeTec.createTalmeTecV2(it)
        }
}
