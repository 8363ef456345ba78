/*
 * Cancels a mandate of the given type on an account by running cancelMandateTrace with
 * authenticated credentials.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate

private suspend fun CyriTiaApi.cancelMandate(accountId: String, mandateType: Mandate.MandateType) =
    authenticated { tokenPair, customerId ->
        cancelMandateTrace(tokenPair, customerId, accountId, mandateType)
    }
