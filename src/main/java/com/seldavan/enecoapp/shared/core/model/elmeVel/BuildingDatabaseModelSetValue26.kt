/*
 * Sets an object-typed property of obj from a RealmAny holding a realm object. The object is first
 * resolved to a managed reference: one that is already managed must share obj's classInfo, and an
 * unmanaged one is copied into obj's realm with updatePolicy and cache. The reference is then
 * packed in a native allocator arena and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class BuildingDatabaseModelSetValue26(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var it = (realmValue as RealmAny).asObject(BaseRealmObject::class)
        obj.checkValid()
        val owner = obj.classInfo
        val existing = RealmObjectLookup.referenceOf(it)
        // A non-null reference means the object is already managed, so it is not copied again.
        if (existing != null) {
            if (existing.classInfo != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first
            it = RealmObjectCopier.copyToRealm(
                obj.realm,
                owner.asLiveReference(),
                it, updatePolicy, cache
            )
        }
        val arena = JvmMemTrackingAllocator()
        // it is looked up again because after a copy it names the managed copy, whose reference is
        // non-null.
        val packed = arena.objectValue(RealmObjectLookup.referenceOf(it))
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, packed.a, packed, false)
        // The release comes only after the write, since packed must stay allocated while
        // realm_set_value reads it.
        arena.release()
    }
}
