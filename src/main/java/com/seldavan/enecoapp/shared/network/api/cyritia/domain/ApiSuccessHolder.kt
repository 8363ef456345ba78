/*
 * Deserializes a payload nested under a data field and rewraps it as a Success.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
internal class ApiSuccessHolder<out T>(val data: T) {
    fun toSuccess(): Success<T> = Success(data)
}
