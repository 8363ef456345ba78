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
        if (priority < Log.ERROR || throwable == null) {
            super.log(priority, throwable)
        }
        // ERROR and above are recorded here directly; lower priorities go through the base call
        // and the override above.
        if (priority >= Log.ERROR && throwable != null) {
            crashlytics.recordException(throwable)
        }
    }
}
