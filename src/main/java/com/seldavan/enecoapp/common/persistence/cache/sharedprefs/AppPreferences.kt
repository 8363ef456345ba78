package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment

/**
 * The app's own preferences, all in the one "AppPreferences" file that the DI modules also hand
 * out: the chosen server environment, the language, the push and solar-insight switches, the
 * declined optional update, and what other classes store under their own keys.
 */
object AppPreferences {

    private const val NAME = "AppPreferences"
    private const val ENVIRONMENT = "environment"
    private const val LANGUAGE = "language"
    private const val PUSH_NOTIFICATIONS_ENABLED = "pushNotificationsEnabled"
    private const val SHOW_SOLAR_INSIGHT = "showSolarInsight"
    private const val UPDATE_REQUEST_DENIED = "updateRequestDenied"

    val gson = Gson()

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private val preferences: SharedPreferences
        get() = getPreferences(SeldavanApplication.instance.applicationContext)

    /**
     * The stored environment; production until one is chosen, and also when the stored code is
     * not one of the environments.
     */
    fun getEnvironment(context: Context): Environment {
        val code = getPreferences(context).getString(ENVIRONMENT, null)
        return Environment.values().firstOrNull { it.code == code } ?: Environment.PROD
    }

    fun setEnvironment(
        environment: Environment,
        context: Context = SeldavanApplication.instance.applicationContext
    ) {
        // commit, so a restart right after the switch already reads the new environment
        getPreferences(context).edit().putString(ENVIRONMENT, environment.code).commit()
    }

    fun isPushNotificationEnabled(): Boolean =
        preferences.getBoolean(PUSH_NOTIFICATIONS_ENABLED, false)

    fun setEnablePushNotifications(enabled: Boolean) {
        preferences.edit().putBoolean(PUSH_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    var isShowSolarInsight: Boolean
        get() = preferences.getBoolean(SHOW_SOLAR_INSIGHT, true)
        set(value) {
            preferences.edit().putBoolean(SHOW_SOLAR_INSIGHT, value).apply()
        }

    /**
     * The version code of the optional update the user declined, 0 when none was declined.
     */
    fun getUpdateRequestDenied(context: Context): Long =
        getPreferences(context).getLong(UPDATE_REQUEST_DENIED, 0L)

    fun setUpdateRequestDenied(versionCode: Long) {
        preferences.edit().putLong(UPDATE_REQUEST_DENIED, versionCode).apply()
    }

    /**
     * Removes everything stored here but the language and the environment, so that after a logout
     * the app restarts in the same language against the same backend.
     */
    fun clearAllButLanguageAndEnvironment(context: Context) {
        val preferences = getPreferences(context)
        val editor = preferences.edit()
        preferences.all.keys
            .filter { it != LANGUAGE && it != ENVIRONMENT }
            .forEach { editor.remove(it) }
        editor.commit()
    }
}
