/*
 * Lists the attributes that can be set on the experimentation client, each with its string key,
 * serialized through GrowthbookAttributeSerializer.
 */
package com.seldavan.enecoapp.shared.repository.experimentation

import kotlinx.serialization.Serializable

@Serializable(with = GrowthbookAttributeSerializer::class)
enum class GrowthbookAttribute(val key: String) {
    APP_PLATFORM("appPlatform"),
    APP_VERSION("appVersion"),
    APP_LABEL("appLabel"),
    DEVICE_ID("deviceId")
}
