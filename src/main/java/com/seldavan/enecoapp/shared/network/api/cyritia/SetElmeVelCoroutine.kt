package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel

/**
 * Wraps SetElmeVelLambda in authenticated so the call gets the scope and customer number of
 * the signed-in customer.
 */
private suspend fun CyriTiaApi.SetElmeVelCoroutine(
    accountNumber: String,
    elmeVel: ElmeVel
) = authenticated { scope, customerNumber ->
    SetElmeVelLambda(
        scope = scope,
        customerNumber = customerNumber,
        accountNumber = accountNumber,
        elmeVel = elmeVel
    )
}
