/*
 * Wraps SavingAdvicesRequest for the given key in api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun StringAuthCall(api: CyriTiaApi, key: String) = api.authenticated(SavingAdvicesRequest(api, key))
