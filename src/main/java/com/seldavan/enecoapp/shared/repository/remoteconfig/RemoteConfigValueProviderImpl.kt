/*
 * Delegates to the top-level helpers. intValue invokes the callback synchronously, before
 * returning, with the value narrowed from Long to Int.
 */
package com.seldavan.enecoapp.shared.repository.remoteconfig

import org.koin.core.annotation.Single

@Single
internal class RemoteConfigValueProviderImpl : RemoteConfigValueProvider {
    override fun getRemoteConfigValue(key: RemoteConfigKey) = remoteConfigValueFlow(key)

    override fun intValue(key: RemoteConfigKey, value: (Int) -> Unit) {
        remoteConfigIntValue(key, value)
    }
}
