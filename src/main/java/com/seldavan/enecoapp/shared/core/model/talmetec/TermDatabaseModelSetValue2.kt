/*
 * Links property key of obj to the Realm object inside a RealmAny. invoke checks obj, rejects
 * objects managed by a different owner, and copies unmanaged objects into the live realm with
 * updatePolicy and cache. It then writes the managed reference through realm_set_value using a
 * temporary JvmMemTrackingAllocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.talmetec

import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

class TermDatabaseModelSetValue2(
    private val obj: RealmObjectReference<TermDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj = obj
        val key = key
        // This is a var so that an unmanaged object can be replaced by its managed copy below.
        var objValue = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val updatePolicy = updatePolicy
        val cache = cache
        // This runs before anything else, so an invalid obj throws before any object is copied
        // into the realm.
        obj.checkValid()

        val existingReference = RealmObjectLookup.realmObjectReference(objValue)
        val owner = obj.owner
        if (existingReference != null) {
            // A managed object is linked only if its owner matches obj's owner; otherwise it is
            // rejected as outdated.
            if (existingReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val liveRealm = owner.asValidLiveRealm()
            // Copying happens in the writable live realm from asValidLiveRealm, and objValue then
            // points at the managed copy.
            objValue = RealmObjectCopier.copyToRealm(obj.mediator, liveRealm, objValue, updatePolicy, cache)
        }
        // A second lookup is needed because objValue may have changed to the copy made above.
        val reference = RealmObjectLookup.realmObjectReference(objValue)
        val arena = JvmMemTrackingAllocator()
        val value = arena.toRealmValue(reference)
        // Touches the interop class before the native call
        D_2.a
        // The arena owns the native value buffer and is freed after the write, whether or not
        // realm_set_value throws.
        try {
            realmcJNI.realm_set_value(obj.objectPointer.ptr, key, value.a, value, false)
        } finally {
            arena.free()
        }
    }
}
