/*
 * Serializable wrapper for a body whose payload sits under data; toSuccess turns it into a
 * Success.
 */
package com.seldavan.enecoapp.shared.networkcore.api.client

import kotlinx.serialization.Serializable

@Serializable
class ApiSuccessHolder<T : Any>(val data: T) {
    fun toSuccess(): Success<T> {
        return Success(data)
    }
}
