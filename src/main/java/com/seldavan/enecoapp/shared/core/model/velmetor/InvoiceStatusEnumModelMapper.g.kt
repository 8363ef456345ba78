/*
 * Converts a domain status to the network constant with the same name.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

fun InvoiceStatusEnum.toNetworkModel(): InvoiceStatusEnumNetworkModel {
    return InvoiceStatusEnumNetworkModel.valueOf(this.toString())
}
