/*
 * Holds one product rate detail in the domain model; each field is nullable except components,
 * which defaults to an empty list when omitted.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.UsagesByPeriod

data class ProductRateDetails(val isVariable: Boolean?, val type: ProductRateDetailType?, val description: String?, val vat: ProductRatesVat?, val denotationType: DenotationType?, val byPeriod: UsagesByPeriod?, val components: List<ProductRatesComponent> = listOf())
