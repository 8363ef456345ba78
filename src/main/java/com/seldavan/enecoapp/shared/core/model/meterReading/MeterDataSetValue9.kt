/*
 * Function object that writes a raw Realm value into the field at key of obj's native object via
 * realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class MeterDataSetValue9(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<Any?, Unit> {
    public final override fun invoke(p1: Any?): Unit {
        // ClassCastException unless the argument is a RealmValue.
        val boxedValue: RealmValue = p1 as RealmValue
        setRealmValue(realmValue = boxedValue.a)
    }

    /**
     * Also usable directly with an already unboxed realm_value_t, bypassing the cast in invoke.
     */
    public fun setRealmValue(realmValue: realm_value_t): Unit {
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
