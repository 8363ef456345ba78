/*
 * Serializable invoice period whose month and year default to null when absent, copied unchanged
 * into stored or domain form.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

import kotlinx.serialization.Serializable

@Serializable
data class InvoicePeriodNetworkModel(
    val month: Int? = null,
    val year: Int? = null
) {

    fun toDatabaseModel(): InvoicePeriodDatabaseModel {
        return InvoicePeriodDatabaseModel().apply {
            month = this@InvoicePeriodNetworkModel.month
            year = this@InvoicePeriodNetworkModel.year
        }
    }

    fun toDomainModel(): InvoicePeriod {
        return InvoicePeriod(month = month, year = year)
    }
}
