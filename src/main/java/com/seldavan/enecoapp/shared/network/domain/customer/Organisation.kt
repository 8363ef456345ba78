/*
 * Holds a serializable customer organisation and derives an anonymised copy, replacing identifying
 * text with fixed placeholders while creationDate stays unchanged.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class Organisation(
    val lineOfBusiness: String?,
    val creationDate: String,
    val name: String,
    val chamberOfCommerceNumber: String?,
    val address: Address,
    val legalForm: LegalForm,
) {
    fun format(): String = name
}

val Organisation.anonymous: Organisation
    get() = copy(
        lineOfBusiness = if (lineOfBusiness != null) "lineOfBusiness" else null,
        name = "name",
        chamberOfCommerceNumber = "chamberOfCommerceNumber",
        address = address.anonymous,
        legalForm = legalForm.anonymous,
    )
