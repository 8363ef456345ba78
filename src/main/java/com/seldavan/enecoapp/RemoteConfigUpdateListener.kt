package com.seldavan.enecoapp

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import timber.log.Timber

/**
 * Remote Config update listener, which updates config in Real-Time if any update are pushed.
 */

class RemoteConfigUpdateListener(
    private val remoteConfig: FirebaseRemoteConfig
) : ConfigUpdateListener {

    /**
     * Applies the pushed values right away; without activate they would be fetched but stay
     * inactive.
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        remoteConfig.activate()
    }

    /**
     * Errors are only logged; the previously active config keeps being used.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        Timber.w("Config update error with code: " + error.code, error)
    }
}
