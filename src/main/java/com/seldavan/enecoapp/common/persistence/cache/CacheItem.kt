package com.seldavan.enecoapp.common.persistence.cache

import com.google.gson.Gson
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.datetime.TimeProvider
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A cached value with the time, in milliseconds, it was stored at.
 */
data class CacheItem<T>(val item: T, val timestamp: Long) {

    /**
     * Whether the item is older than [ttlMillis].
     */
    fun expired(ttlMillis: Long, timeProvider: TimeProvider): Boolean =
        timeProvider.currentTimeMillis - timestamp > ttlMillis

    fun notExpired(ttlMillis: Long, timeProvider: TimeProvider): Boolean = !expired(ttlMillis, timeProvider)

    companion object {
        fun <T> create(item: T, timestamp: Long): CacheItem<T> = CacheItem(item, timestamp)
    }
}

/**
 * The Gson the meter data cache items are stored with.
 */
val gsonMeterDataCacheItem: Gson = Gson()

/**
 * Cache item kept in the shared preferences as Gson JSON under [key]; [type] is the full type of
 * the cache item, so its generic item type survives the round trip.
 */
class SharedPrefsGsonCacheItem<T>(
    private val key: String,
    private val gson: Gson,
    private val type: Type
) : ReadWriteProperty<Any?, CacheItem<T>?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): CacheItem<T>? {
        val json = AppPreferences
            .getPreferences(SeldavanApplication.instance.applicationContext)
            .getString(key, "") ?: ""
        return if (json.isNotEmpty()) gson.fromJson<CacheItem<T>>(json, type) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CacheItem<T>?) {
        val editor = AppPreferences
            .getPreferences(SeldavanApplication.instance.applicationContext)
            .edit()
        if (value == null) editor.remove(key) else editor.putString(key, gson.toJson(value, type))
        editor.apply()
    }
}
