/*
 * Sets field key of a managed ReadingAddressDatabaseModel to a link pointing at the Realm object
 * carried by the RealmAny argument. A managed object is accepted only if its owner equals obj's
 * owner; otherwise an IllegalArgumentException is thrown. An unmanaged object is first copied into
 * the realm by RealmObjectCopier, using owner's live reference and the captured update policy and
 * cache. The managed reference is then turned into a native value inside a JvmMemTrackingAllocator
 * and written with realm_set_value.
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

class ReadingAddressDatabaseModelSpecialSetValue22(
    private val obj: RealmObjectReference<ReadingAddressDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var realmObject = (realmValue as RealmAny).asRealmObject(BaseRealmObject::class)
        val policy = updatePolicy
        val objectCache = cache
        // Validity is checked before any lookup or copy, so an invalid obj fails before an object
        // is imported.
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
        // Looked up again because in the copy branch realmObject is now the managed copy; for an
        // unmanaged input existingReference was null.
        val reference = RealmObjectLookup.referenceOf(realmObject)
        // The arena owns the native buffer for the link value; free releases it, even when
        // realm_set_value throws.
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
