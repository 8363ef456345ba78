/*
 * Runs the order submission inside authenticated, which supplies the auth pair and customer id
 * that orderTraceLambda needs to build the customer's orders path.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse

internal suspend fun CyriTiaApi.orderAuthLambda(order: OrderRequest, accountNumber: String): ApiResponse<*> {
    return authenticated { auth, customerId ->
        orderTraceLambda(order, accountNumber, auth, customerId)
    }
}
