package com.seldavan.enecoapp.shared.core.model.usage

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.i_2
import policy.UpdatePolicy
import app.util2.AppUtils
import values.RealmValue
import wrappers.ResultKt

/**
 * Callback that fills the linked object at field key from the stored value and returns the result
 * of addAllWithPolicy.
 */
class ReadLinkedObjectA(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : (RealmValue) -> Any {

    override fun invoke(realmValue: RealmValue): Any {
        val objectPointer = this.obj.objectPointer
        val linkPointer = i_2.t(objectPointer, this.key)
        i_2.o(linkPointer)
        val realm = this.obj.realm
        val classInfo = this.obj.classInfo
        val items = AppUtils.addAllWithPolicy(
            ResultKt.wrapManagedObjectAsValue(realm, classInfo, linkPointer, false, false),
            0,
            ((value as RealmValue) as ManagedObject).getItems(),
            this.updatePolicy,
            this.cache
        )
        return items
    }
}
