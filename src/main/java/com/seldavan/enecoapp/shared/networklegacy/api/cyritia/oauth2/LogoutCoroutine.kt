/*
 * Suspends on oauth2 logout and reports its Boolean outcome through the callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

@Suppress("unused")
suspend fun LogoutCoroutine(
    callback: (Boolean) -> Unit,
    wrapper: OAuth2IOSWrapper
) {
    callback.invoke(wrapper.oauth2.logout())
}
