/*
 * Suspends on oauth2 getAuthData and passes the possibly null AuthData to the callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

@Suppress("unused")
suspend fun GetAuthDataCoroutine(
    callback: (AuthData?) -> Unit,
    wrapper: OAuth2IOSWrapper
) {
    callback.invoke(wrapper.oauth2.getAuthData())
}
