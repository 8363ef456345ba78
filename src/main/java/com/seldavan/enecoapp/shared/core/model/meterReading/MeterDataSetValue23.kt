/*
 * Inserts the elements of the captured value's collection into the list field at key on obj,
 * starting at index 0. It returns whatever addAllWithPolicy returns.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import realmlistops.addAllWithPolicy
import realmlists.resolveList
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.UpdatePolicy

class MeterDataSetValue23(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) : Function1<RealmAny, Any?> {
    public final override fun invoke(p1: RealmAny): Any? {
        // The list handle is fetched anew on every call from obj's native pointer and key.
        val collectionPointer: LongPointerWrapper = RealmInterop.t(obj.objectPointer, key)
        // The native handle is passed to RealmInterop.o before the list is resolved.
        RealmInterop.o(collectionPointer)
        // value must be a RealmAny, or the cast throws ClassCastException; updatePolicy and cache
        // are forwarded unchanged to addAllWithPolicy.
        return (resolveList(obj.owner, obj.classInfo, collectionPointer, false, false)).addAllWithPolicy(
            0,
            ((value as RealmAny).getCollection()),
            updatePolicy,
            cache
        )
    }
}
