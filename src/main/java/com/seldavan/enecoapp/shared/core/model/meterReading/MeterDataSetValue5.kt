/*
 * Function object that sets the field at key on obj's native object to a raw Realm value through
 * realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class MeterDataSetValue5(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<Any?, Unit> {
    public final override fun invoke(p1: Any?): Unit {
        // Only accepts a RealmValue; any other type throws ClassCastException.
        val boxedValue: RealmValue = p1 as RealmValue
        setRealmValue(realmValue = boxedValue.a)
    }

    /**
     * Can be called directly with an unboxed realm_value_t, skipping the RealmValue cast done in
     * invoke.
     */
    public fun setRealmValue(realmValue: realm_value_t): Unit {
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
