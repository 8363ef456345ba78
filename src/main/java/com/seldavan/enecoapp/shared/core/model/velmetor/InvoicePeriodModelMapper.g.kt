/*
 * Copies a domain period field for field into its serializable form.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

fun InvoicePeriod.toNetworkModel(): InvoicePeriodNetworkModel {
    return InvoicePeriodNetworkModel(month = month, year = year)
}
