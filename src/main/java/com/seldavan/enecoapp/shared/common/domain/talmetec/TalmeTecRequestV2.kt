/*
 * Holds a request body of invoice IDs, with optional term count, first-term expiration date and
 * excluded invoices, under lowercase JSON keys.
 */
package com.seldavan.enecoapp.shared.common.domain.talmetec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization leaves fields at their defaults out of the encoded JSON unless the Json
 * instance sets encodeDefaults.
 */
@Serializable
data class TalmeTecRequestV2(
    val invoices: List<String>,
    @SerialName("termsamount")
    val amountOfTerms: Int? = null,
    @SerialName("expirationdatefirstterm")
    val expirationDateFirstTerm: String? = null,
    @SerialName("excludedinvoices")
    val excludedInvoices: List<String> = listOf()
)
