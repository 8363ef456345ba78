/*
 * Adds a stored value's elements to a list property of a managed object. Each invoke resolves the
 * list for key, wraps it with createManagedList, and inserts the elements at index 0 using the
 * given updatePolicy and cache.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import collection.createManagedList
import io.realm.kotlin.internal.interop.RealmInterop
import lists.addAllWithPolicy
import io.realm.kotlin.UpdatePolicy

class CollectionSetter1(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmAny, Any?> {
    override fun invoke(value: RealmAny): Any? {
        val listPtr = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(listPtr)
        val list = createManagedList(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false
        )

        // The elements come from the constructor's value, not from the invoke argument. A value
        // that is not a RealmAny throws ClassCastException before anything is added.
        return list.addAllWithPolicy(
            index = 0,
            elements = (this.value as RealmAny).clone(),
            updatePolicy = updatePolicy,
            cache = cache
        )
    }
}
