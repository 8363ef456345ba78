package com.seldavan.enecoapp.shared.network.api.cyritia

@Suppress("ConstructorParameterNaming")
data class LoginConfig(
    val baseUrl: String,
    val clientId: String,
    val scopes: String,
    val redirectUrl: String,
    val logoutRedirectUrl: String,
    val issuer: String
)
