package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks, chosen by id. An id of 0 routes to onFlagEmitted, and any other
 * id to onFlagToggled.
 */
public final class UsageCarouselToggleLambda implements Function1 {

    public final int id;

    public final UsageCarouselViewModelImpl viewModel;

    public UsageCarouselToggleLambda(UsageCarouselViewModelImpl viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // The argument must be a non-null Boolean, otherwise unboxing throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (id) {
            case 0:
                return UsageCarouselViewModelImpl.onFlagEmitted(viewModel, booleanValue);
            default:
                return UsageCarouselViewModelImpl.onFlagToggled(viewModel, booleanValue);
        }
    }
}
