/*
 * Request body listing invoices, optionally with a term count, a first-term expiration date and
 * excluded invoices.
 */
package com.seldavan.enecoapp.shared.network.domain.talmetec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only invoices is required; omitted fields decode as null or as an empty list.
 */
@Serializable
data class TalmeTecRequestV2(
    val invoices: List<String>,
    @SerialName("termsamount") val amountOfTerms: Int? = null,
    @SerialName("expirationdatefirstterm") val expirationDateFirstTerm: String? = null,
    @SerialName("excludedinvoices") val excludedInvoices: List<String> = listOf()
)
