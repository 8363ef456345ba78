/*
 * Fetches the status of orders through the order model's API client.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl

suspend fun fetchOrdersStatus(model: OrderCyriTiaModelImpl) = model.root.api.ordersStatus()
