/*
 * Lets callback-based callers use OAuth2's suspend operations. Each method launches a coroutine on
 * one shared scope, awaits the OAuth2 call of the same name and hands its result to the callback.
 * The method can return before the callback runs. Nothing here orders the callbacks of overlapping
 * calls.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.AccessTokenAndCustomerId
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2User
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import kotlinx.coroutines.launch

/**
 * Callback-based wrapper around OAuth2 for iOS targets
 */
class OAuth2IOSWrapper(val oauth2: OAuth2) {

    var configuration: OAuth2Configuration? = null

    /**
     * All methods launch on this one scope, so its dispatcher decides which thread each callback
     * runs on.
     */
    private val scope = SeldavanMainScope()

    /**
     * Success or failure comes straight from OAuth2.login, and nothing here catches an exception
     * it throws.
     */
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

    fun data(callback: (OAuth2Data) -> Unit) {
        scope.launch {
            callback(oauth2.data())
        }
    }
}
