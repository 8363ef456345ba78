/*
 * Forwards one argument to one of seven static TalmeTecViewModel functions chosen by kind, always
 * passing the captured view model first. Kinds 0 to 5 call formatTerms,
 * formatArrangementStartText, formatTotalAmount, formatFooterText, formatChatText and
 * resolveButtonColor. Any other kind calls formatText. Kinds 2 and 3 both take a Confirmation, and
 * kind 5 and the default both take SelectInvoices, so the same output can feed two of them.
 */
package app.talmetec;

import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TalmeTecLambda implements Function1 {
    // Selects which view model function this instance forwards to.
    public final /* synthetic */ int kind;
    public final /* synthetic */ TalmeTecViewModel viewModel;

    /**
     * The view model comes first and the selector second.
     */
    public /* synthetic */ TalmeTecLambda(TalmeTecViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each kind expects a different TalmeTecCommonViewModelOutput subtype, so a
        // mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return TalmeTecViewModel.formatTerms(this.viewModel, (TalmeTecCommonViewModelOutput.AmountOfTerms) obj);
            case 1:
                return TalmeTecViewModel.formatArrangementStartText(this.viewModel, (TalmeTecCommonViewModelOutput.StartDate) obj);
            case 2:
                return TalmeTecViewModel.formatTotalAmount(this.viewModel, (TalmeTecCommonViewModelOutput.Confirmation) obj);
            case 3:
                return TalmeTecViewModel.formatFooterText(this.viewModel, (TalmeTecCommonViewModelOutput.Confirmation) obj);
            case 4:
                return TalmeTecViewModel.formatChatText(this.viewModel, (TalmeTecCommonViewModelOutput.Explanation) obj);
            case 5:
                return TalmeTecViewModel.resolveButtonColor(this.viewModel, (TalmeTecCommonViewModelOutput.SelectInvoices) obj);
            // Reached for every kind outside 0 to 5, including negative values, so an unexpected
            // kind still calls formatText rather than failing.
            default:
                return TalmeTecViewModel.formatText(this.viewModel, (TalmeTecCommonViewModelOutput.SelectInvoices) obj);
        }
    }
}
