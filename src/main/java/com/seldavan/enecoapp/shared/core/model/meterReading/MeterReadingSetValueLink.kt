package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.internal.interop.i_2

public class MeterReadingSetValueLink(private val obj: Ke.t0_2<*>, private val key: Long, private val value: Any?, private val updatePolicy: He.e_2, private val cache: MutableMap<Any?, Any?>) : (We.d_2) -> Unit {

    /**
     * Nothing is returned; the cast of the captured value fails with ClassCastException unless it
     * is a Ke.M_2.
     */
    public override fun invoke(realmValue: We.d_2) {
        val wrapper = i_2.s(obj.e, key)
        i_2.f(wrapper)
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(
                obj.d, obj.c, wrapper, false, false
            ), (value as We.d_2 as Ke.M_2).d(), updatePolicy, cache)
    }
}
