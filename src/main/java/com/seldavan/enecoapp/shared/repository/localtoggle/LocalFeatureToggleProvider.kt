/*
 * Reads, observes, sets, flips and clears locally stored boolean toggles keyed by
 * LocalFeatureToggle; reads fall back to defaultValue, which is false unless a caller passes
 * another value.
 */
package com.seldavan.enecoapp.shared.repository.localtoggle

import kotlinx.coroutines.flow.Flow

interface LocalFeatureToggleProvider {
    fun isLocalFeatureToggleEnabled(featureToggle: LocalFeatureToggle, defaultValue: Boolean = false): Boolean

    fun isLocalFeatureToggleEnabledFlow(featureToggle: LocalFeatureToggle, defaultValue: Boolean = false): Flow<Boolean>

    fun setLocalFeatureToggle(featureToggle: LocalFeatureToggle, enabled: Boolean)

    fun toggleLocalFeatureToggle(featureToggle: LocalFeatureToggle)

    fun resetAllLocalFeatureToggles()
}
