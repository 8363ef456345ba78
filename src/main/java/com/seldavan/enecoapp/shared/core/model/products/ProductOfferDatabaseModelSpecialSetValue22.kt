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
 * Stores an object reference into the field key of obj. An object already managed by a realm is
 * linked directly, and an unmanaged one is copied in first under updatePolicy.
 */
class ProductOfferDatabaseModelSpecialSetValue22(private val obj: RealmObjectReference<ProductOfferDatabaseModel>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: Map<RealmAny, RealmAny>) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // The cast throws ClassCastException when realmValue is not a RealmAny, before any
        // state is touched.
        var realmObject: BaseRealmObject = (realmValue as RealmAny).toObject(BaseRealmObject::class)
        // Verifying obj before the lookup ensures the target is still usable prior to any copy
        // into its realm.
        obj.verify()
        val existing = RealmObjectLookup.find(realmObject)
        val classInfo = obj.classInfo
        if (existing != null) {
            // A managed object whose class info differs from the target's comes from another
            // version or context, and linking it would point at the wrong data.
            if (existing.classInfo != classInfo) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // an unmanaged object is copied into the realm first
            realmObject = RealmObjectCopier.copy(obj.realm, classInfo.schema(), realmObject, updatePolicy, cache)
        }
        // The arena owns the native memory of the converted value, so it must stay open until
        // realm_set_value returns. It is closed even if the native call throws.
        val arena = JvmMemTrackingAllocator()
        // The lookup is repeated because after copying, realmObject refers to the new managed
        // instance.
        val nativeValue = arena.objectToRealmValue(RealmObjectLookup.find(realmObject))
        val objectPointer = obj.pointer.ptr
        // reading the field makes sure the interop class is initialized before the native call
        D_2.a
        try {
            realmcJNI.realm_set_value(objectPointer, key, nativeValue.a, nativeValue, false)
        } finally {
            arena.close()
        }
    }
}
