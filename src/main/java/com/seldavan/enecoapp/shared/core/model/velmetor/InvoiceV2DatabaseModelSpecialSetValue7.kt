package com.seldavan.enecoapp.shared.core.model.velmetor

import Ke.M_2
import Ke.t0_2

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$7` constructor
(
    private val `obj`: t0_2<*>,
    private val `key`: Long,
    private val `value`: Any?,
    private val `updatePolicy`: He.e_2,
    private val `cache`: MutableMap<Any, Any>
) : (We.d_2) -> Any? {
    // Returns the result of Hd.a_2.w; the cast of value to M_2 throws for null or any other type.
    override fun invoke(realmValue: We.d_2): Any? {
        var managedValue = io.realm.kotlin.internal.interop.i_2.t(obj.e, key)
        io.realm.kotlin.internal.interop.i_2.o(managedValue)
        return Hd.a_2.w(a.a_2.C(obj.d, obj.c, managedValue, false, false), 0, (value as M_2).g(), updatePolicy,
            cache)
    }
}
