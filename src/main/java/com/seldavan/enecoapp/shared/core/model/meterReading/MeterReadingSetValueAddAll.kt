package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.i_2

/**
 * Runs as a callback that ignores its argument; the value to write is the captured value, which
 * must be a We.d_2 that is also a Ke.M_2.
 */
public class MeterReadingSetValueAddAll(private val obj: Ke.t0_2<*>, private val key: Long, private val value: Any?, private val updatePolicy: He.e_2, private val cache: MutableMap<Any?, Any?>) : (We.d_2) -> Any? {

    public override fun invoke(realmValue: We.d_2): Any? {
        val wrapper = i_2.t(obj.e, key)
        // The wrapper from i_2.t is passed to i_2.o before it is used to build the target.
        i_2.o(wrapper)
        return Hd.a_2.w(
            a.a_2.C(
                obj.d,
                obj.c,
                wrapper,
                false,
                false
            ), 0, (value as We.d_2 as Ke.M_2).g(), updatePolicy, cache
        )
    }
}
