/*
 * Function object that gives true for a present offer and false for null.
 */
package com.seldavan.enecoapp.shared.data.products.usecase

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer

internal object NonNullOfferPredicate : (ProductOffer?) -> Boolean {
    override fun invoke(offer: ProductOffer?): Boolean = offer != null
}
