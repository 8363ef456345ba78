/*
 * Feeds the common view model's confirm flow into a PaymentConfirmCollector and suspends until
 * that flow completes. flowOn(Dispatchers.Main) moves only the upstream work, so the collector
 * runs in the caller's context.
 */
package app.talmetec

import android.app.Activity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun confirmPayment(
    viewModel: TalmeTecViewModel,
    activity: Activity,
) {
    val paymentConfirmCollector = PaymentConfirmCollector(viewModel, activity)
    viewModel.commonViewModel.confirm()
        .flowOn(Dispatchers.Main)
        .collect(paymentConfirmCollector)
}
