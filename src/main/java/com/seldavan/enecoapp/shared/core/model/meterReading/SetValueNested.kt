/*
 * Inserts the list held by a captured RealmAny into the list field key of obj. The native list is
 * looked up and wrapped by createListOperator, then filled using the update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import lists.addAllWithPolicy
import operators.createListOperator
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.RealmInterop

class SetValueNested(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmAny, Any> {
    override  fun invoke(value: RealmAny): Any {

        val nullablePrimitiveValue = RealmInterop.t(obj.objectPointer, key)
            RealmInterop.o(nullablePrimitiveValue)
            val list = createListOperator(obj.mediator, obj.owner, nullablePrimitiveValue, false, false)
            // The captured value must be a RealmAny; its list items are inserted from index 0
            // of the list at field key.
            val realmValueList = (this.value as RealmAny).asList()
            // The result of addAllWithPolicy is returned as is; the invocation argument is never
            // read.
            return addAllWithPolicy(list, 0, realmValueList, updatePolicy, cache)

    }
}
