/*
 * Stores the RealmAny captured at construction into the object linked from field key of obj. The
 * link is looked up natively and wrapped with a_2.P, then storeAll copies the nested values into
 * it.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import containers.storeAll
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Same steps as SetValueLinkedObject: the captured RealmAny's nested values are stored into
 * the embedded object at field key.
 */
class SetValueLinkedCopy(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmAny, Unit> {
    override  fun invoke(value: RealmAny) {

            // The invocation argument is not read; everything comes from obj, key and the captured
            // value.
            val nullablePrimitiveValue = RealmInterop.s(obj.objectPointer, key)
            RealmInterop.f(nullablePrimitiveValue)
            val linkedObjectReference =
                a_2.P(obj.mediator, obj.owner, nullablePrimitiveValue, false, false)
            storeAll(linkedObjectReference, (this.value as RealmAny).asNestedValues(), updatePolicy, cache)
    }
}
