/*
 * Holds the resume state for retrieveTransitioningDataAndShowSolarBanner, which receives this
 * object back as its continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrieveTransitioningDataContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BannerCommonViewModelImpl viewModel;

    public RetrieveTransitioningDataContinuation(BannerCommonViewModelImpl bannerCommonViewModelImpl, Continuation continuation) {
        super(continuation);
        this.viewModel = bannerCommonViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of state while keeping the lower bits,
        // then re-enters the view model method with this object.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.retrieveTransitioningDataAndShowSolarBanner(this);
    }
}
