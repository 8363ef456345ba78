/*
 * Forwards Boolean updates to InvoicesActivity through a Kotlin one-argument function. Selector 0
 * goes to onHasInvoicesInTalmeTecChanged and every other selector goes to onShowCyneViaChanged.
 */
package com.seldavan.enecoapp.selfservice.invoices;

import kotlin.jvm.functions.Function1;

public final class InvoicesActivityCallback implements Function1 {
    public final int classId;
    public final InvoicesActivity activity;

    public InvoicesActivityCallback(InvoicesActivity invoicesActivity, int i) {
        this.classId = i;
        this.activity = invoicesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast to Boolean, so only the selector decides which handler sees the
        // value.
        switch (this.classId) {
            case 0:
                return InvoicesActivity.onHasInvoicesInTalmeTecChanged(this.activity, (Boolean) obj);
            default:
                return InvoicesActivity.onShowCyneViaChanged(this.activity, (Boolean) obj);
        }
    }
}
