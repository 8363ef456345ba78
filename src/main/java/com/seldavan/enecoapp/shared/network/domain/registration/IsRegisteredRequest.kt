/*
 * Plain, non-serializable request value holding a single email string.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

data class IsRegisteredRequest(
    val email: String,
)
