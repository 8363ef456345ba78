/*
 * Turns each suspending OAuth2 operation into a callback-style method, which suits callers that
 * cannot call suspend functions directly. Every method launches its own coroutine in one shared
 * scope and passes the result to the caller's callback once the call returns. Overlapping calls
 * run independently, so their callbacks arrive in whatever order the underlying operations finish.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.state.SeldavanMainScope
import kotlinx.coroutines.launch

class OAuth2IOSWrapper(val oauth2: OAuth2) {
    /**
     * Every method launches into this one scope, and this class never cancels it.
     */
    private val scope = SeldavanMainScope()

    var configuration: OAuth2Configuration? = null

    fun data(callback: (OAuth2Data) -> Unit) {
        // The callback runs only if the suspend call returns; an exception from it goes to the
        // scope, not to the callback.
        scope.launch {
            callback(oauth2.getAuthData())
        }
    }

    fun fetchUser(callback: (ApiResponse<OAuth2User>) -> Unit) {
        scope.launch {
            callback(oauth2.fetchUser())
        }
    }

    fun fetchUserAndCustomer(callback: (ApiResponse<AccessTokenAndCustomerId>) -> Unit) {
        scope.launch {
            callback(oauth2.fetchUserAndCustomer())
        }
    }

    fun isUserLoggedIn(callback: (Boolean) -> Unit) {
        scope.launch {
            callback(oauth2.isUserLoggedIn())
        }
    }

    fun login(username: String, password: String, callback: (ApiResponse<AccessTokenAndCustomerId>) -> Unit) {
        scope.launch {
            callback(oauth2.login(username, password))
        }
    }

    fun logout(callback: (ApiResponse<NoData>) -> Unit) {
        scope.launch {
            callback(oauth2.logout())
        }
    }
}
