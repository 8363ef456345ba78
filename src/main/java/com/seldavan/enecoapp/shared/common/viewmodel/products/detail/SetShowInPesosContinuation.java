/*
 * Suspend lambda of two arguments that replaces a product detail state with a copy whose
 * show-in-pesos value is the boolean captured at construction. create builds a new instance
 * carrying the same value and the given state. invoke casts its arguments and runs invokeSuspend
 * straight away, returning the new state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetShowInPesosContinuation extends SuspendLambda implements Function2 {
	public Object state;
	public final boolean value;

	public SetShowInPesosContinuation(final boolean value, final Continuation continuation) {
		super(2, continuation);
		this.value = value;
	}

	@Override
	public final Continuation create(final Object state, final Continuation continuation) {
		final SetShowInPesosContinuation setShowInPesosContinuation = new SetShowInPesosContinuation(this.value, continuation);
		setShowInPesosContinuation.state = state;
		return setShowInPesosContinuation;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		return ((SetShowInPesosContinuation) this.create((ProductDetailState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		// Applying this several times gives the same result as applying it once, because the value
		// is fixed and does not depend on the old state.
		return ((ProductDetailState) this.state).copy(this.value);
	}
}
