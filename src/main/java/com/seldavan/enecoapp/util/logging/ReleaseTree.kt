package com.seldavan.enecoapp.util.logging

import android.util.Log

import timber.log.Timber

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReleaseTree : Timber.Tree() {

    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Reports the throwable to Crashlytics unless the log is verbose or debug.
     */
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Only non-debug entries that carry a throwable reach Crashlytics; plain messages are
        // never sent.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || throwable == null) {
            return
        } else {
            crashlytics.recordException(throwable)
        }
    }

    override fun log(priority: Int, throwable: Throwable?) {
        super.log(priority, throwable)
        // Unlike the override above, this records only ERROR and above, so warnings and info are
        // not reported.
        if (priority >= Log.ERROR && throwable != null) {
            crashlytics.recordException(throwable)
        }
    }
}
