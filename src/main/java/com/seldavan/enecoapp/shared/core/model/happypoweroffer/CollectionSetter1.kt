package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import app.bridge2.ManagedObject
import bridge.RealmObjectReference
import collection.createManagedList
import io.realm.kotlin.internal.interop.i_2
import lists.addAllWithPolicy
import policy.UpdatePolicy
import types.RealmValue

class CollectionSetter1(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, Any>
) : Function1<RealmValue, Any?> {
    /**
     * The invoke argument is ignored; the elements come from the constructor value.
     */
    override fun invoke(value: RealmValue): Any? {
        val listPtr = i_2.t(obj.objectPointer, key)
        // Runs on the list pointer before it is wrapped, so this order must be kept.
        i_2.o(listPtr)
        val list = createManagedList(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false
        )

        // Inserts a clone of the stored value at index 0, so the elements come before any already
        // in the list.
        return list.addAllWithPolicy(
            index = 0,
            elements = (this.value as ManagedObject).clone(),
            updatePolicy = updatePolicy,
            cache = cache
        )
    }
}
