/*
 * Picks the drawable for a product offer from its offer type; only two types have their own image
 * and every other type falls back to a placeholder.
 */
package com.seldavan.enecoapp.common.extensions.domain

import androidx.annotation.DrawableRes
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer

@DrawableRes
fun ProductOffer.drawableResource() = when (offerType) {
    ProductOffer.OfferType.KETEL_COMFORT -> R.drawable.ketelcomfort
    ProductOffer.OfferType.STUKJEZON -> R.drawable.stukjezon
    else -> R.drawable.placeholder
}
