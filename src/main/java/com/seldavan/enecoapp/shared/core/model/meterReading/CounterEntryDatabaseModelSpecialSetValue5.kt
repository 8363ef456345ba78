/*
 * Copies a boxed native value into one property of obj: invoke unwraps the RealmValue to its
 * realm_value_t, and setValue writes it through realm_set_value using obj's native pointer and the
 * captured property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class CounterEntryDatabaseModelSpecialSetValue5(private val obj: RealmObjectReference<*>,
                                                private val key: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValueBox: RealmValue) {
        return setValue(realmValueBox.a)
    }
    fun setValue(value: realm_value_t) {
        realmcJNI.realm_set_value(obj.handle.ptr, key, value.a, value, false)
    }
}
