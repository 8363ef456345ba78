/*
 * Adds the captured element's object value through AppUtils.addAllWithPolicy to the object
 * CollectionOperators.create makes from a wrapper of obj's pointer and columnKey, returning that
 * call's result.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import operators.CollectionOperators
import policy.UpdatePolicy
import realm.RealmValue
import app.util2.AppUtils

class AdvancePaymentAdviceSetValue27(
    private val obj: RealmObjectReference,
    private val columnKey: Long,
    private val element: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Any?> {

    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = i_2.t(obj.objectPointer, columnKey)
        i_2.o(wrapper)
        // Second argument is 0; a null element or one that is not a RealmValue and ManagedObject
        // makes the cast throw.
        return AppUtils.addAllWithPolicy(
            CollectionOperators.create(obj.mediator, obj.classInfo, wrapper, false, false),
            0,
            (element as RealmValue as ManagedObject).objectValue(),
            updatePolicy,
            cache
        )
    }
}
