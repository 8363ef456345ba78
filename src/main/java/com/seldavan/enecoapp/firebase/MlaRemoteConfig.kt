/*
 * Sets up Firebase Remote Config once, on construction, with a zero minimum fetch interval and the
 * app's defaults, then fetches and activates. On success it decodes the update JSON into
 * updateConfig and emits it into a shared flow that replays the latest value to every collector of
 * config. A decode error is logged and the previous updateConfig is emitted instead. A failed
 * fetch only logs.
 */
package com.seldavan.enecoapp.firebase

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.core.logging.info
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Loads the update configuration from Firebase Remote Config
 * (key [RemoteConfigKey.PARAM_CONFIG_UPDATE]) and shares it through [config].
 */
class MlaRemoteConfig {
    /**
     * SupervisorJob keeps a failed emission from cancelling the whole scope, and the work runs on
     * the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Stays the empty default until a decode succeeds, and keeps its last good value after a
     * failed decode.
     */
    var updateConfig = RemoteConfigUpdate()

    private val _configLoader = MutableSharedFlow<RemoteConfigUpdate>()
    /**
     * The eager start subscribes at once, so a value emitted before anyone collects is still
     * cached for replay.
     */
    val config = _configLoader.shareIn(scope, SharingStarted.Eagerly, replay = 1)

    init {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings(::applyFetchSettings)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(appConfiguration.remoteConfigDefaults)

        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task -> onFetchComplete(remoteConfig, this, task) }
    }

    private fun applyFetchSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        // Minimal fetch interval of 0 seconds, so the latest values are always fetched.
        builder.setMinimumFetchIntervalInSeconds(0L)
    }

    private fun onFetchComplete(
        config: FirebaseRemoteConfig,
        mlaConfig: MlaRemoteConfig,
        task: Task<Boolean>
    ) {
        if (task.isSuccessful) {
            info("fetchAndActivate called successfully")

            val updateJson: String = config.getString(RemoteConfigKey.PARAM_CONFIG_UPDATE.key)
            try {
                mlaConfig.updateConfig = Json.decodeFromString<RemoteConfigUpdate>(updateJson)
            } catch (e: Exception) {
                error("Failed to parse update config", e)
            }
            // emit suspends, so it is launched in the scope rather than called directly from the
            // completion listener.
            mlaConfig.scope.launch {
                mlaConfig._configLoader.emit(mlaConfig.updateConfig)
            }
        } else {
            // Nothing is emitted here, so collectors of config get no value from this fetch.
            error("Failed to get update config", task.exception)
        }
    }
}
