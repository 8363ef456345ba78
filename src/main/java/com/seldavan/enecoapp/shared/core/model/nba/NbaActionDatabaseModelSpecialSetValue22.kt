@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.nba

import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.functions.Function1
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

/* synthetic */ class NbaActionDatabaseModelSpecialSetValue22(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {
    /**
     * The input must be a RealmAny, or the cast throws. An object that belongs to a different
     * owner is rejected rather than copied.
     */
    override fun invoke(realmValue: RealmAny) {
        var value = (realmValue as RealmAny).toRealmModel(BaseRealmObject::class)
        obj.checkValid()
        val existingReference = RealmObjectLookup.referenceOf(value)
        val owner = obj.owner
        if (existingReference != null) {
            if (existingReference.owner != owner) {
                // Managed objects from another version or context cannot be linked directly, so
                // the caller must resolve them with findLatest first.
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first
            val liveReference = owner.asLiveReference()
            // The copy shares the cache, so objects that are referenced more than once are copied
            // only once. The reassignment makes referenceOf below return the managed copy.
            value = RealmObjectCopier.copyToRealm(obj.mediator, liveReference, value, updatePolicy, cache)
        }
        val reference = RealmObjectLookup.referenceOf(value)
        // The arena owns the native memory behind transport, so it must stay alive until
        // realm_set_value returns.
        val arena = JvmMemTrackingAllocator()
        val transport = arena.toRealmValue(reference)
        val objectPtr = obj.objectPointer.ptr
        // Loads the interop class before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPtr, key, transport.a, transport, false)
        // This free is skipped if the native call throws, so the arena memory leaks on that path.
        arena.free()
    }
}
