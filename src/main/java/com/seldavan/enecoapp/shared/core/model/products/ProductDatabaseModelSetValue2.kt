/*
 * Stores an object held in a RealmAny into property key of obj. invoke pulls out the object and
 * keeps it when it already has an object reference whose classInfo matches that of obj. Otherwise
 * it copies the object into the live realm of obj.classInfo, using updatePolicy and cache. It then
 * wraps the resulting reference in a transport from a JvmMemTrackingAllocator, writes it with
 * realm_set_value and frees the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

class ProductDatabaseModelSetValue2(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Throws ClassCastException when the value is not a RealmAny.
        var model = (realmValue as RealmAny).realmModel(BaseRealmObject::class)
        // This runs after the cast, so a value that is not a RealmAny fails before obj is checked.
        obj.checkValid()
        val existingReference = RealmObjectLookup.objectReferenceOf(model)
        val owner = obj.classInfo
        if (existingReference != null) {
            // A managed object must belong to the same realm version as the target object.
            if (existingReference.classInfo != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            model = RealmObjectCopier.copyToRealm(obj.mediator, owner.liveRealm(), model, updatePolicy, cache)
        }
        // The reference is looked up again because model may now be the managed copy returned by
        // copyToRealm.
        val reference = RealmObjectLookup.objectReferenceOf(model)
        val arena = JvmMemTrackingAllocator()
        val transport = arena.objectTransport(reference)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        arena.free()
    }
}
