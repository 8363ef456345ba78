package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import containers.storeAll
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Writes the captured value into the embedded object stored at this field, using the field's own
 * object reference rather than the argument.
 */
class SetValueLinkedObject(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
    Function1<RealmAny, Unit> {
    override  fun invoke(value: RealmAny) {

            val nullablePrimitiveValue = RealmInterop.s(obj.objectPointer, key)
            RealmInterop.f(nullablePrimitiveValue)
            val linkedObjectReference =
                a_2.P(obj.mediator, obj.owner, nullablePrimitiveValue, false, false)
            // Only a RealmAny value works here; any other value makes the cast throw
            // ClassCastException. The shared cache is passed through so objects already copied are
            // reused.
            storeAll(linkedObjectReference, (this.value as RealmAny).asNestedValues(), updatePolicy, cache)
    }
}
