@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

@Suppress("unused")
class UsageSummaryProductDatabaseModelSetValue2(
    private val obj: RealmObjectReference<UsageSummaryProductDatabaseModel>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        // Throws ClassCastException when the value is not a RealmAny, before any native state
        // is touched.
        var realmModelValue = (value as RealmAny).toRealmModel(BaseRealmObject::class)

        // Insert the item if it isn't managed. If already managed, verify that it matches this reference.
        obj.verifyActive()
        val managedValue = RealmObjectLookup.find(realmModelValue)

        val classInfo = obj.classInfo
        if (managedValue != null) { // The object is already managed, check that it is up to date
            // A managed value from a different realm version (classInfo is the owning realm
            // reference here) is rejected rather than copied.
            require(managedValue.classInfo == classInfo) { "Cannot import an outdated object. Use findLatest(object) to find an\n" + "up-to-date version of the object in the given context before importing\n" + "it." }
        } else {
            val objectSchema = classInfo.objectSchema
            // An unmanaged value is copied into this realm under updatePolicy. The cache lets an
            // object reached twice in the graph be copied only once.
            realmModelValue = RealmObjectCopier.copy(
                obj.realmReference,
                objectSchema,
                realmModelValue,
                updatePolicy,
                cache
            )
        }
        // The arena owns the native memory behind cValue, and close releases it, even if
        // realm_set_value throws.
        val arena = JvmMemTrackingAllocator()
        try {
        // The lookup runs again because realmModelValue may now be the freshly copied managed
        // instance.
        val cValue: realm_value_t = arena.realmValueOf(RealmObjectLookup.find(realmModelValue))
        val ptr = obj.pointer.ptr
        // Reading the field makes sure the interop class is initialised before the native call
        D_2.a
        realmcJNI.realm_set_value(ptr, key, cValue.a, cValue, false)
        } finally {
            arena.close()
        }
    }
}
