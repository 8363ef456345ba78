/*
 * Fills the object linked from the target with the captured value's elements. The pointer from
 * RealmInterop.s for the object's pointer and key goes through RealmInterop.f. a_2.P then wraps it
 * with the target's realm and class info. LazyKt.upsertObject applies the elements under the
 * stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import app.core.LazyKt
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class SetLinkedObjectA(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val objectPointer = obj.objectPointer
        val linkPointer = RealmInterop.s(objectPointer, key)
        RealmInterop.f(linkPointer)
        val managedObject =
            a_2.P(obj.realm, obj.classInfo, linkPointer, false, false)
        // The captured value must be a RealmAny, or this cast throws ClassCastException before any
        // upsert.
        val linkedValue =
            (this.value as RealmAny) as RealmAny
        LazyKt.upsertObject(managedObject, linkedValue.getElements(), updatePolicy, cache)
    }
}
