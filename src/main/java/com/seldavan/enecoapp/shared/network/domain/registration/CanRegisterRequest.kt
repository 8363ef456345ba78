/*
 * Plain, non-serializable pair of a customer number and an address.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

data class CanRegisterRequest(
    val customerNumber: String,
    val address: Address,
)
