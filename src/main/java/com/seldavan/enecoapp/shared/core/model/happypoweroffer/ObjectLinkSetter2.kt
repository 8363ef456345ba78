package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import objects.insertObject
import policy.UpdatePolicy
import types.RealmValue

class ObjectLinkSetter2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Unit> {
    /**
     * The invoke argument is ignored; the object inserted comes from the constructor value.
     */
    override fun invoke(value: RealmValue) {
        val objPtr = i_2.s(obj.objectPointer, key)
        // Runs on the object pointer before it is wrapped, so this order must be kept.
        i_2.f(objPtr)
        val existingObject = a_2.P(
            obj.mediator,
            obj.owner,
            objPtr,
            false,
            false
        )

        // Throws ClassCastException if the stored value is not a ManagedObject; updatePolicy and
        // cache are passed through.
        existingObject.insertObject(
            obj = (this.value as ManagedObject).unwrap(),
            updatePolicy = updatePolicy,
            cache = cache
        )
    }
}
