/*
 * Adds every element of the captured value's collection to the list field at key on obj, starting
 * at index 0. It returns the result of addAllWithPolicy.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import realmlistops.addAllWithPolicy
import realmlists.resolveList
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class MeterDataSetValue3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Any?> {
    public final override fun invoke(p1: RealmAny): Any? {
        val collectionPointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        // RealmInterop.o is called on the fresh handle before resolveList receives it.
        RealmInterop.o(collectionPointer)
        // The cast of value to RealmAny throws ClassCastException for any other type.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as RealmAny).getCollection()),
            updatePolicy,
            cache
        )
    }
}
