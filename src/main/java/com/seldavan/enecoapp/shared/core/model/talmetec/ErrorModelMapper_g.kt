/*
 * Converts an Error to ErrorNetworkModel by passing its four fields positionally, in declaration
 * order.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

public fun Error.toNetworkModel(): ErrorNetworkModel = ErrorNetworkModel(
  reference,
  detail,
  errorCode,
  mvsDeclineReasons
)
