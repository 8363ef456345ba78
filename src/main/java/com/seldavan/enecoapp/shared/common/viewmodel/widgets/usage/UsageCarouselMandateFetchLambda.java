package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks, chosen by id. An id of 0 fetches the insights mandate, and any
 * other id the breakdown mandate.
 */
public final class UsageCarouselMandateFetchLambda implements Function1 {

    public final int id;

    public final UsageCarouselViewModelImpl viewModel;

    public UsageCarouselMandateFetchLambda(UsageCarouselViewModelImpl viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, otherwise unboxing throws.
        boolean forceRefresh = ((Boolean) obj).booleanValue();
        switch (this.id) {
            // The two refreshable mandate flows of the view model (insights, then breakdown); the
            // flag is the refresh flag passed to the use case.
            case 0:
                return viewModel.getGetMandateUseCase$common_release().execute(Mandate.MandateType.INSIGHTS, forceRefresh);
            default:
                return viewModel.getGetMandateUseCase$common_release().execute(Mandate.MandateType.BREAKDOWN, forceRefresh);
        }
    }
}
