/*
 * Suspend lambda of two arguments that toggles a product item's title in the list of uncollapsed
 * types of a product overview state. create copies the captured item into a fresh instance with
 * the given state. invoke casts its arguments and runs invokeSuspend at once, returning a copied
 * state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleUncollapsedTypeContinuation extends SuspendLambda implements Function2 {
	public Object state;
	public final ProductsOverviewViewModelOutput.Item.ProductItem item;

	public ToggleUncollapsedTypeContinuation(final ProductsOverviewViewModelOutput.Item.ProductItem item, final Continuation continuation) {
		super(2, continuation);
		this.item = item;
	}

	@Override
	public final Continuation create(final Object state, final Continuation continuation) {
		final ToggleUncollapsedTypeContinuation toggleUncollapsedTypeContinuation = new ToggleUncollapsedTypeContinuation(this.item, continuation);
		toggleUncollapsedTypeContinuation.state = state;
		return toggleUncollapsedTypeContinuation;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		return ((ToggleUncollapsedTypeContinuation) this.create((ProductCommonViewState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		final ProductCommonViewState productCommonViewState = (ProductCommonViewState) this.state;
		// Working on a mutable set copy leaves the original state's list untouched and merges any
		// duplicate titles into one entry.
		final Set set = CollectionsKt.toMutableSet((Iterable) productCommonViewState.getUncollapsedTypes());
		final ProductsOverviewViewModelOutput.Item.ProductItem item = this.item;
		// Items are matched by title, so two items with the same title open and close together.
		if (set.contains(item.getTitle())) {
			set.remove(item.getTitle());
		}
		else {
			set.add(item.getTitle());
		}
		// Kotlin's toMutableSet keeps insertion order, so the remaining titles keep their order
		// and a newly added title goes last. For example, ["A","B"] toggled with "A" gives ["B"],
		// and toggled with "C" gives ["A","B","C"].
		return productCommonViewState.copy(CollectionsKt.toList(set));
	}
}
