/*
 * Reads parameters from the shared FirebaseRemoteConfig instance by each RemoteConfigKey's key
 * string, returning them directly or through a callback. Every read takes the currently activated
 * values; none of these functions fetches or activates.
 */
@file:JvmName("RemoteConfigDefaultsJvmKt")

package com.seldavan.enecoapp.shared.repository.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal fun getRemoteConfigBooleanValue(key: RemoteConfigKey): Boolean {
    return FirebaseRemoteConfig.getInstance().getBoolean(key.key)
}

internal fun remoteConfigDefaultToonAppstoreUrl(): String =
    "https://play.google.com/store/apps/details?id=com.quby.apps.hybrid"

internal suspend fun remoteConfigStringValue(key: RemoteConfigKey): String {
    return FirebaseRemoteConfig.getInstance().getString(key.key)
}

internal fun remoteConfigIntValue(key: RemoteConfigKey, value: (Int) -> Unit) {
    // getLong is narrowed with toInt, which keeps the low 32 bits, so 3000000000 arrives as
    // -1294967296.
    value(FirebaseRemoteConfig.getInstance().getLong(key.key).toInt())
}

internal suspend fun remoteConfigBooleanValue(key: RemoteConfigKey): Boolean {
    return FirebaseRemoteConfig.getInstance().getBoolean(key.key)
}

fun remoteConfigValue(key: RemoteConfigKey, value: (String) -> Unit) {
    value(FirebaseRemoteConfig.getInstance().getString(key.key))
}

fun remoteConfigValues(): Map<String, String> =
    FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() }

internal fun remoteConfigStringListValue(key: RemoteConfigKey): List<String> {
    // The value is split on commas with no trimming or filtering, so "a, b" yields "a" and " b".
    return FirebaseRemoteConfig.getInstance().getString(key.key).split(",")
}
