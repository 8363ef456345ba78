/*
 * Sets the captured element into obj's column at columnKey: a wrapper is built from obj's pointer
 * and that key, then passed with mediator and classInfo to CollectionValues.setValue along with
 * updatePolicy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import core.CollectionValues
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import realm.RealmValue

class AdvancePaymentAdviceSetValue20(
    private val obj: RealmObjectReference,
    private val columnKey: Long,
    private val element: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val wrapper = i_2.s(obj.objectPointer, columnKey)
        i_2.f(wrapper)
        // The value written comes from element, which must cast to RealmValue and then
        // ManagedObject, or this throws before anything is set.
        CollectionValues.setValue(
            a_2.P(obj.mediator, obj.classInfo, wrapper, false, false),
            (element as RealmValue as ManagedObject).objectReference(),
            updatePolicy,
            cache
        )
    }
}
