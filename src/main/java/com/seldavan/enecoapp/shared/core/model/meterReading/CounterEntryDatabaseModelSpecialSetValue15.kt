/*
 * Adds the elements of the list held in the stored `value`, from index 0, to the target built for
 * `obj` and `key`, under the stored `updatePolicy` and `cache`, and returns what
 * `RealmListOperations.addAllWithPolicy` returns. The `LongPointerWrapper` from `RealmInterop.t`
 * goes to `RealmInterop.o`, then into `ResultKt.realmModelFrom` with `obj`'s realm reference and
 * class info. A `value` that is not a `RealmAny` throws `ClassCastException`.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import listops.RealmListOperations
import kotlin.ResultKt
import io.realm.kotlin.UpdatePolicy

class CounterEntryDatabaseModelSpecialSetValue15(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, RealmObjectReference<out Any>>
) : kotlin.jvm.functions.Function1<RealmAny, Any?> {
    override operator fun invoke(realmValue: RealmAny): Any? {
        val wrapper: LongPointerWrapper = RealmInterop.t(obj.pointer, key)
        RealmInterop.o(wrapper)
        return RealmListOperations.addAllWithPolicy(
            ResultKt.realmModelFrom(
                obj.realmReference,
                obj.classInfo,
                wrapper,
                false,
                false
            ), 0,
            (value as RealmAny as RealmAny).getList(), updatePolicy, cache
        )
    }
}
