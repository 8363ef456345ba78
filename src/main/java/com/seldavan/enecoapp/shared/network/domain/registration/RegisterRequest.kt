/*
 * Plain registration data; primaryEmailOverride defaults to null, so callers may omit it.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

data class RegisterRequest(
    val customerNumber: String,
    val emailAddress: String,
    val address: Address,
    val password: String,
    val primaryEmailOverride: String? = null,
)
