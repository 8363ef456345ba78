/*
 * Sets one object property of the managed object in obj from a RealmAny holding a Realm object. A
 * value with a reference must belong to obj's owner; one without is copied into the live realm
 * using updatePolicy and the cache map. The final reference travels to realm_set_value in a
 * transport allocated from a temporary arena.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

public class UsagesDatabaseModelSpecialSetValue6(
    internal val obj: RealmObjectReference<*>,
    internal val key: Long,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        var value = (realmValue as RealmAny).asObject(BaseRealmObject::class)
        obj.checkValid()
        val valueReference = RealmObjectLookup.referenceOf(value)
        val owner = obj.owner
        // For example, an object already in this realm passes straight through, while an object
        // not yet in any realm has no reference and is copied.
        if (valueReference != null) {
            // a managed object can only be linked from the realm version it belongs to
            if (valueReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val liveRealm = owner.asLiveRealm()
            // The copy replaces value, so the later referenceOf call returns a managed reference.
            value = RealmObjectCopier.copyToRealm(obj.mediator, liveRealm, value, updatePolicy, cache)
        }
        val arena = JvmMemTrackingAllocator()
        val transport = arena.objectTransport(RealmObjectLookup.referenceOf(value))
        val objectPointer = obj.objectPointer.ptr
        // reading the interop class initialises it before the native call
        D_2.a
        try {
            realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        } finally {
            // Runs even if the native call throws, so the arena is always freed.
            arena.free()
        }
    }
}
