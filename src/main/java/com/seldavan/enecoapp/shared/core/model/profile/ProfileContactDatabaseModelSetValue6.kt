/*
 * Links another object into one property of a managed object. The value is read as an object. A
 * managed object must have the same schema info as the owner, while an unmanaged one is copied
 * into the owner's realm first. The reference is then placed in a temporary native allocation,
 * written in a single native call, and the allocation freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

/** Stores an object reference in the property, importing an unmanaged object first. */
class ProfileContactDatabaseModelSetValue6(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val modelClass = BaseRealmObject::class
        // asRealmModel fails if the value holds no object, so non-object input stops before the
        // owner is examined.
        var model = (realmValue as RealmAny).asRealmModel(modelClass)
        // The owner's validity is confirmed first, so an invalid owner throws before any lookup or
        // copy happens.
        obj.ensureValid()
        val lookup = RealmObjectLookup.lookup(model)
        val schemaInfo = obj.schemaInfo
        if (lookup != null) {
            // Schema info is compared with !=, so a managed object from a different schema version
            // is refused.
            if (lookup.schemaInfo != schemaInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val schema = schemaInfo.getSchema()
            // The managed copy replaces model, which lets the lookup below return a reference. The
            // update policy and cache are handed to the copier as they are.
            model = RealmObjectCopier.copy(obj.realm, schema, model, updatePolicy, cache)
        }
        val reference = RealmObjectLookup.lookup(model)
        val arena = JvmMemTrackingAllocator()
        val transport = arena.objectTransport(reference)
        val objectPointer = obj.pointer.ptr
        // static read, result unused
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        // The free comes after the write because the transport lives in this allocation.
        arena.free()
    }
}
