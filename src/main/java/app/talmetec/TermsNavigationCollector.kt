/*
 * Turns each result of the common view model's nextToSelectAmountOfTerms flow into navigation for
 * the select-invoices step. The loading state goes to selectInvoicesLoadingState first. A
 * successful PaymentTermsNavigationState then opens the terms screen or the start-date screen, or
 * shows an info toast. A failed request shows an error toast built from the select-invoices
 * output.
 */
package app.talmetec

import android.app.Activity
import android.content.Intent
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecAmountOfTermsActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecStartdateActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.PaymentTermsNavigationState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

class TermsNavigationCollector(
    private val viewModel: TalmeTecViewModel,
    private val activity: Activity,
) : FlowCollector<CommonDataContainer<*>> {
    override suspend fun emit(value: CommonDataContainer<*>) {
        // This is written before branching, so the loading state also tracks containers that reach
        // the no-op case.
        viewModel.selectInvoicesLoadingState.value = value.loadingState
        when (value) {
            is CommonDataContainer.Success -> {
                // The data is cast without a check, so a Success that carries anything other than
                // a PaymentTermsNavigationState, including null, throws here instead of
                // navigating.
                when (val data = value.data as PaymentTermsNavigationState) {
                    is PaymentTermsNavigationState.PaymentTermsSelection -> {
                        activity.startActivity(
                            Intent(activity, TalmeTecAmountOfTermsActivity::class.java),
                        )
                    }
                    is PaymentTermsNavigationState.PaymentDateSelection -> {
                        activity.startActivity(
                            Intent(activity, TalmeTecStartdateActivity::class.java),
                        )
                    }
                    is PaymentTermsNavigationState.ProposalError -> {
                        // A proposal error is reported as an info toast, using the title and
                        // message carried by the state itself rather than the view-model output
                        // used for a Failure.
                        InfoToast.showAsInfo(
                            activity,
                            data.title,
                            data.message,
                        )
                    }
                }
            }
            is CommonDataContainer.Failure -> {
                (viewModel.selectInvoices.value as TalmeTecCommonViewModelOutput.SelectInvoices?)?.run {
                    // No toast is shown when the select-invoices output is null, and an output of
                    // another type throws on the cast.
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
