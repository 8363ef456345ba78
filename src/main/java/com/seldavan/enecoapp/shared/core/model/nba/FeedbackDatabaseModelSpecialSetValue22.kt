/*
 * Links a realm object into the object property at key on the target. A managed RealmAny object
 * must share the target's owner; an unmanaged one is first copied in with the given update policy
 * and cache. Its reference becomes a native value in a temporary allocator, written by
 * realm_set_value, then freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject

class FeedbackDatabaseModelSpecialSetValue22(private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val existingReference = RealmObjectLookup.getObjectReference(realmObject)
        val owner = obj.owner
        if (existingReference != null) {
            // Any managed object whose owner differs from the target's owner is rejected; only
            // same-owner objects are linked as they are.
            if (existingReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            val liveReference = owner.asLiveReference()
            realmObject = RealmObjectCopier.copyToRealm(obj.mediator, liveReference, realmObject, updatePolicy, cache)
        }
        // Looked up again because realmObject may now be the managed copy; for unmanaged input the
        // first lookup returned null.
        val reference = RealmObjectLookup.getObjectReference(realmObject)
        val arena = JvmMemTrackingAllocator()
        val nativeValue = arena.toRealmValue(reference)
        val pointer = obj.objectPointer.ptr
        D_2.a
        realmcJNI.realm_set_value(pointer, key, nativeValue.a, nativeValue, false)
        arena.free()
    }
}
