/*
 * Builds an AccountReferenceRequest from the api, account id and reference, passes it to
 * authenticated, and returns its result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.AccountReferenceRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.SendAccountReference(accountId: String, reference: String) =
    authenticated(AccountReferenceRequest(this, accountId, reference))
