package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.i_2
import app.util2.AppUtils
import app.bridge2.ManagedObject
import objects.RealmObjectReference
import operators.ListOperators
import policy.UpdatePolicy
import values.RealmValue

/**
 * Replaces the list property under key with the elements of value; the realmValue argument is
 * never read, only the captured value.
 */
class BuildingDatabaseModelSetValue3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        // Adds at index 0 after clearing, so the stored list keeps the order of value.
        val listRef = i_2.t(obj.objectPointer, key)
        i_2.o(listRef)
        // Inserts the new elements at the start of the cleared list
        return AppUtils.addAllWithPolicy(
            ListOperators.createListOperator(obj.realm, obj.classInfo, listRef, false, false),
            0,
            ((value as (ManagedObject)).asList()),
            updatePolicy,
            cache
        )
    }
}
