/*
 * Writes a RealmAny's object into a link property. An object that already has a reference must
 * share this object's owner. One without a reference is replaced by B0_2.a's result before its
 * reference is wrapped in an allocator-made transport and passed to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.energyinsights

import Ke.B0_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

// Stores the value's object as a link, copying it into the realm first if it is unmanaged.
class SetValueLambda6(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : (io.realm.kotlin.types.RealmAny) -> Unit {
    override fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val objectClass = io.realm.kotlin.types.BaseRealmObject::class
        // The argument must be a RealmAny or this cast throws ClassCastException. k receives the
        // BaseRealmObject class.
        var realmObject: io.realm.kotlin.types.BaseRealmObject = (realmValue as RealmAny<*>).k(objectClass)
        obj.g()
        val existingReference = l3.g_2.E(realmObject)
        val owner = obj.c
        if (existingReference != null) {
            // The owners are compared by identity of the c field. A mismatch throws before the
            // allocator is created, so nothing needs releasing.
            if (existingReference.c != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val liveRealm = owner.e()
            // This runs only when the object had no reference. The value B0_2.a returns is the one
            // whose reference is written below.
            realmObject = B0_2.a(obj.d, liveRealm, realmObject, updatePolicy, cache)
        }
        // The reference is fetched after the branch so it reflects the possibly replaced
        // realmObject.
        val reference = l3.g_2.E(realmObject)
        val allocator = dd.b_2(5)
        val transport = allocator.B(reference)
        val objectPointer = obj.e.ptr
        // Reads D_2.a so that class is initialized before the native call
        D_2.a
        // Because of the finally block, allocator.p() runs whether realm_set_value returns
        // normally or throws.
        try {
            realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        } finally {
            allocator.p()
        }
    }
}
