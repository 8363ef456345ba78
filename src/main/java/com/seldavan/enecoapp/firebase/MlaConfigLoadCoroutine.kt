/*
 * Emits the given config into its own _configLoader, suspending while emit runs.
 */
package com.seldavan.enecoapp.firebase

suspend fun loadMlaConfig(config: MlaRemoteConfig) {
    config._configLoader.emit(config)
}
