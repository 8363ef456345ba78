/*
 * Handles each result of the common view model's confirm flow. The loading state is copied into
 * the confirmation loading state first. A success is then split on whether the returned proposal
 * was accepted. An accepted proposal shows a success toast, moves the view model to the COMPLETED
 * step and opens the invoices screen. A rejected proposal or a failed request shows an error toast
 * built from the current confirmation output. confirmPayment supplies the flow and the collector.
 */
package app.talmetec

import android.app.Activity
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

class PaymentConfirmCollector(
    private val viewModel: TalmeTecViewModel,
    private val activity: Activity,
) : FlowCollector<CommonDataContainer<*>> {
    override suspend fun emit(value: CommonDataContainer<*>) {
        // This is set for every emission before the branch, so loading indicators follow the
        // container even for states that fall into the no-op case.
        viewModel.confirmationLoadingState.value = value.loadingState
        when (value) {
            is CommonDataContainer.Success -> {
                // Unchecked cast: a Success whose data is not a TalmeTecProposal throws
                // ClassCastException here.
                if ((value.data as TalmeTecProposal).accepted) {
                    (viewModel.confirmation.value as TalmeTecCommonViewModelOutput.Confirmation?)?.run {
                        InfoToast.showAsSuccess(
                            activity,
                            successText,
                        )
                    }
                    // The step is set before the invoices screen starts, so the view model already
                    // reports completion when navigation begins.
                    viewModel.onStep(TalmeTecCommonViewModel.Step.COMPLETED)
                    activity.startActivity(
                        InvoicesActivity.getIntent(
                            activity,
                            true,
                            true,
                        ),
                    )
                } else {
                    (viewModel.confirmation.value as TalmeTecCommonViewModelOutput.Confirmation?)?.run {
                        // A success whose proposal has accepted false is shown with the same error
                        // texts as a Failure, and no navigation happens.
                        InfoToast.showAsError(
                            activity,
                            errorTitle,
                            errorMessage,
                        )
                    }
                }
            }
            is CommonDataContainer.Failure -> {
                (viewModel.confirmation.value as TalmeTecCommonViewModelOutput.Confirmation?)?.run {
                    InfoToast.showAsError(
                        activity,
                        errorTitle,
                        errorMessage,
                    )
                }
            }
            else -> {
                // no-op
            }
        }
    }
}
