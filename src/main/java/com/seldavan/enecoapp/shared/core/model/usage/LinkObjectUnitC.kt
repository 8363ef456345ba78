/*
 * Sets field key of obj to the object held in realmValue. If RealmObjectLookup returns a
 * reference, its owner must equal obj's owner, or the call throws. If it returns null,
 * RealmObjectCopier copies the object first, using the owner's schema, updatePolicy and cache. The
 * final reference becomes a native value in a JvmMemTrackingAllocator and is written by
 * realmcJNI.realm_set_value.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LinkObjectUnitC(private val obj: RealmObjectReference<*>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: Map<*, *>): (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var model: BaseRealmObject = (realmValue as RealmObjectInternal).asModel(BaseRealmObject::class)
        // obj is checked for validity before anything is looked up or copied.
        obj.checkValid()
        val currentValue = RealmObjectLookup.find(model)
        val owner = obj.owner
        if (currentValue != null) {
            if (currentValue.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            val schema = owner.getSchema()
            model = RealmObjectCopier.copy(obj.mediator, schema, model, updatePolicy, cache)
        }
        // The lookup runs again since model may have become the copy.
        val newValue = RealmObjectLookup.find(model)
        val arena = JvmMemTrackingAllocator()
        try {
            val nativeValue = arena.toRealmValue(newValue)
            val objectPtr = obj.objectPointer.`getPtr$cinterop_release`()
            // reads D_2.a before the native call
            D_2.a
            realmcJNI.realm_set_value(objectPtr, key, nativeValue.a, nativeValue, false)
        } finally {
            // The arena is closed even if realm_set_value throws.
            arena.close()
        }
    }
}
