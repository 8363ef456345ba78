/*
 * Sets a field of a Realm object to another Realm object held in a RealmAny. invoke unwraps the
 * argument and checks that the target is valid. It keeps an object that already has a reference
 * only if that reference has the same owner, and otherwise copies the object into the live realm
 * under the update policy and cache. The resulting reference is converted in a memory-tracking
 * arena, written through realm_set_value under the key, and the arena is then closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.velmetor

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

class VelmeTorSetValue6
: (RealmAny) -> Unit
{
    private final val cache: Map<Any?, Any?>

    private final val key: Long

    private final val obj: RealmObjectReference<VelmeTorDatabaseModel>

    private final val updatePolicy: UpdatePolicy

    constructor(obj: RealmObjectReference<VelmeTorDatabaseModel>,
        key: Long,
        updatePolicy: UpdatePolicy,
        cache: Map<Any?, Any?>
        )
    {
        this.obj = obj
        this.key = key
        this.updatePolicy = updatePolicy
        this.cache = cache
    }

    final override fun invoke(realmValue: RealmAny)
    {
        val obj = this.obj
        val key = this.key
        // asRealmObject throws if the RealmAny holds something other than an object.
        var objectValue: BaseRealmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val updatePolicy = this.updatePolicy
        val cache = this.cache
        obj.checkValid()
        val existingReference = RealmObjectLookup.referenceOf(objectValue)
        val owner = obj.owner
        // A non-null reference with a different owner belongs to another version of the realm and
        // is rejected. A null reference leads to a copy into the owner's live reference.
        if (existingReference != null) {
            if (existingReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val liveReference = owner.liveReference()
            objectValue = RealmObjectCopier.copyToRealm(obj.mediator, liveReference, objectValue, updatePolicy, cache)
        }
        // This is read again after the branch because copyToRealm gives back a new object, and the
        // reference of the new object is the one to link.
        val reference = RealmObjectLookup.referenceOf(objectValue)
        var arena: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        val transport = arena.toRealmValue(reference)
        val objectPointer = obj.pointer.ptr
        // static read ahead of the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        // The arena holds the transport's native memory, so it is closed only after
        // realm_set_value has used the transport.
        arena.close()
        return
    }
}
