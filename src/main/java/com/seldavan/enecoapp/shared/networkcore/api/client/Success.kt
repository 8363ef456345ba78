/*
 * Successful API response carrying its payload, printed with a readable prefix.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

data class Success<T>(val data: T) : ApiResponse<T>() {
    override fun toString(): String = "Response data: $data"
}
