package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.RealmInterop

/**
 * Runs as a callback that ignores its argument; the value to write is the captured value, which
 * must be a io.realm.kotlin.types.RealmAny that is also a io.realm.kotlin.types.RealmAny.
 */
public class MeterReadingSetValueAddAll(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: io.realm.kotlin.UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (io.realm.kotlin.types.RealmAny) -> Any? {

    public override fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any? {
        val wrapper = RealmInterop.t(obj.e, key)
        // The wrapper from RealmInterop.t is passed to RealmInterop.o before it is used to build the target.
        RealmInterop.o(wrapper)
        return Hd.a_2.w(
            a.a_2.C(
                obj.d,
                obj.c,
                wrapper,
                false,
                false
            ), 0, (value as io.realm.kotlin.types.RealmAny as io.realm.kotlin.types.RealmAny).g(), updatePolicy, cache
        )
    }
}
