/*
 * Bundles an access token and a customer ID into one value.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

data class AuthenticationData(
    val accessToken: AccessToken,
    val customerId: CustomerId,
)
