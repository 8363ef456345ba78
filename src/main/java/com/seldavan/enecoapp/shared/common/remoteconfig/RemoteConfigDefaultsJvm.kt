/*
 * Reads values from the shared FirebaseRemoteConfig instance by each RemoteConfigKey's key string,
 * and either returns them or passes them to a callback before the function returns.
 */
package com.seldavan.enecoapp.shared.common.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun remoteConfigIntValue(key: RemoteConfigKey, value: (Int) -> Unit) {
    // Narrows getLong's Long with toInt, which keeps only the low 32 bits, so 4294967297 becomes
    // 1.
    value(FirebaseRemoteConfig.getInstance().getLong(key.key).toInt())
}

fun remoteConfigStringListValue(key: RemoteConfigKey): List<String> {
    return FirebaseRemoteConfig.getInstance().getString(key.key).split(",")
}

suspend fun remoteConfigStringValue(key: RemoteConfigKey): String {
    return FirebaseRemoteConfig.getInstance().getString(key.key)
}

fun remoteConfigValue(key: RemoteConfigKey, value: (String) -> Unit) {
    value(FirebaseRemoteConfig.getInstance().getString(key.key))
}

/**
 * Default app store URL of the Toon app.
 */
fun remoteConfigDefaultToonAppstoreUrl(): String {
    return "https://play.google.com/store/apps/details?id=com.quby.apps.hybrid"
}
