/*
 * Reports whether event sending is enabled, from a remote feature toggle.
 */
package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.analytics.dynatrace.IsDynatraceEnabled
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

import org.koin.core.scope.Scope

class ScopeDynatraceEnabled(private val scope: Scope) : IsDynatraceEnabled {
    override fun isEnabled(): Boolean {
        // Resolved on each call, so the provider is asked afresh and need not exist when this
        // object is built.
        return scope.get<ProvidesRemoteFeatureToggles>().isRemoteConfigKeyEnabledValue(RemoteConfigKey.DYNATRACE_SEND_EVENTS)
    }
}
