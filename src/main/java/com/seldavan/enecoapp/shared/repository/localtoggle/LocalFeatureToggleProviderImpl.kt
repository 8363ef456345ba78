package com.seldavan.enecoapp.shared.repository.localtoggle

import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings
import com.russhwolf.settings.coroutines.getBooleanFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LocalFeatureToggleProviderImpl(
    private val settings: Settings? = null,
): LocalFeatureToggleProvider {

    /**
     * Null when settings is missing or cannot be observed; the flow then falls back to one
     * constant value.
     */
    private val observableSettings: ObservableSettings? by lazy {
        settings as? ObservableSettings
    }

    /**
     * Returns whether a feature toggle is enabled or not.
     *
     * @param featureToggle the feature toggle to check.
     * @param defaultValue the default value to return if the feature toggle is not found.
     */
    override fun isLocalFeatureToggleEnabled(
        featureToggle: LocalFeatureToggle,
        defaultValue: Boolean,
    ): Boolean {
        // With no settings, the toggle always reads as defaultValue and writes have no effect.
        return settings?.getBoolean(featureToggle.name, defaultValue = defaultValue) ?: defaultValue
    }

    /**
     * Returns a flow for the enabled state of a single feature toggle.
     *
     * This flow gets updated when the value of the specified feature toggle changes.
     *
     * Note: only works if the [settings] instance also implements [ObservableSettings].
     *
     * @param featureToggle the feature toggle to observe.
     * @param defaultValue the default value to emit if the feature toggle is not found.
     */
    override fun isLocalFeatureToggleEnabledFlow(
        featureToggle: LocalFeatureToggle,
        defaultValue: Boolean,
    ): Flow<Boolean> {
        // A settings store that cannot be observed gives a single emission of defaultValue that
        // never updates.
        return observableSettings?.getBooleanFlow(
            key = featureToggle.name,
            defaultValue = defaultValue,
        ) ?: flowOf(defaultValue)
    }

    /**
     * Resets all feature toggles.
     *
     * Basically removes all feature toggles from the local storage.
     */
    override fun resetAllLocalFeatureToggles() {
        // Clears the whole settings store, including any keys that are not toggles but share this
        // instance.
        settings?.clear()
    }

    /**
     * Sets the enabled state of a single feature toggle.
     *
     * @param featureToggle the feature toggle to set.
     * @param enabled the new enabled state.
     */
    override fun setLocalFeatureToggle(featureToggle: LocalFeatureToggle, enabled: Boolean) {
        settings?.putBoolean(featureToggle.name, enabled)
    }

    /**
     * Toggles the enabled state of a single feature toggle,
     * so if the feature toggle is enabled, it will be disabled, and vice versa.
     *
     * @param featureToggle the feature toggle to toggle.
     */
    override fun toggleLocalFeatureToggle(featureToggle: LocalFeatureToggle) {
        // A missing toggle counts as off here, whatever default its callers use, so toggling one
        // that was never set turns it on. For example, with no stored value, enabled is false and
        // true gets written.
        val enabled = settings?.getBoolean(featureToggle.name, defaultValue = false) ?: false
        settings?.putBoolean(featureToggle.name, !enabled)
    }

}
