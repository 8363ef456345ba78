/*
 * Forwards activity lifecycle events to two trackers. Create, start and resume each report a
 * startup phase to the startup manager. Start, pause and stop report visibility changes to the
 * visibility manager, keyed by the activity's identity hash. Events not overridden here fall
 * through to the empty base bodies and are dropped.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListenerLegacy(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
) : BaseActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityPaused(activity: Activity) {
        // Pause reports no startup phase, only the visibility change.
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityStarted(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_START)
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        // The configuration-change flag lets the receiver handle this stop apart from one where
        // the activity really leaves the screen.
        visibilityManager.onActivityStopped(
            activity.toIdHash(),
            isChangingConfigurations = activity.isChangingConfigurations,
        )
    }
}
