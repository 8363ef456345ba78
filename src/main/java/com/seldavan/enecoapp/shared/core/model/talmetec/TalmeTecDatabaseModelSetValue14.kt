/*
 * Stores a realm object, given wrapped in a RealmAny, into property key of obj. invoke unwraps the
 * model and checks obj. It then either accepts an object that RealmObjectLookup resolves to a
 * reference whose class info equals obj's, or copies it into obj's owner with the stored update
 * policy and cache. The resulting reference is converted to a native value inside a short-lived
 * JvmMemTrackingAllocator and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.talmetec

import io.realm.kotlin.internal.schema.RealmClassImpl
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class TalmeTecDatabaseModelSetValue14(
    private val obj: RealmObjectReference,
    private val key: Long, private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Unit> {
    public override operator fun invoke(realmValue: RealmAny) {
        val objectReference: RealmObjectReference = obj
        val key: Long = key
        // unwrapped is a var because the copy branch replaces it with the copied object.
        var unwrapped: BaseRealmObject = (realmValue as RealmAny).asModel(BaseRealmObject::class)
        val policy: UpdatePolicy = updatePolicy
        val cache: Map<Any, Any> = cache
        // Runs before the lookup and the copy, so obj is checked before anything is copied against
        // its owner.
        objectReference.checkValid()
        val managed: RealmObjectReference? = RealmObjectLookup.lookup(unwrapped)
        val ownerInfo: RealmClassImpl = objectReference.classInfo
        if (managed != null) {
            // A managed object from a different realm version than the owner's (classInfo is the
            // owning realm reference here) is rejected instead of being linked.
            require(!(managed.classInfo != ownerInfo)) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            // The copy is made against obj's owner and ownerInfo's schema with the captured policy
            // and cache, and it replaces unwrapped.
            unwrapped = RealmObjectCopier.copy(objectReference.owner,
                ownerInfo.schema(), unwrapped, policy, cache)
        }
        // Looked up again because unwrapped may now be the copy; in the managed branch this
        // repeats the earlier lookup.
        val unwrapped1: RealmObjectReference? = RealmObjectLookup.lookup(unwrapped)
        val arena: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            val transport: realm_value_t = arena.toRealmValue(unwrapped1)
            realmcJNI.realm_set_value(objectReference.objectPointer.ptr, key, transport.a, transport, false)
        } finally {
            // Closing in finally releases the allocator even if toRealmValue or the native write
            // throws.
            arena.close()
        }
        return Unit
    }
}
