package com.seldavan.enecoapp.shared.core.model.energyinsights

import Ke.M_2
import Ke.t0_2
import io.realm.kotlin.internal.interop.i_2

// Copies the value's list into the managed list stored under the property key.
class SetValueLambda20(
    private val obj: t0_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: He.e_2,
    private val cache: Map<Any?, Any?>
) : (We.d_2) -> Unit {
    /**
     * The incoming realmValue is ignored; the list comes from the captured value, which must be an
     * M_2 or the cast throws ClassCastException.
     */
    override fun invoke(realmValue: We.d_2) {
        val wrapper = i_2.s(obj.e, key)
        i_2.f(wrapper)
        // The managed list is opened with both flags false before the copy, and the same
        // updatePolicy and cache are passed on to it.
        V2.e_2.Z(
            android.support.v4.media.session.a_2.P(obj.d, obj.c, wrapper, false, false),
            (value as M_2<*>).d(), updatePolicy, cache
        )
    }
}
