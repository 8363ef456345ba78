/*
 * Wraps the receiver in a new ProductPresentation on each access.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product

val Product.presentation: ProductPresentation
    get() = ProductPresentation(this)
