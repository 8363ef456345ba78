/*
 * Assigns an object to the property key of a managed object, given a RealmAny. Invoke extracts the
 * object, makes sure it belongs to obj's owner or copies it into that realm, and stores its
 * reference via realm_set_value. The converted value lives in a JvmMemTrackingAllocator that is
 * closed after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class ObjectSetter3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // Throws ClassCastException if the value is not a RealmAny.
        var copy = (value as RealmAny).asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val existingRef = RealmObjectLookup.findReference(copy)
        val owner = obj.owner
        // Three cases are handled. A reference owned elsewhere throws IllegalArgumentException. A
        // missing reference causes a copy into owner.realmContext() under updatePolicy and cache.
        // A reference with the same owner is stored directly.
        if (existingRef != null) {
            if (existingRef.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            copy = RealmObjectCopier.copyToRealm(
                obj.mediator,
                owner.realmContext(),
                copy,
                updatePolicy,
                cache
            )
        }
        // The reference is fetched again after the branch, because copy may now be the object
        // returned by copyToRealm.
        val objRef = RealmObjectLookup.findReference(copy)
        val valueArena = JvmMemTrackingAllocator()

        val transport = valueArena.toRealmValue(objRef)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        valueArena.close()
    }
}
