/*
 * Inserts the elements of the captured value's collection into obj's list field at key, beginning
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

class MeterDataSetValue7(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Any?> {
    public final override fun invoke(p1: RealmAny): Any? {
        // A new list handle is obtained from obj's pointer and key each time invoke runs.
        val collectionPointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        RealmInterop.o(collectionPointer)
        // value must be a RealmAny or the cast throws ClassCastException; both false flags go to
        // resolveList as they are.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as RealmAny).getCollection()),
            updatePolicy,
            cache
        )
    }
}
