/*
 * Implements every ActivityLifecycleCallbacks method with an empty body, so a subclass overrides
 * only the events it cares about.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * The legacy listener overrides neither state saving nor destruction, so both events are
     * ignored there.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
