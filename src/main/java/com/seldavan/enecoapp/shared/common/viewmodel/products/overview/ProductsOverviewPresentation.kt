/*
 * Wraps a product with its presentation and derives the text shown for it on the products
 * overview.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.viewmodel.products.ProductPresentation
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.EndDateFormatFunction
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product

public data class ProductsOverviewPresentation(val product: Product, val presentation: ProductPresentation) {

    public val title: String
        get() = product.type.localizedName

    public val subtitle: String
        get() = product.productDescription

    /**
     * All of these are getters, so each read recomputes its value. The end date is passed through
     * EndDateFormatFunction, so the presentation only sees a String-to-String formatter.
     */
    public val footer: String?
        get() = presentation.endDateDescription(EndDateFormatFunction(L.products.endDate))

    public val tariffChange: String?
        get() = presentation.tariffChangeDescription()
}
