package com.seldavan.enecoapp.shared.repository.remoteconfig

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.user.IsDynamicPricingUserProvider

/**
 * Real-time (live) mode toggle. Dynamic-pricing users check [RemoteConfigKey.REALTIME_THUIS_DP], all others check [RemoteConfigKey.REALTIME_THUIS].
 */
fun ProvidesRemoteFeatureToggles.isRealtimeThuisEnabled(isDynamicPricingUserProvider: IsDynamicPricingUserProvider): Flow<Boolean> =
    when (isDynamicPricingUserProvider.isDynamicPricingUser()) {
        // The two flavours are separate keys, so a dynamic-pricing user is never governed by the
        // plain REALTIME_THUIS value even when that one is on.
        true -> isRemoteConfigKeyEnabled(RemoteConfigKey.REALTIME_THUIS_DP)
        else -> isRemoteConfigKeyEnabled(RemoteConfigKey.REALTIME_THUIS)
    }

/**
 * Smart charging feature toggle. Dynamic-pricing users check [RemoteConfigKey.SMART_CHARGING_DP], all others check [RemoteConfigKey.SMART_CHARGING].
 */
fun ProvidesRemoteFeatureToggles.isTormeVikEnabled(isDynamicPricingUserProvider: IsDynamicPricingUserProvider): Flow<Boolean> =
    when (isDynamicPricingUserProvider.isDynamicPricingUser()) {
        // As with the real-time toggle, the user kind is read once when the flow is built; a later
        // change of pricing type needs a new call to pick the other key.
        true -> isRemoteConfigKeyEnabled(RemoteConfigKey.SMART_CHARGING_DP)
        else -> isRemoteConfigKeyEnabled(RemoteConfigKey.SMART_CHARGING)
    }
