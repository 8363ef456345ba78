/*
 * Describes the serializable shape of a bank account and converts it into either the domain
 * Bankaccount or a new BankaccountDatabaseModel, copying the five string fields one to one.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that lacks a key still decodes.
 */
@Serializable
data class BankaccountNetworkModel(
    val number: String? = null,
    val holder: String? = null,
    val country: String? = null,
    val bank: String? = null,
    val isStandard: String? = null,
) {

    fun toDomainModel(): Bankaccount = Bankaccount(
        number = number,
        holder = holder,
        country = country,
        bank = bank,
        isStandard = isStandard,
    )

    fun toDatabaseModel(): BankaccountDatabaseModel = BankaccountDatabaseModel().also { db ->
        db.number = number
        db.holder = holder
        db.country = country
        db.bank = bank
        db.isStandard = isStandard
    }
}
