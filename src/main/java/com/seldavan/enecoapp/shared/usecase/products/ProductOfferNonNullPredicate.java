/*
 * A single shared predicate that answers Boolean.TRUE for any non-null ProductOffer and
 * Boolean.FALSE for null.
 */
package com.seldavan.enecoapp.shared.usecase.products;

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer;

import kotlin.jvm.functions.Function1;

public final class ProductOfferNonNullPredicate implements Function1 {
    public static final ProductOfferNonNullPredicate INSTANCE = new ProductOfferNonNullPredicate();

    @Override
    public final Object invoke(Object productOffer) {
        // A non-null argument that is not a ProductOffer fails the cast.
        return Boolean.valueOf(((ProductOffer) productOffer) != null);
    }
}
