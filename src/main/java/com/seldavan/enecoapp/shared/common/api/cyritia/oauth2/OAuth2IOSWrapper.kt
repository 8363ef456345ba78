/*
 * Exposes OAuth2 suspend operations through callbacks. Each method launches a coroutine in the
 * wrapper's own scope, awaits the matching call on the wrapped OAuth2 and hands its result to the
 * callback unchanged. The methods share only that scope, and the code needs no particular order of
 * calls.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

import com.seldavan.enecoapp.common.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import kotlinx.coroutines.launch

class OAuth2IOSWrapper(val oauth2: OAuth2) {
    var configuration: OAuth2Configuration? = null

    /**
     * Each wrapper instance creates its own scope, which every method below launches into.
     */
    private val scope = SeldavanMainScope()

    fun data(callback: (OAuth2Data) -> Unit) {
        // If the wrapped call throws, the coroutine ends before the callback is invoked, so the
        // caller never hears back.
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

    fun login(
        username: String,
        password: String,
        callback: (ApiResponse<AccessTokenAndCustomerId>) -> Unit
    ) {
        // The credentials go to oauth2.login as given, with no checks here.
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
