package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a value that is already in transport form straight into the field identified by key, with
 * no conversion.
 */
class CounterEntryDatabaseModelSpecialSetValue13(private val obj: RealmObjectReference<*>, private val key: Long) :
    kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        // Any argument that is not a RealmValue fails here with ClassCastException before anything is
        // written.
        invoke(p1 as RealmValue)
    }

    fun invoke(realmValue: RealmValue) {
        val transport = realmValue.a
        realmcJNI.realm_set_value(obj.pointer.`getPtr$cinterop_release`(), key, transport.a, transport, false)
    }
}
