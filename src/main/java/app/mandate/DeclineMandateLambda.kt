/*
 * A suspending callable that confirms a mandate through the shared view model and reacts to the
 * response. If it fails, a toast shows the save-error text. If it succeeds, breakdown mandates
 * also remove the matching widgets, and the action then moves to READY.
 */
package app.mandate

import android.widget.Toast
import app.coroutines.CoroutineScope
import app.widgets.WidgetFilter
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.mandate.viewmodel.MandateBottomSheetViewModel
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

class DeclineMandateLambda(
    private val viewModel: MandateBottomSheetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.commonViewModel.confirm()

        when (response) {
            is Failure -> {
                // A duration of 1 is Android's Toast.LENGTH_LONG. The action value is left
                // unchanged on failure.
                Toast.makeText(
                    viewModel.contextProvider.getContext(),
                    viewModel.contextProvider.getContext().getString(
                        R.string.l_mandate_save_error
                    ),
                    1
                ).show()
            }
            is Success -> {
                // Only BREAKDOWN mandates remove widgets; any other type goes straight to READY.
                if (viewModel.mandateType == Mandate.MandateType.BREAKDOWN) {
                    viewModel.appModel.widgetsModel.removeWidgets(WidgetFilter(21))
                }

                // This is set after widget removal, so observers of READY see the widgets already
                // gone.
                viewModel.action.value = Action.READY
            }
        }
    }
}
