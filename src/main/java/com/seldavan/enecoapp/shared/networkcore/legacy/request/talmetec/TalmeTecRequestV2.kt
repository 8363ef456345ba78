/*
 * A serializable request body: invoice strings, an optional term count and first-term expiration
 * date, and excluded invoices.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only invoices is required; the other fields have defaults.
 */
@Serializable
data class TalmeTecRequestV2(
    val invoices: List<String>,
    @SerialName("termsamount") val amountOfTerms: Int? = null,
    @SerialName("expirationdatefirstterm") val expirationDateFirstTerm: String? = null,
    @SerialName("excludedinvoices") val excludedInvoices: List<String> = emptyList(),
)
