/*
 * Stores a value held since construction into the object property key of a managed object. Each
 * invoke passes the pointer obtained for key, together with obj's mediator and owner, to a_2.P. It
 * then hands the unwrapped value to insertObject on the result.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import objects.insertObject
import io.realm.kotlin.UpdatePolicy

class ObjectLinkSetter2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Unit> {
    /**
     * The argument is ignored, so repeated calls insert the same constructor value each time.
     */
    override fun invoke(value: RealmAny) {
        val objPtr = RealmInterop.s(obj.objectPointer, key)
        RealmInterop.f(objPtr)
        val existingObject = a_2.P(
            obj.mediator,
            obj.owner,
            objPtr,
            false,
            false
        )

        // Throws ClassCastException if the stored value is not a RealmAny; updatePolicy and
        // cache are passed through.
        existingObject.insertObject(
            obj = (this.value as RealmAny).unwrap(),
            updatePolicy = updatePolicy,
            cache = cache
        )
    }
}
