package com.seldavan.enecoapp.shared.core.model.usage

import bridge.RealmObjectInternal
import bridge.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import lists.ListFactory
import policy.UpdatePolicy
import types.RealmValue
import app.util2.AppUtils

/**
 * Appends every element of the captured value to the list at property key of obj and returns the
 * result of addAllWithPolicy. The argument realmValue is unused.
 */
class CopyObjectResultC(private val obj: RealmObjectReference<*>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: Map<*, *>) : (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        val internalOtherListPtr: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(internalOtherListPtr)
        val internalOtherList = ListFactory.create(obj.mediator, obj.owner, internalOtherListPtr, false, false)
        // Insertion starts at index 0, so the new elements go before any existing entries.
        return AppUtils.addAllWithPolicy(internalOtherList, 0, (value as RealmValue as RealmObjectInternal).realmValues(), updatePolicy, cache)
    }
}
