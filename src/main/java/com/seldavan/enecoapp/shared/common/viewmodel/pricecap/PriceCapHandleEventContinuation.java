/*
 * Holds the resumed result and a label for handleEvent$common_release of the price cap view model;
 * when resumed, invokeSuspend saves the result, sets the sign bit of label and re-enters that
 * method with this object as its continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pricecap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceCapHandleEventContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final PriceCapUsageAndInfoViewModelImpl viewModel;

	public PriceCapHandleEventContinuation(final PriceCapUsageAndInfoViewModelImpl priceCapUsageAndInfoViewModel, final Continuation continuation) {
		super(continuation);
		this.viewModel = priceCapUsageAndInfoViewModel;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// The OR sets only bit 31 and leaves the lower bits as they were, so label turns negative
		// without losing its earlier value.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.handleEvent$common_release(null, null, this);
	}
}
