/*
 * Plain wrapper holding a single CustomerType, not itself marked serializable.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

data class CanRegisterResponse(
    val customerType: CustomerType,
)
