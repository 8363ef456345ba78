/*
 * Writes an already-built RealmValue into the property at key of obj by passing realmValue.a and
 * its field a to realm_set_value. Nothing is converted, allocated or freed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.RealmObjectReference

class RealmValueSetter13(private val obj: RealmObjectReference, private val key: Long) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        val transport = realmValue.a
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
    }
}
