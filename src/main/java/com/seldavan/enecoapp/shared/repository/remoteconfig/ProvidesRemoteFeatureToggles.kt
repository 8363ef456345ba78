/*
 * Exposes remote config values by RemoteConfigKey, as single-value flows or, for booleans, also as
 * an immediate synchronous read.
 */
package com.seldavan.enecoapp.shared.repository.remoteconfig

import kotlinx.coroutines.flow.Flow

interface ProvidesRemoteFeatureToggles {
    fun isRemoteConfigKeyEnabled(featureToggle: RemoteConfigKey): Flow<Boolean>

    fun isRemoteConfigKeyEnabledValue(featureToggle: RemoteConfigKey): Boolean

    fun getRemoteConfigKeyString(featureToggle: RemoteConfigKey): Flow<String>
}
