/*
 * Suspends on oauth2 isUserLoggedIn and reports the Boolean result through the callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

@Suppress("unused")
suspend fun IsUserLoggedInCoroutine(
    callback: (Boolean) -> Unit,
    wrapper: OAuth2IOSWrapper
) {
    callback.invoke(wrapper.oauth2.isUserLoggedIn())
}
