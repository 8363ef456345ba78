/*
 * Collects the shared view model's output stream, skipping values equal to the one just before.
 * Each value is passed to a collector built on the same view model, and the call suspends while
 * collection runs.
 */
package app.mandate

import app.coroutines.CoroutineScope
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel
import com.seldavan.enecoapp.shared.common.util.flow.distinctUntilChanged

class ObserveMandateOutputLambda(
    private val viewModel: MandateBottomSheetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        distinctUntilChanged(viewModel.commonViewModel.output).collect(
            MandateOutputCollector(
                viewModel
            )
        )
    }
}
