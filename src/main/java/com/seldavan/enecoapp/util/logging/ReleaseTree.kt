package com.seldavan.enecoapp.util.logging

import android.util.Log

import logger.Tree

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReleaseTree : Tree() {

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

    fun log(priority: Int, throwable: Throwable?) {
        prepareLog(priority, throwable, null)
        // Unlike the override above, this records only ERROR and above, so warnings and info are
        // not reported.
        if (priority >= Log.ERROR && throwable != null) {
            crashlytics.recordException(throwable)
        }
    }
}
