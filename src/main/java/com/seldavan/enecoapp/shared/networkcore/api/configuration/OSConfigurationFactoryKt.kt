/*
 * Reports the application state, which is always ACTIVE as written.
 */
@file:JvmName("OSConfigurationFactoryKt")

package com.seldavan.enecoapp.shared.networkcore.api.configuration

fun getApplicationState(): ApplicationState {
    return ApplicationState.ACTIVE
}
