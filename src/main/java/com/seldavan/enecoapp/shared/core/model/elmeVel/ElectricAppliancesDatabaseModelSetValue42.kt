/*
 * Writes the realm object wrapped in a RealmAny into the property at key of obj. Objects that
 * already carry a reference are accepted only when it belongs to the same realm instance as obj,
 * otherwise IllegalArgumentException is thrown; objects without one are imported with copyToRealm
 * using the stored update policy and cache. The resulting reference is converted inside a
 * JvmMemTrackingAllocator arena and set through realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import objects.objectReferenceOf
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

class ElectricAppliancesDatabaseModelSetValue42(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var managedObject = (realmValue as RealmAny).`$realm$asRealmModel`(BaseRealmObject::class)
        obj.checkValid()
        val existingReference = objectReferenceOf(managedObject)
        val realm = obj.realm
        if (existingReference != null) {
            // Comparing realm instances rejects objects from another realm or version instead of
            // copying them a second time.
            if (existingReference.realm != realm) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val owner = realm.owner()
            managedObject = copyToRealm(obj.mediator, owner, managedObject, updatePolicy, cache)
        }
        // Fetched after the branch so the imported copy, not the unmanaged input, ends up in the
        // property.
        val reference = objectReferenceOf(managedObject)
        val arena = JvmMemTrackingAllocator()
        try {
            val transport = arena.toRealmValue(reference)
            val objectPointer = obj.pointer.ptr
            // loads the interop class before the native call
            D_2.a
            realmcJNI.realm_set_value(objectPointer, key, transport.a, transport, false)
        } finally {
            // The arena is freed after the native call, also when realm_set_value throws.
            arena.free()
        }
    }

}
