/*
 * Lets one Function1 type serve four StukjeZonConfirmViewModel callbacks. The selector fixed at
 * construction decides which static handler receives the view model and the argument passed to
 * invoke.
 */
package app.solar.callbacks;

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation;

import kotlin.jvm.functions.Function1;

public final class SolarConfirmCallback implements Function1 {
    public final int selector;
    public final StukjeZonConfirmViewModel viewModel;

    public SolarConfirmCallback(StukjeZonConfirmViewModel stukjeZonConfirmViewModel, int i) {
        selector = i;
        viewModel = stukjeZonConfirmViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 expect a Failure, 1 expects a String, and every other selector expects
        // a PaymentInformation. An argument of another type throws ClassCastException, so each
        // selector must be paired with a callback that delivers the matching type.
        switch (selector) {
            case 0:
                return StukjeZonConfirmViewModel.onOrderFailed(viewModel, (Failure) obj);
            case 1:
                return StukjeZonConfirmViewModel.onOrderSucceeded(viewModel, (String) obj);
            case 2:
                return StukjeZonConfirmViewModel.onInitFailed(viewModel, (Failure) obj);
            default:
                return StukjeZonConfirmViewModel.onPaymentInformation(viewModel, (PaymentInformation) obj);
        }
    }
}
