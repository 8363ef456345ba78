/*
 * Serializable generic wrapper that nests any value under a single data key.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class DataHolder<T>(
        val data: T
)
