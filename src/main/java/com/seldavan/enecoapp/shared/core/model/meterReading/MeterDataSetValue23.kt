package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmlistops.addAllWithPolicy
import realmlists.resolveList
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

class MeterDataSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmValue, Any?> {
    public final override fun invoke(p1: RealmValue): Any? {
        val collectionPointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        // The native handle is passed to i_2.o before the list is resolved.
        i_2.o(collectionPointer)
        // Resolves the list field at key, then adds every element of the given collection starting
        // at index 0, applying updatePolicy and cache.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as ManagedObject).getCollection()),
            updatePolicy,
            cache
        )
    }
}
