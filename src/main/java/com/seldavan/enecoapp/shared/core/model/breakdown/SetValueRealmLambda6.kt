/*
 * Stores an object held in a RealmAny into the property at key on obj. An unmanaged object is
 * first copied into the realm with the given update policy and cache, while a managed one is used
 * as is. The resulting managed reference is boxed in native memory and written through
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import io.realm.kotlin.types.RealmAny
import app.bridge2.RealmClassInfo
import app.bridge2.RealmObjectCopier
import io.realm.kotlin.internal.RealmObjectReference
import objects.SchemaSnapshot
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.BaseRealmObject

class SetValueRealmLambda6(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmAny) -> Unit {

    override fun invoke(value: RealmAny) {
        setValue(
            value,
            obj,
            key,
            updatePolicy,
            cache
        )
    }

    private fun setValue(
        value: Any,
        obj: RealmObjectReference,
        key: Long,
        updatePolicy: UpdatePolicy,
        cache: Map<*, *>
    ) {
        // The value must be a RealmAny; any other type fails here with a ClassCastException
        // before anything is written.
        var objValue: BaseRealmObject = (value as RealmAny).asModel(BaseRealmObject::class)
        obj.checkNotClosed()
        // Non-null means objValue is already managed. Null means it is unmanaged and must be
        // copied before it can be stored.
        val dbValue: RealmObjectReference? = RealmObjectLookup.find(objValue)
        val clsInfo: RealmClassInfo = obj.classInfo
        if (dbValue != null) {
            // A managed object whose class info differs from the target's is rejected before
            // anything is written.
            if (dbValue.classInfo != clsInfo) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else {
            // Unmanaged object: copy it into the realm first
            val schema: SchemaSnapshot = clsInfo.schema()
            // The caller's update policy and cache are passed unchanged to the copy.
            objValue = RealmObjectCopier.copy(
                obj.mediator,
                schema,
                objValue,
                updatePolicy,
                cache
            )
        }
        // It is looked up again because objValue may now be the copy, and this reference is what
        // gets written.
        val managedRef: RealmObjectReference? = RealmObjectLookup.find(objValue)

        // Native memory used for boxing lives only until the finally block closes the arena.
        val arena = JvmMemTrackingAllocator()
        try {
            val realmValue: realm_value_t = arena.box(managedRef)
            // ptr is internal to the interop module
            val ptr: Long = obj.objectPointer.ptr
            realmcJNI.realm_set_value(ptr, key, realmValue.a, realmValue, false)
        } finally {
            // Closed whether or not realm_set_value throws.
            arena.close()
        }
    }
}
