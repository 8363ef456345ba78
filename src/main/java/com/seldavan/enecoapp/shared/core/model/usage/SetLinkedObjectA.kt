package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import values.RealmValue

/**
 * Callback that writes a linked object into field key of obj; the realmValue argument is ignored
 * and the stored value is used instead.
 */
class SetLinkedObjectA(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val objectPointer = obj.objectPointer
        val linkPointer = i_2.s(objectPointer, key)
        i_2.f(linkPointer)
        val managedObject =
            a_2.P(obj.realm, obj.classInfo, linkPointer, false, false)
        val linkedValue =
            (this.value as RealmValue) as ManagedObject
        // Elements are merged into the linked object under updatePolicy, with cache shared across
        // the whole write.
        LazyKt.upsertObject(managedObject, linkedValue.getElements(), updatePolicy, cache)
    }
}
