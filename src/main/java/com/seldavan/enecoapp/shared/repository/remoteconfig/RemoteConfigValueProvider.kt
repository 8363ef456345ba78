/*
 * Gives remote config values as a one-shot string flow or through an int callback.
 */
package com.seldavan.enecoapp.shared.repository.remoteconfig

import kotlinx.coroutines.flow.Flow

interface RemoteConfigValueProvider {

    fun getRemoteConfigValue(key: RemoteConfigKey): Flow<String>

    fun intValue(key: RemoteConfigKey, value: (Int) -> Unit)
}
