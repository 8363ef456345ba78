package com.seldavan.enecoapp.common.extensions.domain

import android.content.Context
import android.util.Log
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.shared.common.domain.AppData
import com.seldavan.enecoapp.shared.common.domain.LaunchData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.logging.crashlytics
import kotlinx.coroutines.runBlocking

/**
 * Removes the stored model, disables push notifications, clears the preferences, resets the
 * model data and restarts the app.
 *
 * @param context Context.
 */
fun AppModel.clearCacheAndLogout(context: Context = SeldavanApplication.instance.applicationContext) {
    // Resets the model data to a fresh ModelData
    val enableDisablePushNotificationDelayedRetry = {
        data = (
            ModelData(
                AppData(
                    LaunchData(
                        false,
                        null,
                        "8.60.1",
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
            )
        )
    }
    // The stored json is removed with a synchronous commit before the restart, so a stale model
    // cannot be reloaded on the next launch.
    remove(context)
    NotificationUtil.enableOrDisablePushNotifications(false, this)
    // Language and environment survive the logout, so the restarted app keeps the same locale and
    // backend.
    AppPreferences.clearAllButLanguageAndEnvironment(context)
    // The reset lambda does not suspend, so runBlocking just runs it inline before restartApp.
    runBlocking {
        enableDisablePushNotificationDelayedRetry()
    }
    SeldavanApplication.restartApp()
}

/**
 * Fetches the stored json from the shared preferences and initialize this AppModel.
 *
 * @param context Context.
 */
fun AppModel.initFromPreferences(context: Context) {
    val preferences = AppPreferences.getPreferences(context)

    // A missing key and a stored empty string both leave the model untouched.
    val modelJson = preferences.getString("appModelJson", "") ?: ""

    if (!modelJson.isNullOrEmpty()) {
        // Only a non-empty json is applied; the default model data stays as it is otherwise.
        modelData.updateJson(modelJson, true)
    }
}

fun AppModel.initMockConfigFromPreferences(context: Context) {
    val preferences = AppPreferences.getPreferences(context)

    val configJson = preferences.getString("appMockConfigJson", "") ?: ""

    // An absent or empty mock config leaves mockConfigData unchanged.
    if (!configJson.isNullOrEmpty()) {
        mockConfigData.updateJson(configJson, true)
    }
}

/**
 * Saves this models json to shared preferences.
 *
 * @param context Context.
 */
fun AppModel.persist(context: Context) {
    try {
        AppPreferences.getPreferences(context).edit().putString(
            "appModelJson",
            modelData.json
        ).apply()
    } catch (e: OutOfMemoryError) {
        crashlytics(
            Log.INFO,
            "OutOfMemoryError",
            e.message ?: "OutOfMemoryError",
            e
        )
        // Uses the application context by default, not the caller's context.
        this.clearCacheAndLogout()
    }
}

fun AppModel.persistMockData(context: Context) {
    AppPreferences.getPreferences(context).edit().putString(
        "appMockConfigJson",
        mockConfigData.json
    ).apply()
}

/**
 * Removes this models json from shared preferences.
 *
 * @param context Context.
 */
fun AppModel.remove(context: Context) {
    // commit, not apply, so the key is gone before the caller goes on to restart.
    AppPreferences.getPreferences(context).edit().remove("appModelJson").commit()
}
