/*
 * Writes a raw Realm value into the field at key of the object behind obj, packaged as a
 * one-argument function.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class MeterDataSetValue21(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<Any?, Unit> {
    public final override fun invoke(p1: Any?): Unit {
        // Any argument that is not a RealmValue fails here with ClassCastException.
        val boxedValue: RealmValue = p1 as RealmValue
        setRealmValue(realmValue = boxedValue.a)
    }

    /**
     * Callers that already hold an unboxed realm_value_t can call this directly; invoke also ends
     * here after its cast.
     */
    public fun setRealmValue(realmValue: realm_value_t): Unit {
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
