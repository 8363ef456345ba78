package com.seldavan.enecoapp.shared.core.model.energyinsights

import Ke.M_2
import Ke.t0_2
import io.realm.kotlin.internal.interop.i_2

// Copies the value's contents into the managed collection stored under the property key.
class SetValueLambda23(
    private val obj: t0_2<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: He.e_2,
    private val cache: Map<Any?, Any?>
) : (We.d_2) -> Any? {
    /**
     * The value must be an M_2 or the cast throws; its contents replace the collection after the
     * managed wrapper is made.
     */
    override fun invoke(realmValue: We.d_2): Any? {
        val wrapper = i_2.t(obj.e, key)
        i_2.o(wrapper)
        // The result of the copy is returned to the caller, unlike the list setters, which return
        // Unit.
        return Hd.a_2.w(
            a.a_2.C(obj.d, obj.c, wrapper, false, false), 0, (value as M_2<*>).g(), updatePolicy,
            cache
        )
    }
}
