/*
 * Stores a link to a Realm object in the field at key of obj. A managed object is accepted only
 * when its classInfo matches obj's, and an unmanaged one is first copied into obj's realm with
 * updatePolicy and cache. The resulting reference is turned into a native value in a temporary
 * arena and written with realm_set_value.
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

class MeterDataSetValue22(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Unit> {
    public final override fun invoke(realmValue: RealmAny): Unit {
        var realmModel: BaseRealmObject = (realmValue as RealmAny).getRealmModel(BaseRealmObject::class)
        // Runs before the lookup and any copy, so the target object is checked first.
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
            realmModel = RealmObjectCopier.copy(obj.owner, classSchema, realmModel, updatePolicy, cache)
        }
        // Looked up again because realmModel may now be the copy made above; for a managed input
        // it is the same object as before.
        val importedReference = RealmObjectLookup.find(realmModel)
        val arena = JvmMemTrackingAllocator()
        val transport: realm_value_t = arena.toRealmValue(importedReference)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, transport.a, transport, false)
        // Freed only after the native write, since transport was allocated from this arena.
        arena.release()
    }
}
