/*
 * Lets one Function1 type serve as either the failure callback or the transaction callback of a
 * TermBottomSheetViewModel. Index 0 passes the argument as a Failure to handleFailure, and every
 * other index passes it as a TransactionResponse to handleTransaction. The handler's return value
 * is returned unchanged.
 */
package app.viewmodel;

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse;

import kotlin.jvm.functions.Function1;

public final class TermSheetAction implements Function1 {
    public final int caseIndex;
    public final TermBottomSheetViewModel viewModel;

    public TermSheetAction(TermBottomSheetViewModel termBottomSheetViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = termBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.caseIndex) {
            case 0:
                return TermBottomSheetViewModel.handleFailure(this.viewModel, (Failure) param);
            default:
                return TermBottomSheetViewModel.handleTransaction(this.viewModel, (TransactionResponse) param);
        }
    }
}
