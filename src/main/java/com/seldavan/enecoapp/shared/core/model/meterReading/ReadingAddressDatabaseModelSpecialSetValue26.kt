/*
 * Links field key of a managed ReadingAddressDatabaseModel to the Realm object inside the RealmAny
 * argument. An object that already has a Realm reference must share obj's owner, or an
 * IllegalArgumentException is raised. An object without one is copied into the realm through
 * owner's live reference with the captured update policy and cache. The final reference is
 * converted to a native value in a JvmMemTrackingAllocator and stored with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class ReadingAddressDatabaseModelSpecialSetValue26(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val policy = updatePolicy
        val objectCache = cache
        // The check comes first, so an invalid obj throws before any object is copied into the
        // realm.
        obj.checkValid()
        val existingReference = RealmObjectLookup.referenceOf(realmObject)
        val owner = obj.owner
        if (existingReference != null) {
            if (existingReference.owner != owner) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else {
            val liveReference = owner.asLiveReference()
            realmObject = RealmObjectCopier.copyToRealm(obj.mediator, liveReference, realmObject, policy, objectCache)
        }
        // Read again since realmObject may now be the managed copy, which carries the reference
        // the unmanaged input lacked.
        val reference = RealmObjectLookup.referenceOf(realmObject)
        // The arena's native memory is released by free whether or not the set call returns normally.
        val value = JvmMemTrackingAllocator()
        try {
            val nativeValue = value.toRealmValue(reference)
            val objectPtr = obj.objectPointer.ptr
            // reading the field triggers the holder class's static initialization
            D_2.a
            realmcJNI.realm_set_value(objectPtr, key, nativeValue.a, nativeValue, false)
        } finally {
            value.free()
        }
    }
}
