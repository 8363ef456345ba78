/*
 * Extension properties that build a product's detail presentation and a string identifier for it.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.common.viewmodel.products.presentation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product

val Product.detailPresentation
    get() = ProductDetailPresentation(this, presentation)

/**
 * Joins id and agreementId with an underscore, and a null id becomes empty: id 12 with agreementId
 * 7 gives "12_7", a null id gives "_7".
 */
val Product.identifier
    get() = "${this.id?.toString() ?: ""}_$agreementId"
