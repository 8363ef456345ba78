package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import com.seldavan.enecoapp.SeldavanApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Cache value in Shared Prefs.
 *
 * Note that the Shared prefs object cache is not thread safe.
 *
 * @param key the store key name
 * @param defaultValue the default value  which is returned when no value is found in shared preferences.
 */
class SharedPrefsString(private val key: String, private val defaultValue: String = "") : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, prop: KProperty<*>): String? {

        // Returns defaultValue only when the key is absent; a stored empty string is returned as
        // is.
        return AppPreferences
            .getPreferences(SeldavanApplication.instance.applicationContext)
            .getString(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, prop: KProperty<*>, value: String?) {
        val sharedPrefsEditor = AppPreferences.
            getPreferences(SeldavanApplication.instance.applicationContext)
            .edit()
        // Unlike the JSON delegates, null is passed through to putString here rather than skipped.
        sharedPrefsEditor.putString(key, value)
        // apply persists asynchronously, so a write can still be pending when this returns.
        sharedPrefsEditor.apply()
    }
}
