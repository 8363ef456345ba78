/*
 * Sends a widget provider's custom action as an explicit broadcast to its class, where the
 * provider's onReceive handles it. Clearing always sends; updating depends on a remote config
 * flag.
 */
package com.seldavan.enecoapp.widget

import android.app.Activity
import android.content.Intent

import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object WidgetUpdater {
    fun clearWidget(activity: Activity, broadcastAction: String, WidgetClass: Class<*>) {
        activity.sendBroadcast(Intent(activity, WidgetClass).apply {
            action = broadcastAction
        })
    }

    fun updateWidget(activity: Activity, broadcastAction: String, WidgetClass: Class<*>) {
        // The update broadcast goes out only when the FEATURE_WIDGET_UPDATE_REALTIME remote config
        // value is true; otherwise nothing is sent.
        if (FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKey.FEATURE_WIDGET_UPDATE_REALTIME.key)) {
            activity.sendBroadcast(Intent(activity, WidgetClass).apply {
                action = broadcastAction
            })
        }
    }
}
