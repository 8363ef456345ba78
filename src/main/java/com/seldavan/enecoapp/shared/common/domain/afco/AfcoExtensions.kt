/*
 * Extension properties that read an optional image from label content via LabelImageDelegate. Both
 * Afco properties read the same content. A product's image comes only from its first discount
 * product details entry, and missing labels count as empty.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoProduct
import com.seldavan.enecoapp.shared.network.domain.afco.ProductDetails

val Afco.orderConfirmationImage: Image?
    get() = LabelImageDelegate(content).value

val Afco.orderProductinformationImage: Image?
    get() = LabelImageDelegate(content).value

val AfcoProduct.productImage: Image?
    get() = discountProductDetails.firstOrNull()?.productImage

val ProductDetails.productImage: Image?
    get() = LabelImageDelegate(labels ?: emptyList()).value
