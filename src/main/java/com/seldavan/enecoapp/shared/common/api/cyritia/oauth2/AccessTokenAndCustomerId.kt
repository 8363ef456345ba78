/*
 * Pairs an access token with a customer id, both required strings.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.oauth2

data class AccessTokenAndCustomerId(val accessToken: String, val customerId: String)
