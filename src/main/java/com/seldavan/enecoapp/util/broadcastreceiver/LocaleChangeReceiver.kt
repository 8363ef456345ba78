/*
 * Refreshes the app's language through the application class whenever a locale-change broadcast
 * arrives; any other action reaching this receiver is only logged.
 */
package com.seldavan.enecoapp.util.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.seldavan.enecoapp.SeldavanApplication

import timber.log.Timber

/**
 * Broadcast receiver for the ACTION_LOCALE_CHANGED.
 */
class LocaleChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Receivered broadcast message")
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            Timber.d("Detected language change.")

            // update language
            SeldavanApplication.updateLanguage()
        }

    }

}
