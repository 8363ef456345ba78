/*
 * Maps invoice types to network constants by name, not code.
 */
package com.seldavan.enecoapp.shared.core.model.velmetor

fun InvoiceTypeEnum.toNetworkModel(): InvoiceTypeEnumNetworkModel {
    return InvoiceTypeEnumNetworkModel.valueOf(toString())
}
