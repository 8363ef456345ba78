/*
 * Wraps a single email address as an immutable request value.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

data class IsRegisteredRequest(
    val email: String,
)
