/*
 * Serializable customer organisation record, plus an anonymous copy that masks identifying fields
 * with fixed labels and keeps creationDate.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class Organisation(
        val lineOfBusiness: String?,
        val creationDate: String,
        val name: String,
        val chamberOfCommerceNumber: String?,
        val address: Address,
        val legalForm: LegalForm
) {
    fun format(): String = name
}

val Organisation.anonymous: Organisation
    get() = copy(
            lineOfBusiness = lineOfBusiness?.let { "lineOfBusiness" },
            name = "name",
            chamberOfCommerceNumber = "chamberOfCommerceNumber",
            address = address.anonymous,
            legalForm = legalForm.anonymous
        )
