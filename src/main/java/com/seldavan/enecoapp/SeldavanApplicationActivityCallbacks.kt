/*
 * Lifecycle listener that exposes whether an OnboardingActivity is showing as a read-only flag.
 * The flag turns true when any onboarding activity resumes and false only when one is destroyed,
 * so pausing or stopping it leaves the flag true.
 */
package com.seldavan.enecoapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.seldavan.enecoapp.onboarding.OnboardingActivity

class SeldavanApplicationActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * A single boolean, not a count, so destroying any onboarding instance clears it even if
     * another has resumed since.
     */
    var onboardingActive = false
        private set

    // do nothing
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        if (activity is OnboardingActivity) {
            onboardingActive = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is OnboardingActivity) {
            onboardingActive = false
        }
    }
}
