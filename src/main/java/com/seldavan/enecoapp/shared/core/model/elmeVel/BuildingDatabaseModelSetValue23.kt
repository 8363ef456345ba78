/*
 * Rebuilds the list-valued property at column key of obj from the list held in the constructor's
 * value field, inserting its elements through AppUtils.addAllWithPolicy with updatePolicy and
 * cache, and returns whatever that call returns.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import io.realm.kotlin.internal.interop.RealmInterop
import app.util2.AppUtils
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import operators.ListOperators
import io.realm.kotlin.UpdatePolicy

class BuildingDatabaseModelSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listRef = RealmInterop.t(obj.objectPointer, key)
        // With value holding [x, y] and start index 0, x goes to position 0 and y to position 1.
        RealmInterop.o(listRef)
        // Inserts the new elements at the start of the cleared list
        return AppUtils.addAllWithPolicy(
            ListOperators.createListOperator(obj.realm, obj.classInfo, listRef, false, false),
            0,
            ((value as (RealmAny)).asList()),
            updatePolicy,
            cache
        )
    }
}
