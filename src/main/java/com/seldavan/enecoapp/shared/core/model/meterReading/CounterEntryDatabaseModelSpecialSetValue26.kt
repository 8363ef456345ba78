/*
 * Stores a link to another Realm object in the property of obj under key. invoke extracts the
 * object from the RealmAny, calls obj.checkValid(), then asks RealmObjectLookup.find for a
 * reference to it; a non-null result means the object is kept as it is, while null sends it
 * through RealmObjectCopier into obj's realm using the captured update policy and cache. The
 * resulting object's reference becomes a native value allocated in a temporary arena, which
 * realm_set_value writes under the key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.realmcJNI

class CounterEntryDatabaseModelSpecialSetValue26(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val managed = (realmValue as RealmAny).getRealmModel(BaseRealmObject::class)
        obj.checkValid()
        val existingObject = RealmObjectLookup.find(managed)

        val copyOrUpdate = if (existingObject != null) {
            val schema = obj.classInfo
            // A found reference with a classInfo different from obj's is refused with
            // IllegalArgumentException, so nothing is stored; an equal classInfo keeps the object
            // unchanged.
            val existingReference = if (existingObject.classInfo != schema) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. " +
                            "Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            } else {
                managed
            }
            existingReference
        } else {
            val clazz = obj.classInfo.schema()
            val realm = obj.realm
            RealmObjectCopier.copy(realm, clazz, managed, updatePolicy, cache)
        }

        val nestedObjectReference = RealmObjectLookup.find(copyOrUpdate)
        // Convert the object reference to a native value and store it under the property key
        val arena = JvmMemTrackingAllocator()
        val value = arena.toRealmValue(nestedObjectReference)

        realmcJNI.realm_set_value(obj.handle.ptr, key, value.a, value, false)
        // The arena is released only once realm_set_value has used the native value it created.
        arena.free()
    }
}
