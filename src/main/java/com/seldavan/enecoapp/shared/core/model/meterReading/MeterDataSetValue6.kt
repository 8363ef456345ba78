/*
 * Sets the field at key of obj to a link to the object inside the RealmAny argument. If the object
 * is already managed, its classInfo must equal obj's or an IllegalArgumentException is thrown. If
 * it is unmanaged, it is copied into obj's owner first. The final reference is converted in a
 * short-lived arena and written through realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.ClassKey
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class MeterDataSetValue6(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Unit> {
    public final override fun invoke(realmValue: RealmAny): Unit {
        var realmModel: BaseRealmObject = (realmValue as RealmAny).getRealmModel(BaseRealmObject::class)
        // Checked before any lookup or copy takes place.
        obj.checkValid()
        val realmObjectReference = RealmObjectLookup.find(realmModel)
        val classKey: ClassKey = obj.classInfo
        if ((realmObjectReference != null)) {
            if (!(realmObjectReference.classInfo == classKey)) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            val classSchema = classKey.schema()
            // updatePolicy and cache go to the copier unchanged; realmModel is replaced by the
            // copy.
            realmModel = RealmObjectCopier.copy(obj.owner, classSchema, realmModel, updatePolicy, cache)
        }
        // Repeated so that a freshly copied object yields its own reference.
        val importedReference = RealmObjectLookup.find(realmModel)
        val arena = JvmMemTrackingAllocator()
        val transport: realm_value_t = arena.toRealmValue(importedReference)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        // The arena is released only after realm_set_value has read transport.
        arena.release()
    }
}
