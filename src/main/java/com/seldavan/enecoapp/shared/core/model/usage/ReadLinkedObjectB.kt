/*
 * Returns the result of AppUtils.addAllWithPolicy for a linked value of the captured object. The
 * pointer that RealmInterop.t gives for the object's pointer and key goes through RealmInterop.o
 * and is then wrapped with the object's realm and class info. The captured value's items are added
 * to it under the stored update policy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy
import app.util2.AppUtils
import kotlin.ResultKt

class ReadLinkedObjectB(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val objectPointer = this.obj.objectPointer
        val linkPointer = RealmInterop.t(objectPointer, this.key)
        RealmInterop.o(linkPointer)
        val realm = this.obj.realm
        val classInfo = this.obj.classInfo
        // Insertion starts at index 0. The captured value must be a RealmAny, or the cast throws
        // ClassCastException before anything is added.
        val items = AppUtils.addAllWithPolicy(
            ResultKt.wrapManagedObjectAsValue(realm, classInfo, linkPointer, false, false),
            0,
            ((value as RealmAny) as RealmAny).getItems(),
            this.updatePolicy,
            this.cache
        )
        return items
    }
}
