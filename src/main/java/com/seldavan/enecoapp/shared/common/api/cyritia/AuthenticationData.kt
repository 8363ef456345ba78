/*
 * Pairs an access token with a customer id.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

data class AuthenticationData(
    val accessToken: AccessToken,
    val customerId: CustomerId
)
