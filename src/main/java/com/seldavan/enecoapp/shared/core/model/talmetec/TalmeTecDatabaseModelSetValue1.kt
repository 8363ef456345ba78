/*
 * Writes an already converted native value into property key of obj: invoke passes the
 * realm_value_t found in its argument's a to setRealmValue, which hands it unchanged to
 * realmcJNI.realm_set_value on obj's object pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue

class TalmeTecDatabaseModelSetValue1(private val obj: RealmObjectReference, private val key: Long) : Function1<RealmValue, Unit> {
    public override operator fun invoke(realmValue: RealmValue) {
        setRealmValue(realmValue.a)
    }
    
    public fun setRealmValue(realmValue: realm_value_t) {
        val objectReference: RealmObjectReference = obj
        val key: Long = key
        // No conversion or checkValid call happens here, unlike the RealmAny object setters in
        // this package.
        realmcJNI.realm_set_value(objectReference.objectPointer.ptr, key, realmValue.a, realmValue, false)
    }
}
