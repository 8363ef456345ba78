/*
 * Bundles an access token and a customer ID into one value.
 */
package com.seldavan.enecoapp.shared.networkcore.api.model

data class AuthenticationData(
    val accessToken: AccessToken,
    val customerId: CustomerId
)
