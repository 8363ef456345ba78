package com.seldavan.enecoapp.shared.common.api.cyritia

/**
 * Config that describes how to connect with the login server
 *
 * @property baseUrl Base url of the login server
 * @property clientId Client id
 * @property scopes List of scopes to be requested to the login server
 * @property redirectUrl The login server will redirect to this url
 * @property logoutRedirectUrl The login server will redirect to this url after logout
 * @property issuer Param that identifies the entity that issues the token
 */
data class LoginConfig(
    val baseUrl: String,
    val clientId: String,
    val scopes: String,
    val redirectUrl: String,
    val logoutRedirectUrl: String,
    val issuer: String
)
