/*
 * Declares the contract for exchanging an idx session cookie for refreshed browser cookies.
 */
package com.seldavan.enecoapp.shared.network.client.cookie

import com.seldavan.enecoapp.shared.core.model.cookie.CookieNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface CookieClient {
    suspend fun refreshPersistentBrowserCookie(idxCookie: String): ApiResponse<CookieNetworkModel>
}
