/*
 * Exposes the boiler comfort maintenance details call as a suspend invoke that runs the trace
 * block inside api.authenticated.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

internal class BoilerComfortMaintenanceDetailsBlock(private val api: CyriTiaApi, private val accountId: String, private val productId: String) {
  suspend operator fun invoke() = api.authenticated { tokens, customer -> BoilerComfortMaintenanceDetailsTraceBlock(api, accountId, productId)(tokens, customer) }
}
