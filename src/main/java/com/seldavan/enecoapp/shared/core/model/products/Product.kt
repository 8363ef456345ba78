/*
 * Holds one product record tied to an agreement and account, with its type, dates as strings,
 * rate, labels and service flags.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.afco.ProductRate
import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

/**
 * Callers must pass the seven parameters without defaults, even if only as null; the two Boolean
 * flags default to false rather than null.
 */
data class Product constructor(
    val id: Int? = null,
    val agreementId: Int?,
    val accountId: Int?,
    val type: ProductType?,
    val productDescription: String?,
    val startDateStr: String? = null,
    val endDateStr: String? = null,
    val indefinite: Boolean?,
    val durationInMonths: Int?,
    val priceDeterminationDate: String? = null,
    val isActive: Boolean?,
    val deliveryId: Int? = null,
    val locationId: Int? = null,
    val productRate: ProductRate? = null,
    val content: List<Label>? = null,
    val isServiceProduct: Boolean? = false,
    val hasMaintenance: Boolean? = false,
)
