package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.i_2
import realmlistops.addAllWithPolicy
import realmlists.resolveList
import app.bridge2.ManagedObject
import app.bridge2.RealmObjectReference
import realmpolicy.UpdatePolicy
import realmtypes.RealmValue

class MeterDataSetValue3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmValue, Any?> {
    public final override fun invoke(p1: RealmValue): Any? {
        // p1 is unused; the source collection always comes from the value captured in the
        // constructor.
        val collectionPointer: LongPointerWrapper = i_2.t(obj.objectPointer, key)
        i_2.o(collectionPointer)
        // Adds the given collection's elements starting at index 0, through the update policy and
        // cache, and returns what addAllWithPolicy returns.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as ManagedObject).getCollection()),
            updatePolicy,
            cache
        )
    }
}
