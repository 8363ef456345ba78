package com.seldavan.enecoapp.shared.core.model.afco

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

/**
 * Setter for an object-typed property that copies unmanaged objects into the owning realm before
 * linking them.
 */
class ConfigurationDatabaseModelSetValue6(
    private val obj: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>,
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val obj = obj
        val key = key
        // The argument must be a RealmAny, or this cast throws ClassCastException before
        // anything is written.
        val value = (value as RealmAny).toRealmObject(BaseRealmObject::class)
        val updatePolicy = updatePolicy
        val cache = cache

        // Fails on a closed owner before any lookup, copy or write happens.
        obj.checkNotClosed()

        val objLatest = RealmObjectLookup.findLatest(value)

        val classInfo = obj.classInfo

        // A managed object must belong to the same realm; an unmanaged one is copied in first
        val newObj = if (objLatest != null) {
            // A managed value whose realm differs from the owner's throws
            // IllegalArgumentException.
            require(objLatest.realm == obj.realm) {
                "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
            }
            value
        } else {
            // The copy uses the captured update policy and cache.
            RealmObjectCopier.copy(obj.realm, classInfo.schema, value, updatePolicy, cache)
        }
        // The written value is always the latest version of whichever object was chosen.
        val newObjLatest = RealmObjectLookup.findLatest(newObj)

        // The arena holds the native form of the value and is closed only after the set call
        // returns.
        val arena = JvmMemTrackingAllocator()
        val realmValue = arena.toRealmValue(newObjLatest)
        realmcJNI.realm_set_value(obj.objectPointer.ptr, key, realmValue.a, realmValue, false)
        Unit
        arena.close()
    }
}
