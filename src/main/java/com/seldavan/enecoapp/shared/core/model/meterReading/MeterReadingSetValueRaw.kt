/*
 * Callback that takes the inner realm_value_t out of its RealmValue argument and hands it to
 * realmcJNI.realm_set_value for the captured object pointer and key; the suppression allows access
 * to internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

public class MeterReadingSetValueRaw(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: Long) : (RealmValue) -> Unit {

    public override fun invoke(realmValue: RealmValue) {
        setRealmValue(realmValue.a)
    }

    private fun setRealmValue(realmValue: realm_value_t) {
        val objectPtr = obj.e.ptr
        // static read, value unused
        D_2.a
        realmcJNI.realm_set_value(objectPtr, key, realmValue.a, realmValue, false)
    }
}
