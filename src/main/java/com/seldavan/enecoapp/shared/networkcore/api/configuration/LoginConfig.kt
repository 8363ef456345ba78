/*
 * Groups the login settings as six plain strings in a data class, so instances compare and copy by
 * value.
 */
package com.seldavan.enecoapp.shared.networkcore.api.configuration

@Suppress("ConstructorParameterNaming")
data class LoginConfig(
    val baseUrl: String,
    val clientId: String,
    val scopes: String,
    val redirectUrl: String,
    val logoutRedirectUrl: String,
    val issuer: String
)
