/*
 * Adapts a forced-refresh boolean into a products fetch on the view model's products model. The
 * kind chosen at construction selects the call, and the boolean is passed through unchanged; the
 * returned flow comes straight from the model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview;

import kotlin.jvm.functions.Function1;

public final class ProductsOverviewFetchLambda implements Function1 {
	public final int kind;
	public final ProductsOverviewCommonViewModelImpl receiver;

	public ProductsOverviewFetchLambda(final ProductsOverviewCommonViewModelImpl receiver, final int kind) {
		this.kind = kind;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(final Object o) {
		final boolean forceRefresh = (Boolean) o;
		switch (this.kind) {
			case 0: {
				return this.receiver.getAppModel$common_release().getProductsModel().fetchProductOffersFlow(forceRefresh);
			}
			// Every kind other than 0, including negative values, fetches products rather than
			// product offers.
			default: {
				return this.receiver.getAppModel$common_release().getProductsModel().fetchProductsFlow(forceRefresh);
			}
		}
	}
}
