@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import arena.RealmValueArena
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectCopier
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import model.RealmModel
import model.RealmValue
import update.UpdatePolicy

/**
 * Writes an object link into one property of obj. updatePolicy and cache matter only when the
 * incoming object is not yet managed.
 */
class ProductDatabaseModelSetValue18(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Throws ClassCastException when the value is not a ManagedObject.
        var model = (realmValue as ManagedObject).realmModel(RealmModel::class)
        obj.checkValid()
        val existingReference = RealmObjectLookup.objectReferenceOf(model)
        val owner = obj.classInfo
        if (existingReference != null) {
            // A managed object must belong to the same realm version as the target object.
            if (existingReference.classInfo != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // An unmanaged object has no reference yet, so it is copied into the live realm first.
            model = RealmObjectCopier.copyToRealm(obj.mediator, owner.liveRealm(), model, updatePolicy, cache)
        }
        // Looked up again because model may now be the copied instance.
        val reference = RealmObjectLookup.objectReferenceOf(model)
        val arena = RealmValueArena(5)
        val transport = arena.objectTransport(reference)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        arena.free()
    }
}
