package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import containers.storeAll
import policy.UpdatePolicy
import types.RealmValue
import io.realm.kotlin.internal.interop.i_2

/**
 * Same steps as SetValueLinkedObject: the captured ManagedObject's nested values are stored into
 * the embedded object at field key.
 */
class SetValueLinkedCopy(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmValue, Unit> {
    override  fun invoke(value: RealmValue) {

            val nullablePrimitiveValue = i_2.s(obj.objectPointer, key)
            i_2.f(nullablePrimitiveValue)
            val linkedObjectReference =
                a_2.P(obj.mediator, obj.owner, nullablePrimitiveValue, false, false)
            // The cache is shared with the caller, so objects it already holds are not copied
            // again.
            storeAll(linkedObjectReference, (this.value as ManagedObject).asNestedValues(), updatePolicy, cache)
    }
}
