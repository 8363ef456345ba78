/*
 * Chooses between two advance-payment screens by reading appConfiguration.useAdvancePaymentV2. It
 * exposes both a launch Intent and the matching activity class, so callers can start or identify
 * the screen without knowing which version is active.
 */
package com.seldavan.enecoapp.feature

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity

import com.seldavan.enecoapp.advancepayment.AdvancePaymentV2Activity
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentActivity
import com.seldavan.enecoapp.shared.common.appConfiguration

object AdvancePaymentFeature {

    /**
     * initialWarning only reaches the older screen; the V2 intent is built from the context alone.
     */
    fun getIntent(context: Context, initialWarning: Boolean = false): Intent {
        return if (appConfiguration.useAdvancePaymentV2) {
            AdvancePaymentV2Activity.getIntent(context)
        } else {
            AdvancePaymentActivity.getIntent(context, initialWarning)
        }
    }

    /**
     * Set once when the object is first initialised, so a later flag change is not seen here,
     * unlike getIntent, which reads the flag on every call.
     */
    val className: Class<out ComponentActivity> =
        if (appConfiguration.useAdvancePaymentV2) {
            AdvancePaymentV2Activity::class.java
        } else {
            AdvancePaymentActivity::class.java
        }
}
