package com.seldavan.enecoapp.shared.networkcore.api.oauth2

// todo should be internal
data class AccessTokenAndCustomerId(
    val accessToken: String,
    val customerId: String
)
