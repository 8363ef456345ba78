/*
 * Applies the dictionary held in the stored `value` to the target built for `obj` and `key`
 * through `RealmDictionaryOperations.applyUpdate`, under the stored `updatePolicy` and `cache`.
 * The `LongPointerWrapper` from `RealmInterop.s` is passed to `RealmInterop.f`, then to `a_2.P`
 * with `obj`'s realm reference and class info. Both the untyped argument and the stored `value`
 * must be `RealmAny`, otherwise `ClassCastException` is thrown.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import android.support.v4.media.session.a_2
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.RealmObjectReference
import dictops.RealmDictionaryOperations
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.UpdatePolicy

class CounterEntryDatabaseModelSpecialSetValue12(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, RealmObjectReference<out Any>>
) :
    kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        invoke(p1 as RealmAny)
    }

    fun invoke(realmValue: RealmAny) {
        val wrapper: LongPointerWrapper = RealmInterop.s(obj.pointer, key)
        RealmInterop.f(wrapper)
        RealmDictionaryOperations.applyUpdate(
            a_2.P(
                obj.realmReference,
                obj.classInfo,
                wrapper,
                false,
                false
            ), (value as RealmAny as RealmAny).getDictionary(), updatePolicy, cache
        )
    }
}
