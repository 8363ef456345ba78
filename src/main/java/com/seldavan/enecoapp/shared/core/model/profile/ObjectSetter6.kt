/*
 * Writes the object held in a RealmAny into the object property at key of obj. An object that
 * already has a reference must belong to the same owner as obj. That object, or the copy made from
 * it below, is passed to realm_set_value through a transport built by a JvmMemTrackingAllocator,
 * and the allocator is freed after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import realminternal.ObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import realmrefs.ObjectRefs
import io.realm.kotlin.types.BaseRealmObject

class ObjectSetter6(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value = (realmValue as RealmAny).asObject(BaseRealmObject::class)
        obj.checkValid()
        val valueReference = ObjectRefs.referenceOf(value)
        val owner = obj.owner
        if (valueReference != null) {
            // A managed object from another owner is rejected rather than copied, so the caller
            // must first obtain the version that belongs to obj's owner.
            if (valueReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // unmanaged objects are copied into the realm first
            value = ObjectCopier.copyToRealm(obj.mediator, owner.asLiveReference(), value, updatePolicy, cache)
        }
        val allocator = JvmMemTrackingAllocator()
        // The finally block frees the allocator even when objectValue or realm_set_value throws.
        try {
            // The reference is read from value again because the copy branch may have replaced
            // value with the managed copy.
            val transport = allocator.objectValue(ObjectRefs.referenceOf(value))
            realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        } finally {
            allocator.free()
        }
    }
}
