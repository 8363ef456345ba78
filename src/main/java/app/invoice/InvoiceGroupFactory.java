/*
 * Adapts a TalmeTecSelectInvoicesView into a one-argument function over invoice groups. Kind 0
 * returns the result of createOverdueGroupView and every other kind the result of
 * createOutstandingGroupView. The argument is cast to the SelectInvoices InvoiceGroup type, so any
 * other object throws ClassCastException.
 */
package app.invoice;

import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecSelectInvoicesView;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;

import kotlin.jvm.functions.Function1;

public final class InvoiceGroupFactory implements Function1 {
    public final int kind;
    public final TalmeTecSelectInvoicesView view;

    public InvoiceGroupFactory(TalmeTecSelectInvoicesView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TalmeTecSelectInvoicesView.createOverdueGroupView(this.view, (TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup) obj);
            default:
                return TalmeTecSelectInvoicesView.createOutstandingGroupView(this.view, (TalmeTecCommonViewModelOutput.SelectInvoices.InvoiceGroup) obj);
        }
    }
}
