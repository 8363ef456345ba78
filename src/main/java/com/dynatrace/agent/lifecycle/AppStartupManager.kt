/*
 * Declares the callback through which each app startup phase is passed to a manager.
 */
package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.lifecycle.model.AppStartupPhase

internal interface AppStartupManager {

    fun onStartupPhase(startupPhase: AppStartupPhase)
}
