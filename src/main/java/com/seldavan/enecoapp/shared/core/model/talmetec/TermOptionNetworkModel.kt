/*
 * Serializable network form of a term option, convertible into the database model or back into the
 * domain model with both nullable fields carried over.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import kotlinx.serialization.Serializable

@Serializable
data class TermOptionNetworkModel(
    val terms: Int? = null,
    val amount: Double? = null,
) {
    /**
     * Creates the database model with its no-argument constructor, then assigns each field, so
     * null values stay null.
     */
    fun toDatabaseModel(): TermOptionDatabaseModel {
        val databaseModel = TermOptionDatabaseModel()

        databaseModel.terms = terms
        databaseModel.amount = amount

        return databaseModel
    }

    fun toDomainModel(): TermOption = TermOption(
        terms = this.terms,
        amount = this.amount,
    )
}
