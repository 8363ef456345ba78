/*
 * Serializable generic wrapper that places a single value under a data field.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class DataHolder<T>(val data: T)
