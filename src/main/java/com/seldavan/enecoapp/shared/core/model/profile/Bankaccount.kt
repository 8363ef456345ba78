/*
 * Holds a bank account's details as nullable strings; only number can be reassigned after
 * construction.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class Bankaccount(

    var number: String? = null,

    val holder: String? = null,

    val country: String? = null,

    val bank: String? = null,

    val isStandard: String? = null,
)
