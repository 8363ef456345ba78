/*
 * Provides a property delegate that keeps a value as a Gson JSON string under a fixed key in the
 * app's shared preferences, decoding it on every read and encoding it on every write.
 */
package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import com.seldavan.enecoapp.SeldavanApplication
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <reified T : Any> persistentSharedPrefs(key: String, gson: Gson): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            val json = AppPreferences
                .getPreferences(SeldavanApplication.instance.applicationContext)
                .getString(key, "") ?: ""
            // A missing key reads as an empty string and so returns null; the reified T gives Gson
            // the concrete class to decode into.
            return if (json.isNotEmpty()) gson.fromJson(json, T::class.java) else null
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            val sharedPrefsEditor = AppPreferences
                .getPreferences(SeldavanApplication.instance.applicationContext)
                .edit()
            // With a null value no key is written, so the stored string stays as it was; commit
            // then writes synchronously on the calling thread.
            if (value != null) {
                sharedPrefsEditor.putString(key, gson.toJson(value))
            }
            sharedPrefsEditor.commit()
        }
    }
