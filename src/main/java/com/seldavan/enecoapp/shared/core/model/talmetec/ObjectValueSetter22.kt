/*
 * Stores a realm object taken from a RealmAny into the property of obj identified by key. A
 * managed object must share obj's owner realm reference. An unmanaged object is first copied into
 * the realm with the constructor's update policy and cache. The resulting object reference is then
 * written through a native value transport.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import references.ObjectReferences

class ObjectValueSetter22(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        // Throws ClassCastException if the value is not a RealmAny.
        var typedObject: BaseRealmObject = (realmValue as RealmAny).asModel(BaseRealmObject::class)
        obj.checkValid()
        val existingReference: RealmObjectReference? = ObjectReferences.getObjectReference(typedObject)
        val owner: RealmObjectLookup = obj.ownerRealmReference
        if (existingReference != null) {
            // Owner references must be equal, so an object managed by another realm reference is
            // rejected, as the message's findLatest advice implies.
            if (existingReference.ownerRealmReference != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first
            val liveReference: LiveRealmReference = owner.asLiveReference()
            typedObject = RealmObjectCopier.copyToRealm(obj.mediator, liveReference, typedObject, updatePolicy, cache)
        }
        // Read again after the copy, so an unmanaged input now yields its managed copy's
        // reference.
        val reference: RealmObjectReference? = ObjectReferences.getObjectReference(typedObject)
        val arena = JvmMemTrackingAllocator()
        // The transport lives in arena and is only usable until arena.free, so realm_set_value
        // must run before the free.
        val transport: realm_value_t = arena.objectTransport(reference)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        arena.free()
    }
}
