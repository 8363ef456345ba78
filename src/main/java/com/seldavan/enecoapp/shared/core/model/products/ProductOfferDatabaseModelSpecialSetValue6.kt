@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import app.request2.RealmObjectLookup
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

/**
 * Links an object into the field key of obj. An unmanaged object is copied in under updatePolicy
 * first, and a managed one must share the target's class info.
 */
class ProductOfferDatabaseModelSpecialSetValue6(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmAny, RealmAny>) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // The cast throws ClassCastException for a value that is not a RealmAny.
        var realmObject: BaseRealmObject = (realmValue as RealmAny).toObject(BaseRealmObject::class)
        obj.verify()
        val existing = RealmObjectLookup.find(realmObject)
        val classInfo = obj.classInfo
        if (existing != null) {
            // Differing class info means the object belongs to another version or context, so
            // importing it is refused.
            if (existing.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // an unmanaged object is copied into the realm first
            realmObject = RealmObjectCopier.copy(obj.realm, classInfo.schema(), realmObject, updatePolicy, cache)
        }
        // The arena keeps the converted native value alive through the set call, after which it is
        // closed, also when the conversion or the set call throws.
        val arena = JvmMemTrackingAllocator()
        try {
        // The lookup runs again because the copy replaced realmObject with its managed instance.
        val nativeValue = arena.objectToRealmValue(RealmObjectLookup.find(realmObject))
        val objectPointer = obj.pointer.ptr
        // reading the field makes sure the interop class is initialized before the native call
        D_2.a
        realmcJNI.realm_set_value(objectPointer, key, nativeValue.a, nativeValue, false)
        } finally {
            arena.close()
        }
    }
}
