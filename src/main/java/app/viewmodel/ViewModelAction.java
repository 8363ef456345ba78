/*
 * Binds an InvoicesBottomSheetViewModel to one of its two static result handlers. Index 0 casts
 * the argument to Failure for handleFailure, and any other index casts it to TransactionResponse
 * for handleTransaction. A non-null argument of the other type therefore throws
 * ClassCastException.
 */
package app.viewmodel;

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse;

import kotlin.jvm.functions.Function1;

public final class ViewModelAction implements Function1 {
    public final int caseIndex;
    public final InvoicesBottomSheetViewModel viewModel;

    public ViewModelAction(InvoicesBottomSheetViewModel invoicesBottomSheetViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = invoicesBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0:
                return InvoicesBottomSheetViewModel.handleFailure(this.viewModel, (Failure) p0);
            default:
                return InvoicesBottomSheetViewModel.handleTransaction(this.viewModel, (TransactionResponse) p0);
        }
    }
}
