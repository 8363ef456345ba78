/*
 * Serializable bank account data, plus an extension that returns a masked copy of it.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class Bankaccount(
    var number: String?,
    val holder: String? = null,
    val country: String? = null,
    val bank: String? = null,
    val isStandard: String? = null,
)

/**
 * Non-null number and holder become fixed placeholder text, while nulls stay null so that presence
 * is kept; country, bank and isStandard carry over unchanged.
 */
val Bankaccount.anonymous: Bankaccount
    get() = copy(
        number = if (number != null) "number" else null,
        holder = if (holder != null) "holder" else null
    )
