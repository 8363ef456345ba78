/*
 * Collects the results of the common view model's nextToConfirm flow for the start-date step. Each
 * result first updates the start-date loading state. A success opens the confirmation screen, and
 * a failure shows an error toast whose texts come from the current start-date output.
 */
package app.talmetec

import android.app.Activity
import android.content.Intent
import com.seldavan.enecoapp.common.views.messages.InfoToast
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecConfirmationActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.FlowCollector

class NextToConfirmCollector(
    private val viewModel: TalmeTecViewModel,
    private val activity: Activity,
) : FlowCollector<CommonDataContainer<*>> {
    override suspend fun emit(value: CommonDataContainer<*>) {
        // This runs before the branch, so every emission updates the start-date loading state,
        // including the states the when ignores.
        viewModel.startDateLoadingState.value = value.loadingState
        when (value) {
            is CommonDataContainer.Success -> {
                activity.startActivity(
                    Intent(
                        activity,
                        TalmeTecConfirmationActivity::class.java,
                    ),
                )
            }
            is CommonDataContainer.Failure -> {
                (viewModel.startDate.value as TalmeTecCommonViewModelOutput.StartDate?)?.run {
                    // No toast is shown when the start-date output is null, and a non-null output
                    // of another type throws on the cast.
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
