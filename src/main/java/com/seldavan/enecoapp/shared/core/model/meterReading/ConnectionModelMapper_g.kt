/*
 * Converts a domain Connection back into its serializable network form by copying all four fields
 * unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

fun Connection.toNetworkModel() = ConnectionNetworkModel(
  accountId = this.accountId,
  connectionPointEan = this.connectionPointEan,
  productTypeString = this.productTypeString,
  gridOperator = this.gridOperator,
)
