/*
 * Serializable network form of a breakdown that converts in two directions: to the mutable
 * database model, filled field by field, and back to the domain Breakdowns. Nested electricity and
 * gas parts use their own mappings, and null parts stay null.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateConverter
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class BreakdownsNetworkModel(
    val electricity: BreakdownNetworkModel? = null,
    val gas: BreakdownNetworkModel? = null,
    val month: Int? = null,
    val week: Int? = null,
    val dateFrom: LocalDate? = null,
    val dateTo: LocalDate? = null
) {
    // Dates are stored in the database through LocalDateConverter.
    fun toDatabaseModel(): BreakdownsDatabaseModel {
        val model = BreakdownsDatabaseModel()
        model.electricity = electricity?.toDatabaseModel()
        model.gas = gas?.toDatabaseModel()
        model.month = month
        model.week = week
        // A null date stays null, so only present dates reach the converter, with a new converter
        // created for each one.
        model.dateFrom = dateFrom?.let { LocalDateConverter().toDatabase(it) }
        model.dateTo = dateTo?.let { LocalDateConverter().toDatabase(it) }
        return model
    }

    /**
     * The domain and network models both use LocalDate, so the dates pass through without
     * conversion.
     */
    fun toDomainModel(): Breakdowns = Breakdowns(
        electricity = electricity?.toDomainModel(),
        gas = gas?.toDomainModel(),
        month = month,
        week = week,
        dateFrom = dateFrom,
        dateTo = dateTo
    )
}
