/*
 * Stores the realm object held in a RealmAny into the property at key on the target object. An
 * object that already has a reference must share the target's class info, or an
 * IllegalArgumentException is thrown. An object without one is first copied into the target's
 * realm with the stored update policy and cache. The final object's reference is converted to a
 * native value by a tracking allocator, written with realm_set_value, and the allocator is then
 * released.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class SetImportedObject(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject =
            (realmValue as RealmAny).getRealmObject(BaseRealmObject::class)
        // The target is checked first, so an invalid target fails before the value is looked up or
        // copied.
        obj.checkValid()
        val existing = RealmObjectLookup.findObjectReference(value)
        val classInfo = obj.classInfo
        if (existing != null) {
            // an already managed object must belong to the same version as the target
            if (existing.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // The copy replaces value, so the second lookup below reads the copied object rather
            // than the caller's instance.
            value =
                RealmObjectCopier.copy(obj.realm, classInfo.schema, value, updatePolicy, cache)
        }
        val result =
            RealmObjectLookup.findObjectReference(value)
        // The converted native value lives in this allocator's memory until release is called
        // after the write.
        val allocator =
            JvmMemTrackingAllocator()
        val realmValue2 = allocator.toRealmValue(result)
        val objectPointer = obj.objectPointer.ptr
        // touches the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, realmValue2.a, realmValue2, false)
        allocator.release()
    }
}
