@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.seldavan.enecoapp.shared.core.model.breakdown

import arena.RealmValueArena
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.request2.RealmObjectLookup
import app.bridge2.ManagedObject
import app.bridge2.RealmClassInfo
import app.bridge2.RealmObjectCopier
import objects.RealmObjectReference
import objects.SchemaSnapshot
import policy.UpdatePolicy
import values.RealmModel
import values.RealmValue

class SetValueRealmLambda6(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmValue) -> Unit {

    override fun invoke(value: RealmValue) {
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
        // The value must be a ManagedObject; any other type fails here with a ClassCastException
        // before anything is written.
        var objValue: RealmModel = (value as ManagedObject).asModel(RealmModel::class)
        obj.checkNotClosed()
        val dbValue: RealmObjectReference? = RealmObjectLookup.find(objValue)
        val clsInfo: RealmClassInfo = obj.classInfo
        if (dbValue != null) {
            // A managed object whose class info differs from the target's belongs to another
            // version or context, so it is rejected rather than linked.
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
            // Copying with the same update policy and cache lets objects already copied in this
            // pass be reused instead of duplicated.
            objValue = RealmObjectCopier.copy(
                obj.mediator,
                schema,
                objValue,
                updatePolicy,
                cache
            )
        }
        // Looked up again because the copy replaced objValue; the reference boxed below is always
        // the one living in this realm.
        val managedRef: RealmObjectReference? = RealmObjectLookup.find(objValue)

        // The arena owns the native memory behind the boxed value and must outlive the
        // realm_set_value call.
        val arena = RealmValueArena(5)
        val realmValue: realm_value_t = arena.box(managedRef)
        // ptr is internal to the interop module
        val ptr: Long = obj.objectPointer.ptr
        realmcJNI.realm_set_value(ptr, key, realmValue.a, realmValue, false)
        // Not reached if realm_set_value throws, so the arena is then left open.
        arena.close()
    }
}
