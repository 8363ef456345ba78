/*
 * Converts a domain rate component to its network model; a null type or VAT stays null, and the
 * description passes through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.toNetworkModel

fun ProductRatesComponent.toNetworkModel(): ProductRatesComponentNetworkModel =
    ProductRatesComponentNetworkModel(
        type = type?.toNetworkModel(),
        description = description,
        vat = vat?.toNetworkModel(),
    )
