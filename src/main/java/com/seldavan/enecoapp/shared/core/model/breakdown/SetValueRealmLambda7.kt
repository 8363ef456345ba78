/*
 * Adds every element of the list held in the captured value to the list at key on obj, starting at
 * index 0. A list operator is built from the pointer obtained for obj and key, and
 * addAllWithPolicy does the insertion with the given update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import lists.ListOperations
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import operators.ListOperatorFactory
import io.realm.kotlin.UpdatePolicy

class SetValueRealmLambda7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmAny) -> Any {

    /**
     * The list written comes from the constructor's value, not from this argument. The result of
     * addAllWithPolicy is returned.
     */
    override fun invoke(realmValue: RealmAny): Any {
        return setValue(
            obj,
            key,
            value,
            updatePolicy,
            cache
        )
    }

    private fun setValue(
        obj: RealmObjectReference,
        key: Long,
        value: Any?,
        updatePolicy: UpdatePolicy,
        cache: Map<*, *>
    ): Any {
        val sublistPtr: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(sublistPtr)
        // The captured value must be a RealmAny, or the cast fails before any element is added.
        return ListOperations.addAllWithPolicy(
            ListOperatorFactory.fromPointer(obj.mediator, obj.classInfo, sublistPtr, false, false),
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
