/*
 * Collects the common view model's nextToSelectAmountOfTerms flow into a TermsNavigationCollector
 * until that flow completes. flowOn(Dispatchers.Main) changes only the upstream context, so the
 * collector's screen starts and toasts run in the caller's context.
 */
package app.talmetec

import android.app.Activity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun navigateTerms(
    viewModel: TalmeTecViewModel,
    activity: Activity,
) {
    val nextSelectPayTermsNavigationCollector = TermsNavigationCollector(viewModel, activity)
    viewModel.commonViewModel.nextToSelectAmountOfTerms()
        .flowOn(Dispatchers.Main)
        .collect(nextSelectPayTermsNavigationCollector)
}
