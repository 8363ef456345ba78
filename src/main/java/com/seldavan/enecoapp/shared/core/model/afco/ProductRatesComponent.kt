/*
 * Domain model of one rate component, holding its type, description and VAT, each nullable.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat

data class ProductRatesComponent(
    val type: ProductRateDetailComponentType?,
    val description: String?,
    val vat: ProductRatesVat?,
)
