/*
 * Links an object-typed property of a managed Realm object to the object held in a RealmAny, first
 * copying an unmanaged value into the realm with the given update policy and cache. The native
 * allocator that converts the reference is released in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.BaseRealmObject

class ProductDatabaseModelSetValue6(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<*, *>) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as RealmAny).asObject(BaseRealmObject::class)
        // Validity is checked before any copy, so an invalid target fails with nothing added to
        // the realm.
        obj.checkValid()
        val existingReference = RealmObjectLookup.getReference(realmObject)
        val owner = obj.classInfo
        if (existingReference != null) {
            if (existingReference.classInfo != owner) {
                // A managed object from another realm version (classInfo is the owning realm
                // reference here) is rejected rather than linked.
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before they are linked
            realmObject = RealmObjectCopier.copyToRealm(obj.mediator, owner.liveReference(), realmObject, updatePolicy, cache)
        }
        // Read again because copyToRealm may have replaced realmObject with its managed copy.
        val reference = RealmObjectLookup.getReference(realmObject)
        val arena = JvmMemTrackingAllocator()
        // The finally block frees the arena even when the conversion or realm_set_value throws, so
        // its native memory is not left allocated.
        try {
            val value2value = arena.toRealmValue(reference)
            realmcJNI.realm_set_value(obj.nativeRealm.ptr, key, value2value.swigCPtr, value2value, false)
        } finally {
            arena.free()
        }
    }
}
