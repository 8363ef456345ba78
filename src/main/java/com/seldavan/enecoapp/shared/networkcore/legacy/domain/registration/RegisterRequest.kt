/*
 * Bundles the registration input; the two optional fields default to null, so callers may leave
 * them out.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

data class RegisterRequest(
    val customerNumber: String,
    val emailAddress: String,
    val address: Address,
    val password: String,
    val primaryEmailOverride: String? = null,
    val source: String? = null,
)
