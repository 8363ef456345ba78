package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmlistops.addAllWithPolicy
import realmlists.resolveList
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

class MeterDataSetValue7(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmValue, Any?> {
    public final override fun invoke(p1: RealmValue): Any? {
        // A new native handle for the list field at key is taken on every call.
        val collectionPointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(collectionPointer)
        // Inserts at index 0, so the elements go at the head of the list, ahead of any items
        // already there.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as ManagedObject).getCollection()),
            updatePolicy,
            cache
        )
    }
}
