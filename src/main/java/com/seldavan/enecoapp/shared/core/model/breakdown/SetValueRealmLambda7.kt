package com.seldavan.enecoapp.shared.core.model.breakdown

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import lists.ListOperations
import app.bridge2.ManagedObject
import objects.RealmObjectReference
import operators.ListOperatorFactory
import policy.UpdatePolicy
import values.RealmValue

class SetValueRealmLambda7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmValue) -> Any {

    override fun invoke(realmValue: RealmValue): Any {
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
        // Fetches the native list stored under this property key of the target object.
        val sublistPtr: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        // The list is prepared before the bulk add so the values land at index 0 of a known list.
        i_2.o(sublistPtr)
        // Returns whatever addAllWithPolicy yields; the incoming realmValue argument is never
        // read, only the captured value.
        return ListOperations.addAllWithPolicy(
            ListOperatorFactory.fromPointer(obj.mediator, obj.classInfo, sublistPtr, false, false),
            0,
            (value as ManagedObject).asList(),
            updatePolicy,
            cache
        )
    }
}
