/*
 * Runs a bearer-token GET on the URL, taking the token from authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.authenticatedLookup(url: String) = authenticated { fetchWithToken(url, it) }
