/*
 * Routes one argument to one of five callbacks chosen by kind, which is the only captured value.
 * Kind 0 passes a Boolean to NbtBannerKt.onBannerToggle. Kinds 1 to 3 pass an InvoiceItem to click
 * handlers on InvoiceGroupView, InvoiceGroupsRecyclerView and InvoiceItemView. Any other kind
 * passes an InstallmentAmountBuildupViewModel.Output to getCloseButtonProperties.
 */
package app.ui.callbacks4;

import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupView;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItem;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItemView;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel;
import com.seldavan.enecoapp.ui.screens.nbt.NbtBannerKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.InstallmentAmountBuildupScreenKt;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class UiCallbackDispatcher implements Function1 {
    // Selects which callback this instance forwards to.
    public final /* synthetic */ int kind;

    /**
     * No other state is held, so two instances with the same kind forward any argument
     * identically.
     */
    public /* synthetic */ UiCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NbtBannerKt.onBannerToggle((Boolean) obj);
            case 1:
                return InvoiceGroupView.noopInvoiceClick((InvoiceItem) obj);
            case 2:
                return InvoiceGroupsRecyclerView.noopInvoiceClick((InvoiceItem) obj);
            case 3:
                return InvoiceItemView.defaultInvoiceClick((InvoiceItem) obj);
            // Catches kind 4 and any value the cases above do not list.
            default:
                return InstallmentAmountBuildupScreenKt.getCloseButtonProperties((InstallmentAmountBuildupViewModel.Output) obj);
        }
    }
}
