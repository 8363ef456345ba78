/*
 * Routes the confirm view model's result callbacks for placing an order and for loading payment
 * information to their static handlers. The handler is chosen by caseIndex, and the argument is
 * cast to the type that handler takes.
 */
package com.seldavan.enecoapp.boilercomfort.confirm;

import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation;

import kotlin.jvm.functions.Function1;

public final class BoilerComfortConfirmViewModelLambda implements Function1 {
    public final int caseIndex;
    public final BoilerComfortConfirmViewModel viewModel;

    public BoilerComfortConfirmViewModelLambda(BoilerComfortConfirmViewModel boilerComfortConfirmViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = boilerComfortConfirmViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 2 both take a Failure but lead to different handlers, one for the order and
        // one for payment information. Case 1 takes the order's String and any other index takes a
        // PaymentInformation.
        switch (this.caseIndex) {
            case 0:
                return BoilerComfortConfirmViewModel.onOrderFailed$lambda$0(this.viewModel, (Failure) obj);
            case 1:
                return BoilerComfortConfirmViewModel.onOrderSucceeded$lambda$1(this.viewModel, (String) obj);
            case 2:
                return BoilerComfortConfirmViewModel.onPaymentInformationFailed$lambda$3(this.viewModel, (Failure) obj);
            default:
                return BoilerComfortConfirmViewModel.onPaymentInformationLoaded$lambda$2(this.viewModel, (PaymentInformation) obj);
        }
    }
}
