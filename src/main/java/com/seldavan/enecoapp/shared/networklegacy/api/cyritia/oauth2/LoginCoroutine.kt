/*
 * Suspends on oauth2 login with the given username and password, then passes the resulting Result
 * to the callback.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2

@Suppress("unused")
suspend fun LoginCoroutine(
    callback: (Result<UserAndCustomerData>) -> Unit,
    wrapper: OAuth2IOSWrapper,
    username: String,
    password: String
) {
    callback.invoke(wrapper.oauth2.login(username, password))
}
