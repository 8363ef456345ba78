package com.seldavan.enecoapp.common.persistence.cache.sharedprefs

import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Cache value in Shared Prefs. The object to cache must be serializable with the given serializer.
 *
 * Note that the Shared prefs object cache is not thread safe.
 *
 * @param key the store key name
 */
internal class SharedPrefsJson<T : Any>(private val key: String, private val typeSerialer: KSerializer<T>) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, prop: KProperty<*>): T? {
        val json = AppPreferences
            .getPreferences(SeldavanApplication.instance.applicationContext)
            .getString(key, "") ?: ""
        // A missing key and an empty stored string both read back as null.
        return if (json.isNotEmpty()) jsonParser.decodeFromString(typeSerialer, json) else null
    }

    override fun setValue(thisRef: Any?, prop: KProperty<*>, value: T?) {
        val sharedPrefsEditor = AppPreferences.
            getPreferences(SeldavanApplication.instance.applicationContext)
            .edit()
        // Setting null leaves the old entry in place; the next read still returns the earlier
        // value.
        if (value != null) {
            // Encoding uses the default Json instance while decoding uses jsonParser, so a value
            // written here must also be readable with jsonParser's settings.
            val jsonContent = Json.encodeToString(typeSerialer, value)
            sharedPrefsEditor.putString(key, jsonContent)
        }
        // commit blocks until the write is stored, unlike the apply used by SharedPrefsString.
        sharedPrefsEditor.commit()
    }
}
