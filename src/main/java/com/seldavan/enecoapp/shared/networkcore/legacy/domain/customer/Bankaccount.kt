/*
 * Holds serializable bank account details and derives a masked copy for anonymising them.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.Serializable

@Suppress("unused") // Not unused
@Serializable
data class Bankaccount(
    var number: String?,
    val holder: String? = null,
    val country: String? = null,
    val bank: String? = null,
    val isStandard: String? = null
)

/**
 * Replaces a non-null number or holder with fixed placeholder text; null fields stay null, and the
 * other fields are kept unchanged.
 */
@Suppress("unused") // Not unused
val Bankaccount.anonymous: Bankaccount
    get() = copy(
        number = if (number != null) "number" else null,
        holder = if (holder != null) "holder" else null
    )
