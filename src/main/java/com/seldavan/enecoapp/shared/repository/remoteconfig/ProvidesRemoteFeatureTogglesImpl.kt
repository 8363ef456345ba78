/*
 * Routes each toggle query to the top-level remote config helpers. The flow variants read the
 * value only when collected and emit it once per collection, while isRemoteConfigKeyEnabledValue
 * reads it at call time.
 */
package com.seldavan.enecoapp.shared.repository.remoteconfig

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single
internal class ProvidesRemoteFeatureTogglesImpl : ProvidesRemoteFeatureToggles {
    override fun isRemoteConfigKeyEnabled(featureToggle: RemoteConfigKey) =
        remoteConfigBooleanValueFlow(featureToggle)

    override fun isRemoteConfigKeyEnabledValue(featureToggle: RemoteConfigKey) =
        getRemoteConfigBooleanValue(featureToggle)

    override fun getRemoteConfigKeyString(featureToggle: RemoteConfigKey): Flow<String> =
        remoteConfigValueFlow(featureToggle)
}
