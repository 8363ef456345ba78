/*
 * Runs AuthenticatedFetchBody for n through api.authenticated and returns its result.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun AuthenticatedFetchContinuation(api: CyriTiaApi, n: String) =
    api.authenticated(AuthenticatedFetchBody(api, n))
