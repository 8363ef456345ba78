/*
 * Converts a domain Breakdowns into its serializable network form, mapping each nested breakdown
 * and copying the remaining fields unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun Breakdowns.toNetworkModel() = BreakdownsNetworkModel(
    electricity = this.electricity?.toNetworkModel(),
    gas = this.gas?.toNetworkModel(),
    month = this.month,
    week = this.week,
    dateFrom = this.dateFrom,
    dateTo = this.dateTo
)
