package com.seldavan.enecoapp.shared.core.model.velmetor

import Ke.M_2
import Ke.t0_2

class `InvoiceV2DatabaseModel$special$$inlined$setValue$io_realm_kotlin_library$36` constructor
(
    private val `obj`: t0_2<*>,
    private val `key`: Long,
    private val `value`: Any?,
    private val `updatePolicy`: He.e_2,
    private val `cache`: MutableMap<Any, Any>
) : (We.d_2) -> Unit {
    // Same steps as the other managed value setters: read the field by key, build a wrapper over
    // it, then fill it from value.
    override fun invoke(realmValue: We.d_2) {
        var managedValue = io.realm.kotlin.internal.interop.i_2.s(obj.e, key)
        io.realm.kotlin.internal.interop.i_2.f(managedValue)
        var newobj = android.support.v4.media.session.a_2.P(obj.d, obj.c, managedValue, false, false)
        var valueObject = value as M_2
        V2.e_2.Z(newobj, valueObject.d(), updatePolicy, cache)
    }
}
