package com.seldavan.enecoapp.shared.core.model.meterReading

import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import lists.addAllWithPolicy
import operators.createListOperator
import policy.UpdatePolicy
import types.RealmValue
import io.realm.kotlin.internal.interop.i_2

class SetValueNested(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmValue, Any> {
    /**
     * Returns whatever addAllWithPolicy returns for the list it fills.
     */
    override  fun invoke(value: RealmValue): Any {

        val nullablePrimitiveValue = i_2.t(obj.objectPointer, key)
            i_2.o(nullablePrimitiveValue)
            val list = createListOperator(obj.mediator, obj.owner, nullablePrimitiveValue, false, false)
            // The captured value must be a ManagedObject; its list items are inserted from index 0
            // of the list at field key.
            val realmValueList = (this.value as ManagedObject).asList()
            return addAllWithPolicy(list, 0, realmValueList, updatePolicy, cache)

    }
}
