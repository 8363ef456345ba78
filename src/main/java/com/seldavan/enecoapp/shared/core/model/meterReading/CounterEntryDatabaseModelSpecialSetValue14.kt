/*
 * Writes a Realm object into the field `key` of `obj`, as a `Function1` whose untyped entry point
 * casts its argument to `RealmAny`. The typed `invoke` extracts the object model. If
 * `RealmObjectLookup` already yields a reference whose `classInfo` matches `obj`'s, the model is
 * kept; otherwise `RealmObjectCopier.createOrUpdate` copies it in under the stored `updatePolicy`
 * and `cache`. The resulting reference is converted in a `JvmMemTrackingAllocator` arena and
 * passed to `realm_set_value`, then the arena is closed.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.UpdatePolicy

class CounterEntryDatabaseModelSpecialSetValue14(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, RealmObjectReference<out Any>>
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        // An argument that is not a `RealmAny` fails here with `ClassCastException` before `obj`
        // is touched.
        invoke(p1 as RealmAny)
    }

    fun invoke(realmValue: RealmAny) {
        val obj = obj
        val key = key
        var model = (realmValue as RealmAny).getRealmModel(BaseRealmObject::class)
        obj.checkValid()
        val existing = RealmObjectLookup.objectReference(model)
        val owner = obj.classInfo
        // Managed objects must belong to the same owner; unmanaged ones are copied in first
        if (existing != null) {
            if (existing.classInfo != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            model = RealmObjectCopier.createOrUpdate(obj.realmReference, owner.liveReference(), model, updatePolicy, cache)
        }
        val reference = RealmObjectLookup.objectReference(model)
        val arena = JvmMemTrackingAllocator()
        val realmValue2 = arena.convert(reference)
        realmcJNI.realm_set_value(obj.pointer.`getPtr$cinterop_release`(), key, realmValue2.a, realmValue2, false)
        arena.close()
    }
}
