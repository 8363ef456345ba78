/*
 * Feeds the common view model's nextToConfirm flow into a NextToConfirmCollector and suspends
 * until that flow completes. flowOn(Dispatchers.Main) changes only the upstream context, so the
 * collector runs in the caller's context.
 */
package app.talmetec

import android.app.Activity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun nextToConfirm(
    viewModel: TalmeTecViewModel,
    activity: Activity,
) {
    val nextToConfirmCollector = NextToConfirmCollector(viewModel, activity)
    viewModel.commonViewModel.nextToConfirm()
        .flowOn(Dispatchers.Main)
        .collect(nextToConfirmCollector)
}
