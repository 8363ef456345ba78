@file:JvmName("RemoteConfigKeyKt")

package com.seldavan.enecoapp.shared.repository.remoteconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Synchronous read of the current value; no fetch happens here.
 */
internal fun RemoteConfigKey.isOn(): Boolean = getRemoteConfigBooleanValue(this)

/**
 * Cold flow: each collection reads the value again and emits exactly once.
 */
internal fun remoteConfigBooleanValueFlow(key: RemoteConfigKey): Flow<Boolean> = flow {
    emit(remoteConfigBooleanValue(key))
}

/**
 * The callback runs synchronously, so intValue is set before emit; zero stays only if it never
 * fires.
 */
internal fun remoteConfigIntFlow(key: RemoteConfigKey): Flow<Int> = flow {
    // the int value is delivered through a callback, so it is collected before emitting
    var intValue = 0
    remoteConfigIntValue(key) { intValue = it }
    emit(intValue)
}

internal fun remoteConfigValueFlow(key: RemoteConfigKey): Flow<String> = flow {
    emit(remoteConfigStringValue(key))
}
