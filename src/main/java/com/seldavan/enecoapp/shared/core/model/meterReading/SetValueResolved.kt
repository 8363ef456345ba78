/*
 * Stores a Realm object held in a RealmAny into field key of obj, first making sure the object
 * belongs to the same Realm. An object already managed by that owner is used as is, while an
 * unmanaged one is copied into the live Realm with the update policy and cache. The managed result
 * is then converted to a native value under a memory-tracking allocator and written with
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import objects.objectReferenceOrNull
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI

class SetValueResolved(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmAny, Unit> {
    /**
     * The incoming value must be a RealmAny; any other type makes the cast throw.
     */
    override  fun invoke(value: RealmAny) {

            val result = (value as RealmAny).asRealmObject(BaseRealmObject::class)
            val objectReference = obj
            // obj must still be valid before anything is copied into its Realm.
            objectReference.checkValid()
            val existingObject = result.objectReferenceOrNull()
            val owner = objectReference.owner
            val returnedObject: BaseRealmObject = if (existingObject != null) {
                // A managed object whose owner differs from obj's owner is refused with
                // IllegalArgumentException rather than stored.
                require(existingObject.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                }
                result
            } else {
                val objectStore = owner.asLiveRealm()
                RealmObjectCopier.copyToRealm(objectReference.mediator, objectStore, result, updatePolicy, cache)
            }
            val model = returnedObject.objectReferenceOrNull()
            JvmMemTrackingAllocator().run {
                val memScoped = toRealmValue(model)

                    val pointer = this@SetValueResolved.obj.objectPointer.ptr
                    // reading the field initialises the interop class before the native call
                    D_2.a
                    realmcJNI.realm_set_value(pointer, this@SetValueResolved.key, memScoped.a, memScoped, false)

                // Frees the memory the allocator took for the converted value once the native
                // write returns.
                release()
            }
    }
}
