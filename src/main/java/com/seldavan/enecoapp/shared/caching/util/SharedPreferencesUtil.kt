/*
 * Stores the Realm key bytes as a Base64 string under one key in private preferences, and decodes
 * them again on read.
 */
package com.seldavan.enecoapp.shared.caching.util

import android.content.Context
import android.util.Base64

/**
 * Keeps the encrypted database key blob in the app's private preferences, Base64 encoded.
 */
object SharedPreferencesUtil {
    private const val PREFERENCES_NAME = "seldavan_caching"
    private const val REALM_KEY = "realm_key"

    /**
     * Returns null when no key has been stored yet.
     */
    fun getRealmKey(context: Context): ByteArray? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(REALM_KEY, null)
            ?.let { Base64.decode(it, Base64.DEFAULT) }

    fun setRealmKey(context: Context, key: ByteArray) {
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(REALM_KEY, Base64.encodeToString(key, Base64.DEFAULT))
            .apply()
    }
}
