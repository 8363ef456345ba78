package com.seldavan.enecoapp.shared.networkcore.api.model

import kotlinx.serialization.Serializable

// todo should be internal
@Serializable
data class DataHolder<T>(
    val data: T
)
