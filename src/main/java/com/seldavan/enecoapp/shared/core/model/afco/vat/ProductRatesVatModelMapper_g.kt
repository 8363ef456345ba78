/*
 * Converts a ProductRatesVat into its network model field by field; null amounts stay null instead
 * of being converted.
 */
package com.seldavan.enecoapp.shared.core.model.afco.vat

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun ProductRatesVat.toNetworkModel(): ProductRatesVatNetworkModel {
    return ProductRatesVatNetworkModel(
        vatExcluded = vatExcluded?.toNetworkModel(),
        vatIncluded = vatIncluded?.toNetworkModel(),
        vatAmount = vatAmount?.toNetworkModel()
    )
}
