/*
 * Resolves a Firebase Dynamic Link from the incoming intent and passes the extracted uri string,
 * together with that intent, to RemoteActivity.openActivity. Both listeners are bound to this
 * activity, and both finish it once the lookup completes.
 */
package com.seldavan.enecoapp.util.remote

import logging.AppLogger

import android.content.Intent
import android.os.Bundle

import com.seldavan.enecoapp.common.activity.LaunchActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class FirebaseDynamicLinksActivity : LaunchActivity() {
    override val performInAppUpdate: Boolean = false
    override fun launchIntent(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                pendingDynamicLinkData?.link?.also { deepLink ->
                    AppLogger.i("Dynamic link uri: $deepLink")
                    RemoteActivity.openActivity(deepLink.toString(), this, intent)
                }
                // This runs even when the link data or its uri is null, so a successful lookup
                // never leaves the activity open.
                finish()
            }
            .addOnFailureListener(this) { e ->
                AppLogger.e(e, "getDynamicLink:onFailure")
                finish()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("Dynamic link received")
    }
}
