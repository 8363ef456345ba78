/*
 * Suspend lambda of two arguments that returns a copy of a product detail state with its
 * show-in-pesos flag inverted. create makes a fresh instance of arity 2 holding the given state.
 * invoke casts its arguments and runs invokeSuspend at once.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleShowInPesosContinuation extends SuspendLambda implements Function2 {
	public Object state;

	@Override
	public final Continuation create(final Object state, final Continuation continuation) {
		final ToggleShowInPesosContinuation toggleShowInPesosContinuation = new ToggleShowInPesosContinuation(2, continuation);
		toggleShowInPesosContinuation.state = state;
		return toggleShowInPesosContinuation;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		return ((ToggleShowInPesosContinuation) this.create((ProductDetailState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		final ProductDetailState productDetailState = (ProductDetailState) this.state;
		// The new value is read from the state passed in, so two applications in a row return a
		// state with the original value.
		return productDetailState.copy(!productDetailState.getShowInPesos());
	}

	public ToggleShowInPesosContinuation(final int arity, final Continuation continuation) {
		super(arity, continuation);
	}
}
